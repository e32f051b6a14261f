/*
 * Bean for one ad resource, built by AdItemParser for each entry of a position's "adResList" and
 * stored in PostPosition under that entry's key. It carries display content (title, description,
 * picture, HTML), a click destination, an extra string map, votes, interaction counters and two
 * extra address fields. All scalar values, flags and counters included, are strings. toString
 * lists every field for logging.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ElvesRes {

	private String elvesId;
	private String title;
	private String desc;
	private String pic;
	private String html;
	private String home;
	/**
	 * isGif is a string rather than a boolean and has only a setter. The same holds for home,
	 * gpsLevel, header, destType, votes, interActive, showType and every counter except timesDown,
	 * so these cannot be read back through this class.
	 */
	private String isGif;
	/**
	 * A free-form string-to-string map. getOther returns the stored map itself, so a caller's
	 * edits change this object's data.
	 */
	private Map<String, String> other;
	private String btnName;
	private String gpsLevel;
	private String header;
	private String destType;
	private String destAddr;
	private String checkNew;
	/**
	 * Stored exactly as passed to setVotes, with no copy and no getter.
	 */
	private List<Vote> votes;
	private String interActive;
	private String tempId;
	private String showType;
	/**
	 * The times* counters are text, so any arithmetic needs parsing first, and each one is null
	 * until its setter is called.
	 */
	private String timesLove;
	private String timesHate;
	private String timesComment;
	private String timesForward;
	private String timesHome;
	private String timesVote;
	private String timesDown;
	private String thirdReportUrl;
	private String thirdClickUrl;
	/**
	 * toString prints these three gdt fields under snake_case labels (gdt_targetid, gdt_crt_type,
	 * gdt_act_type) that differ from the field names, which matters when searching logs.
	 */
	private String gdtTargetId;
	private String gdtCrtType;
	private String gdtActType;

	public String getThirdReportUrl() {
		return thirdReportUrl;
	}

	public void setThirdReportUrl(String thirdReportUrl) {
		this.thirdReportUrl = thirdReportUrl;
	}

	public String getThirdClickUrl() {
		return thirdClickUrl;
	}

	public void setThirdClickUrl(String thirdClickUrl) {
		this.thirdClickUrl = thirdClickUrl;
	}

	public String getElvesId() {
		return elvesId;
	}

	public void setElvesId(String elvesId) {
		this.elvesId = elvesId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public void setIsGif(String isGif) {
		this.isGif = isGif;
	}

	public Map<String, String> getOther() {
		return other;
	}

	public void setOther(Map<String, String> other) {
		this.other = other;
	}

	public String getBtnName() {
		return btnName;
	}

	public void setBtnName(String btnName) {
		this.btnName = btnName;
	}

	public String getDestAddr() {
		return destAddr;
	}

	public void setGpsLevel(String gpsLevel) {
		this.gpsLevel = gpsLevel;
	}

	public String getCheckNew() {
		return checkNew;
	}

	public String getTempId() {
		return tempId;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getTimesDown() {
		return timesDown;
	}

	public void setDestType(String destType) {
		this.destType = destType;
	}

	public String getGdtTargetId() {
		return gdtTargetId;
	}

	public void setDestAddr(String destAddr) {
		this.destAddr = destAddr;
	}

	public String getGdtCrtType() {
		return gdtCrtType;
	}

	public void setCheckNew(String checkNew) {
		this.checkNew = checkNew;
	}

	public String getGdtActType() {
		return gdtActType;
	}

	public void setVotes(List<Vote> votes) {
		this.votes = votes;
	}

	public void setInterActive(String interActive) {
		this.interActive = interActive;
	}

	public void setTempId(String tempId) {
		this.tempId = tempId;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public void setTimesLove(String timesLove) {
		this.timesLove = timesLove;
	}

	public void setTimesHate(String timesHate) {
		this.timesHate = timesHate;
	}

	public void setTimesComment(String timesComment) {
		this.timesComment = timesComment;
	}

	public void setTimesForward(String timesForward) {
		this.timesForward = timesForward;
	}

	public void setTimesHome(String timesHome) {
		this.timesHome = timesHome;
	}

	public void setTimesVote(String timesVote) {
		this.timesVote = timesVote;
	}

	public void setTimesDown(String timesDown) {
		this.timesDown = timesDown;
	}

	public void setGdtTargetId(String gdtTargetId) {
		this.gdtTargetId = gdtTargetId;
	}

	public void setGdtCrtType(String gdtCrtType) {
		this.gdtCrtType = gdtCrtType;
	}

	public void setGdtActType(String gdtActType) {
		this.gdtActType = gdtActType;
	}

	/**
	 * Built by plain concatenation, so null fields appear as the text null, and the map and the
	 * vote list print through their own toString. String fields are wrapped in single quotes,
	 * while other and votes are not.
	 */
	@Override
	public String toString() {
		return "ElvesRes{" +
			"elvesId='" + elvesId + '\'' +
			", title='" + title + '\'' +
			", desc='" + desc + '\'' +
			", pic='" + pic + '\'' +
			", html='" + html + '\'' +
			", home='" + home + '\'' +
			", isGif='" + isGif + '\'' +
			", other=" + other +
			", btnName='" + btnName + '\'' +
			", gpsLevel='" + gpsLevel + '\'' +
			", header='" + header + '\'' +
			", destType='" + destType + '\'' +
			", destAddr='" + destAddr + '\'' +
			", checkNew='" + checkNew + '\'' +
			", votes=" + votes +
			", interActive='" + interActive + '\'' +
			", tempId='" + tempId + '\'' +
			", showType='" + showType + '\'' +
			", timesLove='" + timesLove + '\'' +
			", timesHate='" + timesHate + '\'' +
			", timesComment='" + timesComment + '\'' +
			", timesForward='" + timesForward + '\'' +
			", timesHome='" + timesHome + '\'' +
			", timesVote='" + timesVote + '\'' +
			", timesDown='" + timesDown + '\'' +
			", thirdReportUrl='" + thirdReportUrl + '\'' +
			", thirdClickUrl='" + thirdClickUrl + '\'' +
			", gdt_targetid='" + gdtTargetId + '\'' +
			", gdt_crt_type='" + gdtCrtType + '\'' +
			", gdt_act_type='" + gdtActType + '\'' +
			'}';
	}
}
