package unnamed;

import java.io.Serializable;

/**
 * An exchange order of the score market (extra "orderInfo").
 */
public class OrderInfo implements Serializable {
    public String goodsName;
    public String createTime;
    public String exchangeSequenceId;
    public String exchangeInfo;
    public int goodsScore;
    public int goodsType;
}
