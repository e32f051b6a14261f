/*
 * Stands in for the QQ Open SDK's token holder, which no registry serves: the app id, open id and
 * access token of the signed-in QQ user.
 */
package com.tencent.connect;

public class QQToken {
    public final String appId;
    public String openId;
    public String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
