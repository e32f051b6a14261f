package unnamed;

/**
 * The third-party account providers; the name is sent as openid_type.
 */
public enum ThirdPartyType {
    QQ, WEIXIN
}
