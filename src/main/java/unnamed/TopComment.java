package unnamed;

import java.io.Serializable;

/**
 * A post's hot comment (top_cmt) or the comment it replies to (precmt).
 */
public class TopComment implements Serializable {
    public String dataId;
    public int status;
    public String id;
    public String content;
    public String ctime;
    public String precid;
    public String preuid;
    public String likeCount;
    public String voiceUri;
    public String voiceTime;
    public CommentUser user;
}
