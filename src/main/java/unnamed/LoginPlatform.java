package unnamed;

/**
 * The platforms a user can log in with besides the phone account.
 */
public enum LoginPlatform {
    QQ, WEIXIN
}
