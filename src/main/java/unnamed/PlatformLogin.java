package unnamed;

import android.content.Intent;

/**
 * A platform's login: login, then getUserInfo; the results then go to the account server.
 */
public interface PlatformLogin {

    void login(Object host, LoginListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    String getOpenId();

    String getAccessToken();

    void getUserInfo(Object host, LoginListener listener);

    String getNickName();

    byte getGender();

    String getAvatar();

    LoginPlatform getPlatform();
}
