package unnamed;

/**
 * The result of one scratch-card draw.
 */
public class LotteryResult {
    public boolean award;
    public int type;
    public int score;
    public String awardName;
    public String awardRecordId;
    public String level;
}
