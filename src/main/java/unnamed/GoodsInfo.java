package unnamed;

import java.io.Serializable;

/**
 * A goods item of the score market (extra "goodsInfo").
 */
public class GoodsInfo implements Serializable {
    public int id;
    public int type;
    public String name;
    public int score;
    public int leftCount;
    public String description;
    public String image;
}
