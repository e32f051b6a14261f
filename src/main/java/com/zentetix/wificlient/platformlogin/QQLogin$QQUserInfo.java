/*
 * Holds the QQ profile fields that Gson fills from the user-info JSON by matching field names, and
 * joins them into one string for debug logging.
 */
package com.zentetix.wificlient.platformlogin;

class QQLogin$QQUserInfo {
    public String figureurl_qq_1;
    public String figureurl_qq_2;
    public String gender;
    public String nickname;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("").append(nickname).append("").append(gender).append(
                "").append(figureurl_qq_2).append("").append(figureurl_qq_1);
        return sb.toString();
    }
}
