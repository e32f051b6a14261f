package unnamed;

import java.util.List;

/**
 * The prize table: the score one draw costs and the prize of each level.
 */
public class AwardDescData {
    public int awardScore;
    public List<AwardLevelItem> array;
}
