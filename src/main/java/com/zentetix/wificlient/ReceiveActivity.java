package com.zentetix.wificlient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zentetix.wificlient.base.AccountManager.AddressInfo;

/**
 * The postal address form. Opened with "getAddress" it picks an address: the fields start from
 * the "address" extra and the saved address returns under the extra "address".
 */
public class ReceiveActivity extends BaseActivity {

	private EditText nameInput;

	private EditText contactInput;

	private EditText addressInput;

	private EditText postalInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receive);
		setTitleBar(R.id.title_bar, R.string.receive_title, true);

		nameInput = (EditText) findViewById(R.id.receive_name);
		contactInput = (EditText) findViewById(R.id.receive_contact);
		addressInput = (EditText) findViewById(R.id.receive_address);
		postalInput = (EditText) findViewById(R.id.receive_postal);

		AddressInfo address = (AddressInfo) getIntent().getSerializableExtra("address");
		if (address != null) {
			nameInput.setText(address.name);
			contactInput.setText(address.contact);
			addressInput.setText(address.address);
			postalInput.setText(address.postal);
		}

		findViewById(R.id.receive_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AddressInfo picked = new AddressInfo();
				picked.name = nameInput.getText().toString();
				picked.contact = contactInput.getText().toString();
				picked.address = addressInput.getText().toString();
				picked.postal = postalInput.getText().toString();
				// an address left empty is not handed back, so the form's empty-field check catches it
				boolean empty = TextUtils.isEmpty(picked.name + picked.contact + picked.address + picked.postal);
				if (getIntent().getBooleanExtra("getAddress", false) && !empty) {
					setResult(RESULT_OK, new Intent().putExtra("address", picked));
				}
				finish();
			}
		});
	}
}
