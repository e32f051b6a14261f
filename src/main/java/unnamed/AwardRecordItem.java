package unnamed;

/**
 * One award record; data holds the claimed phone, QQ number or address.
 */
public class AwardRecordItem {
    public int type;
    public String level;
    public int score;
    public String createTime;
    public String awardName;
    public String data;
    public int rewardStatus;
    public String expressName;
    public String expressNo;
    public String awardRecordId;
}
