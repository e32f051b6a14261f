package com.wellevio.ui.bookshelf;

import android.os.Bundle;

import com.wellevio.R;
import com.wellevio.view.BaseActivity;

import unnamed.OneKeyCloseClickListener;
import unnamed.OneKeyFreeLoginClickListener;
import unnamed.OneKeyPhoneLoginClickListener;
import unnamed.OneKeyThirdLoginClickListener;

/**
 * The reader's login chooser: free login, phone login or a third-party login; the choice goes
 * back to the reader as result 131092 with "loginFast".
 */
public class OneKeyFastActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.boe_akpay_login_sms);
		findViewById(R.id.btn_onekey_login_cm).setOnClickListener(new OneKeyFreeLoginClickListener(this));
		findViewById(R.id.btn_onekey_login_cu).setOnClickListener(new OneKeyPhoneLoginClickListener(this));
		findViewById(R.id.btn_onekey_login_un).setOnClickListener(new OneKeyThirdLoginClickListener(this));
		findViewById(R.id.search_back).setOnClickListener(new OneKeyCloseClickListener(this));
	}
}
