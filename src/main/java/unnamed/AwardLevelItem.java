package unnamed;

/**
 * One prize level: type 0 pays score, the others name a prize (1 postal, 2 phone, 3 QQ).
 */
public class AwardLevelItem {
    public int type;
    public int score;
    public String awardName;
    public String level;
}
