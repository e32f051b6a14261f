package unnamed;

import java.io.Serializable;

/**
 * A bet type of the lottery (fragment argument "bundle_list_tag"): its name, its code, the score
 * one winning bet pays and the score one bet costs.
 */
public class LotteryInfo implements Serializable {
    public String name;
    public String levelCode;
    public int score;
    public int cost;
}
