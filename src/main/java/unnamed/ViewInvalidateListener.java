package unnamed;

public interface ViewInvalidateListener {
    void onInvalidate();
}
