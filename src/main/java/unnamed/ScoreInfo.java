package unnamed;

import java.util.List;

/**
 * The lottery's bet types: the two-dice group and the three-dice group.
 */
public class ScoreInfo {
    public List<LotteryInfo> primary;
    public List<LotteryInfo> secondary;
}
