package unnamed;

/**
 * The kinds of list rows; each is one view type of the adapters.
 */
public enum ContentType {
    VIDEO_ROW, IMAGE_ROW, TEXT_ROW, RICH_ROW, COMMENT_RICH_TXT_ROW, POSTS_ADV_ROW
}
