package unnamed;

/**
 * Goods kinds; the ordinal is the server's type code.
 */
public enum GoodsType {
    TYPE_NORMAL, TYPE_TELEPHONE_CHARGES, TYPE_QQ_COINS
}
