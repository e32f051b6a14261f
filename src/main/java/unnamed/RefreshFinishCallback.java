package unnamed;

public interface RefreshFinishCallback {
    void onFinish();
}
