package com.zentetix.wificlient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.platformlogin.QQLogin;
import com.zentetix.wificlient.platformlogin.WeixinLogin;

import unnamed.LoginListener;
import unnamed.PlatformLogin;
import unnamed.ThirdPartyType;
import unnamed.ToastUtil;

/**
 * Login with the phone account, or with QQ or WeChat: the platform's login, then its user info,
 * then the account server's third-party login. The account calls block, so they run on the
 * application's executor; a successful login closes the screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText phoneEdit;
    private EditText passwordEdit;

    private AccountManager.OnRequestFinishListener<AccountManager.AccountManagerResult> loginListener =
            new AccountManager.OnRequestFinishListener<AccountManager.AccountManagerResult>() {
                @Override
                public void onResult(final AccountManager.AccountManagerResult result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            if (result.successStatus) {
                                ToastUtil.showToast(LoginActivity.this, "登录成功");
                                finish();
                            } else {
                                ToastUtil.showToast(LoginActivity.this, "登录失败：" + result.message);
                            }
                        }
                    });
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneEdit = (EditText) findViewById(R.id.edit_phone_num);
        passwordEdit = (EditText) findViewById(R.id.edit_password);
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.button_login_qq).setOnClickListener(this);
        findViewById(R.id.button_login_weixin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login) {
            final String phone = phoneEdit.getText().toString().trim();
            final String password = passwordEdit.getText().toString();
            if (phone.length() == 0 || password.length() == 0) {
                ToastUtil.showToast(this, "请输入手机号和密码");
                return;
            }
            showProgressDialog(this, "正在登录...");
            MainApplication.getInstance().getExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    AccountManager.getInstance().login(phone, password, loginListener);
                }
            });
        } else if (v.getId() == R.id.button_login_qq) {
            platformLogin(QQLogin.getInstance(this), ThirdPartyType.QQ);
        } else if (v.getId() == R.id.button_login_weixin) {
            platformLogin(WeixinLogin.getInstance(this), ThirdPartyType.WEIXIN);
        }
    }

    private void platformLogin(final PlatformLogin platform, final ThirdPartyType type) {
        showProgressDialog(this, "正在登录...");
        final LoginListener userInfoListener = new PlatformListener() {
            @Override
            public void onSuccess() {
                MainApplication.getInstance().getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        AccountManager.getInstance().thirdPartyLogin(platform.getNickName(), platform.getOpenId(),
                                platform.getAccessToken(), type, platform.getNickName(), platform.getGender(),
                                platform.getAvatar(), loginListener);
                    }
                });
            }
        };
        platform.login(this, new PlatformListener() {
            @Override
            public void onSuccess() {
                platform.getUserInfo(LoginActivity.this, userInfoListener);
            }
        });
    }

    /** A platform step's error or cancel ends the login on the screen. */
    abstract class PlatformListener implements LoginListener {
        @Override
        public void onError(final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    ToastUtil.showToast(LoginActivity.this, message == null ? "登录失败" : message);
                }
            });
        }

        @Override
        public void onCancel() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QQLogin.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }
}
