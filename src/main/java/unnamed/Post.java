package unnamed;

import java.io.Serializable;

/**
 * One post of the feed. The parser fills it from the list JSON, the rows read it, and it travels
 * to the detail screen as an Intent extra.
 */
public class Post implements Serializable {

    private String id;
    private String mid;
    private String text;
    private String image;
    private String cdnImage;
    private String gifFirstFrame;
    private String createTime;
    private String publishTime;
    private String passTime;
    private String name;
    private int width;
    private int height;
    private String url;
    private String userId;
    private String type;
    private String repost;
    private String comment;
    private int favourite;
    private int love;
    private int cai;
    private String weixinUrl;
    private String isGif;
    private String profileImage;
    private String voiceUri;
    private String voiceTime;
    private String voiceLength;
    private String videoUri;
    private String videoTime;
    private String distDesc;
    private String playCount;
    private String playFCount;
    private String noVoiceCmt;
    private int themeId;
    private int themeType;
    private String themeName;
    private String themeIds;
    private String themeTypes;
    private String themeNames;
    private String sinaV;
    private String jieV;
    private String dingState;
    private String caiState;
    private Post originalPost;
    private TopComment topComment;
    private TopComment preComment;
    private RichText richText;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPostId() { return id; }
    public void setMid(String mid) { this.mid = mid; }
    public void setText(String text) { this.text = text; }
    public String getContent() { return text; }
    public CharSequence getTextSpannable() { return text; }
    public void setImage(String image) { this.image = image; }
    public String getImageUrl() { return image; }
    public void setCdnImage(String cdnImage) { this.cdnImage = cdnImage; }
    public String getLargeImageUrl() { return cdnImage; }
    public void setGifFirstFrame(String gifFirstFrame) { this.gifFirstFrame = gifFirstFrame; }
    public String getGifThumbnail() { return gifFirstFrame; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public void setPublishTime(String publishTime) { this.publishTime = publishTime; }
    public String getPublishTime() { return publishTime; }
    public void setPassTime(String passTime) { this.passTime = passTime; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public void setWidth(int width) { this.width = width; }
    public int getWidth() { return width; }
    public void setHeight(int height) { this.height = height; }
    public int getHeight() { return height; }
    public void setUrl(String url) { this.url = url; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setType(String type) { this.type = type; }
    public String getType() { return type; }
    public void setRepost(String repost) { this.repost = repost; }
    public String getForwardCount() { return String.valueOf(repost); }
    public void setComment(String comment) { this.comment = comment; }
    public String getCommentCount() { return comment; }
    public void setFavourite(int favourite) { this.favourite = favourite; }
    public void setLove(int love) { this.love = love; }
    public int getDingCount() { return love; }
    public void setDingCount(int love) { this.love = love; }
    public void setCai(int cai) { this.cai = cai; }
    public int getCaiCount() { return cai; }
    public void setCaiCount(int cai) { this.cai = cai; }
    public void setWeixinUrl(String weixinUrl) { this.weixinUrl = weixinUrl; }
    public void setIsGif(String isGif) { this.isGif = isGif; }
    public String getGifFlag() { return isGif; }
    public void setProfileImage(String profileImage) { this.profileImage = profileImage; }
    public String getProfileImage() { return profileImage; }
    public void setVoiceUri(String voiceUri) { this.voiceUri = voiceUri; }
    public String getVoiceUri() { return voiceUri; }
    public void setVoiceTime(String voiceTime) { this.voiceTime = voiceTime; }
    public String getVoiceTime() { return voiceTime; }
    public void setVoiceLength(String voiceLength) { this.voiceLength = voiceLength; }
    public void setVideoUri(String videoUri) { this.videoUri = videoUri; }
    public String getVideoUrl() { return videoUri; }
    public void setVideoTime(String videoTime) { this.videoTime = videoTime; }
    public String getVideoTime() { return videoTime; }
    public void setDistDesc(String distDesc) { this.distDesc = distDesc; }
    public void setPlayCount(String playCount) { this.playCount = playCount; }
    public String getPlayCount() { return playCount; }
    public void setPlayFCount(String playFCount) { this.playFCount = playFCount; }
    public void setNoVoiceCmt(String noVoiceCmt) { this.noVoiceCmt = noVoiceCmt; }
    public void setThemeId(int themeId) { this.themeId = themeId; }
    public void setThemeType(int themeType) { this.themeType = themeType; }
    public void setThemeName(String themeName) { this.themeName = themeName; }
    public void setThemeIds(String themeIds) { this.themeIds = themeIds; }
    public void setThemeTypes(String themeTypes) { this.themeTypes = themeTypes; }
    public void setThemeNames(String themeNames) { this.themeNames = themeNames; }
    public String getThemeNames() { return themeNames; }
    public void setSinaV(String sinaV) { this.sinaV = sinaV; }
    public String getSinaV() { return sinaV; }
    public void setJieV(String jieV) { this.jieV = jieV; }
    public void setDingState(String dingState) { this.dingState = dingState; }
    public String getDingFlag() { return dingState; }
    public void setDingFlag(String dingState) { this.dingState = dingState; }
    public void setCaiState(String caiState) { this.caiState = caiState; }
    public String getCaiFlag() { return caiState; }
    public void setCaiFlag(String caiState) { this.caiState = caiState; }
    public void setOriginalPost(Post originalPost) { this.originalPost = originalPost; }
    public void setTopComment(TopComment topComment) { this.topComment = topComment; }
    public TopComment getHotComment() { return topComment; }
    public void setPreComment(TopComment preComment) { this.preComment = preComment; }
    public TopComment getHotReply() { return preComment; }
    public void setRichText(RichText richText) { this.richText = richText; }
    public RichText getRichText() { return richText; }

    /** The feed has no source for hiding the operation row: it shows for every post. */
    public boolean isOperationHidden() { return false; }
}
