package unnamed;

/**
 * One comment of a post's comment list, with the comment it replies to flattened into pre* fields.
 */
public class Comment {
    private String id;
    private boolean liked;
    private String content;
    private String ctime;
    private String likeCount;
    private String voiceUri;
    private String voiceTime;
    private String preContent;
    private String preUsername = "";
    private String profileImage;
    private String username;
    private String qqUid;
    private String weiboUid;
    private String qzoneUid;
    private String sex;
    private String userId;
    private boolean hotTitle;
    private boolean showTitle;
    private int hotCount;
    private boolean newTitle;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isLiked() { return liked; }
    public void setLiked(boolean liked) { this.liked = liked; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public void setCtime(String ctime) { this.ctime = ctime; }
    public String getLikeCount() { return likeCount; }
    public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
    public String getAudioUrl() { return voiceUri; }
    public void setVoiceUri(String voiceUri) { this.voiceUri = voiceUri; }
    public String getAudioTime() { return voiceTime; }
    public void setVoiceTime(String voiceTime) { this.voiceTime = voiceTime; }
    public String getReplyContent() { return preContent; }
    public void setPreContent(String preContent) { this.preContent = preContent; }
    public String getReplyUserName() { return preUsername; }
    public void setPreUsername(String preUsername) { this.preUsername = preUsername; }
    public String getAvatarUrl() { return profileImage; }
    public void setProfileImage(String profileImage) { this.profileImage = profileImage; }
    public String getUserName() { return username; }
    public void setUsername(String username) { this.username = username; }
    public void setQqUid(String qqUid) { this.qqUid = qqUid; }
    public void setWeiboUid(String weiboUid) { this.weiboUid = weiboUid; }
    public void setQzoneUid(String qzoneUid) { this.qzoneUid = qzoneUid; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isHot() { return hotTitle; }
    public void setHotTitle(boolean hotTitle) { this.hotTitle = hotTitle; }
    public boolean showsTitle() { return showTitle; }
    public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; }
    public void setHotCount(int hotCount) { this.hotCount = hotCount; }
    public void setNewTitle(boolean newTitle) { this.newTitle = newTitle; }

    /** A voice comment when it has an audio url, else a text comment. */
    public int getType() { return voiceUri == null || voiceUri.length() == 0 ? 0 : 1; }
}
