/*
 * Forwards login events to the activity's handler as messages. Success, failure and error each
 * send message 393219 carrying a text resource, and login start sends 262168 with no payload. The
 * second argument to getText is the fallback returned when the resource is missing.
 */
package unnamed;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineReadingActivity;

class LoginCallback
  implements ReaderLoginListener
{
  final ReaderHost host;

  LoginCallback(ReaderHost host)
  {
    this.host = host;
  }

  @Override
  public void onLoginSuccess(BookResponse response)
  {
    OnlineReadingActivity.getHandler(this.host.activity).sendMessage(OnlineReadingActivity.getHandler(this.host.activity).obtainMessage(393219, this.host.activity.getResources().getText(R.string.boyi_readbook_login_success, "login success")));
  }

  @Override
  public void onLoginStart()
  {
    OnlineReadingActivity.getHandler(this.host.activity).sendMessage(OnlineReadingActivity.getHandler(this.host.activity).obtainMessage(262168));
  }

  @Override
  public void onLoginFail()
  {
    OnlineReadingActivity.getHandler(this.host.activity).sendMessage(OnlineReadingActivity.getHandler(this.host.activity).obtainMessage(393219, this.host.activity.getResources().getText(R.string.boyi_readbook_login_fail, "login fail")));
  }

  @Override
  public void onLoginError(int paramInt, String paramString)
  {
    // The code and message arguments are ignored, so an error sends the same failure text as
    // onLoginFail.
    OnlineReadingActivity.getHandler(this.host.activity).sendMessage(OnlineReadingActivity.getHandler(this.host.activity).obtainMessage(393219, this.host.activity.getResources().getText(R.string.boyi_readbook_login_fail, "login fail")));
  }
}
