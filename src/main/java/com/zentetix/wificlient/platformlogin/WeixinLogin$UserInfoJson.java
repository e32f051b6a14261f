/*
 * Carries the Weixin profile fields Gson reads from the user-info reply, and joins nickname, sex
 * and avatar URL into one string for logging.
 */
package com.zentetix.wificlient.platformlogin;

class WeixinLogin$UserInfoJson {
    public String headimgurl;
    public String nickname;
    public String openid;
    public int sex;

    WeixinLogin$UserInfoJson() {
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("").append(nickname).append("").append(sex).append(
                "").append(headimgurl);
        return sb.toString();
    }
}
