package unnamed;

/**
 * Told which label of a post was tapped.
 */
public interface LabelClickListener {
    void onLabelClick(Post post, int position);
}
