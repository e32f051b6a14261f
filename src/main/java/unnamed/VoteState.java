package unnamed;

/**
 * The local vote on a post or comment: TOP for a ding or a like, DOWN for a cai.
 */
public enum VoteState {
    NONE, TOP, DOWN
}
