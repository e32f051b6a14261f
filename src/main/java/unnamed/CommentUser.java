package unnamed;

import java.io.Serializable;

/**
 * The author of a TopComment.
 */
public class CommentUser implements Serializable {
    public String id;
    public String name;
    public String sex;
    public String profileImage;
    public String weiboUid;
    public String qqUid;
    public String qzoneUid;
    public String personalPage;
}
