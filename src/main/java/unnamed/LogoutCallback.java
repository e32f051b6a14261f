/*
 * Reports the result of a logout request in a long toast. An empty result shows a network-failure
 * message. Any other result clears the login, cache and session state in HttpUtil and then shows a
 * success message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

class LogoutCallback
  implements LogoutResultCallback
{
  private final Context context;

  LogoutCallback(Context context)
  {
    this.context=context;
  }

  @Override
  public void onLogoutResult(String resultStr)
  {
    if (TextUtils.isEmpty(resultStr))
    {
      Toast.makeText(this.context, "一键解绑失败，请检查网络再重试。", Toast.LENGTH_LONG).show();
    }
    else
    {
      HttpUtil.clearLogin();
      HttpUtil.clearCache();
      HttpUtil.clearSession();
      Toast.makeText(this.context, "退出登录成功", Toast.LENGTH_LONG).show();
    }
  }
}
