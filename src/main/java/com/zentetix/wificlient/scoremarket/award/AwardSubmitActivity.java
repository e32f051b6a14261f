/*
 * Collects the contact detail needed to claim an award and submits it through BetService. The
 * "type" extra of the launching Intent picks one input: 1 is a delivery address chosen on another
 * screen, 2 a phone number prefilled from AccountManager, 3 a QQ number. A missing Intent, a type
 * of -1 or any other value closes the page. The click and confirm listeners live in other classes
 * and reach getInputValue, getInputLabel, showConfirmDialog and submit through the static
 * accessors. showConfirmDialog hands the value to the confirm listener, and submit sends it
 * together with the award record id.
 */
package com.zentetix.wificlient.scoremarket.award;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetix.net.HttpTool;
import com.zentetix.wificlient.BaseActivity;
import com.zentetix.wificlient.MainApplication;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.base.AccountManager.AddressInfo;
import com.umeng.analytics.MobclickAgent;

import unnamed.AddressPickClickListener;
import unnamed.AwardSubmitCallback;
import unnamed.AwardSubmitClickListener;
import unnamed.AwardSubmitConfirmListener;
import unnamed.AwardSubmitHandler;
import unnamed.BetService;
import unnamed.DialogDismissListener;

/**
 * 中奖信息提交
 *
 */
public class AwardSubmitActivity extends BaseActivity{
    //Intent参数
    private String awardRecordId;
    /**
     * Award kind from the Intent extra "type": 1 address, 2 phone, 3 QQ; -1 marks an absent extra.
     */
    private int type;
    private String level;
    private String awardName;

    /*页面控制器*/
    private TextView titleView;

    private LinearLayout phoneLayout;
    private EditText phoneInput;
    private LinearLayout qqLayout;
    private EditText qqInput;

    private LinearLayout addressLayout;
    private TextView addressText;
    private TextView addressButton;
    private Button submitButton;

    //数据&辅助工具
    private Handler handler = new AwardSubmitHandler(this);
    private AccountManager accountManager;
    /**
     * Current delivery address for type 1, loaded from AccountManager in refreshView and replaced
     * by the result of request 100; may be null.
     */
    private AddressInfo address;
    private HttpTool httpTool;
    // Accessors for the listener and callback classes
    public static Handler getHandler(AwardSubmitActivity activity) {
        return activity.handler;
    }

    public static String getInputValueOf(AwardSubmitActivity activity) {
        return activity.getInputValue();
    }

    public static String getInputLabelOf(AwardSubmitActivity activity) {
        return activity.getInputLabel();
    }

    public static void showConfirmDialogFor(AwardSubmitActivity activity, String value, String attrName) {
        activity.showConfirmDialog(value, attrName);
    }

    public static void submitFor(AwardSubmitActivity activity, String value) {
        activity.submit(value);
    }

    public static Button getSubmitButton(AwardSubmitActivity activity) {
        return activity.submitButton;
    }

    public static AddressInfo getAddress(AwardSubmitActivity activity) {
        return activity.address;
    }

    /**
     * 创建
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.award_submit_activity);
        initToolbar(R.id.centerToolbar, R.string.award_submit_title, true);
        accountManager = AccountManager.getInstance();
        // Obtained before the Intent checks, so onDestroy has a tool to cancel even when the page
        // finishes early.
        httpTool = MainApplication.getInstance().getHttpTool(getClass().getSimpleName());
        Intent intent = getIntent();
        /*Intent为空，关闭页面*/
        if (intent == null) {
            // finish() does not end onCreate, so the else branches are what keep the view setup
            // from running without a usable Intent.
            this.finish();
        } else {
            //获取Intent
            type = intent.getIntExtra("type", -1);
            // getIntExtra returns the default -1 when the extra is absent.
            if (type == -1) {
                //类型未知，无法处理该请求
                finish();
            } else {
                awardRecordId = intent.getStringExtra("awardRecordId");
                level = intent.getStringExtra("level");
                awardName = intent.getStringExtra("awardName");
                //页面控件
                titleView = (TextView) findViewById(R.id.award_name);
                phoneLayout = (LinearLayout) findViewById(R.id.phoneLayout);
                phoneInput= (EditText) findViewById(R.id.phoneInput);
                qqLayout= (LinearLayout) findViewById(R.id.qqLayout);
                qqInput = (EditText) findViewById(R.id.qqInput);
                addressLayout = (LinearLayout) findViewById(R.id.addressLayout);
                addressText = (TextView) findViewById(R.id.addressText);
                addressButton = (TextView) findViewById(R.id.addressButton);
                addressButton.setOnClickListener(new AddressPickClickListener(this));
                submitButton = (Button) findViewById(R.id.submitButton);
                submitButton.setOnClickListener(new AwardSubmitClickListener(this));
                //刷新页面显示
                refreshView();
            }
        }
    }

    /**
     * 提交确认对话框
     *
     * @param value   内容
     * @param attrName 字段名
     */
    private void showConfirmDialog(String value, String attrName) {
        // The message is the label followed by the value, e.g. "QQ号码：12345". With
        // setCancelable(false), back presses and outside taps don't close the dialog, so it ends
        // only through one of its two buttons.
        new AlertDialog.Builder(this)
                .setTitle("确认信息")
                .setMessage(attrName + value)
                .setPositiveButton(R.string.ok, new AwardSubmitConfirmListener(this, value))
                .setNegativeButton(R.string.cancel, new DialogDismissListener(this))
                .setCancelable(false).create().show();
    }

    /**
     * 提交领取请求
     *
     * @param value 实际值
     */
    private void submit(String value) {
        // The button is disabled and a progress dialog shown before sending, so the claim can't be
        // tapped again while the request is pending; the callback can reach the button through
        // getSubmitButton.
        submitButton.setEnabled(false);
        showProgressDialog(this, "正在提交...");
        BetService.getInstance(httpTool).submitAward(awardRecordId, value, new AwardSubmitCallback(this));
    }

    private String getInputValue() {
        // Returns the trimmed text of the input matching type; for a type outside 1 to 3 no case
        // matches and null is returned.
        String value = null;
        switch (type) {
            case 2: {
                value = phoneInput.getText().toString().trim();
            }
            break;
            case 1: {
                value = addressText.getText().toString().trim();
            }
            break;
            case 3:{
                value=qqInput.getText().toString().trim();
            }
            break;
        }
        return value;
    }

    private String getInputLabel() {
        String label;
        switch (type) {
            case 2:
                label = "手机号码：";
                break;
            case 1:
                label = "收货信息：";
                break;
            case 3:
                label="QQ号码：";
                break;
            default:
                // Any other type falls back to a generic confirmation prompt.
                label = "是否提交：";
        }
        return label;
    }

    private void refreshView() {

        // Level and award name joined by a dash: level "1" and name "A" give "1-A".
        titleView.setText(level + "-" + awardName);
        switch (type) {
            case 2: {
                String phone=accountManager.getPhone();
                // A saved phone is prefilled with the cursor at its end; TextUtils.isEmpty also
                // covers null, which leaves the field blank.
                if(!TextUtils.isEmpty(phone)) {
                    phoneInput.setText(phone);
                    phoneInput.setSelection(phone.length());
                }
                phoneLayout.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                address = accountManager.getReceive();
                // The button text tells whether an address exists: "填写" and empty text when none
                // is saved, "修改" and the address's toString otherwise.
                if (address == null) {
                    addressButton.setText("填写");
                    addressText.setText(null);
                } else {
                    addressButton.setText("修改");
                    addressText.setText(address.toString());
                }
                addressLayout.setVisibility(View.VISIBLE);
            }
            break;
            case 3:{
                qqLayout.setVisibility(View.VISIBLE);
            }
            break;
            default: {
                // Types other than 1 to 3 end the page here, since no input section would be
                // shown.
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100: {
                // The resultCode is not checked. A result with no data leaves the address and
                // labels as they are, while a data Intent without an "address" extra clears them.
                if (data != null) {
                    address = (AddressInfo) data.getSerializableExtra("address");
                    if (address != null) {
                        addressButton.setText("修改");
                        addressText.setText(address.toString());
                    } else {
                        addressButton.setText("填写");
                        addressText.setText(null);
                    }
                }
            }
            break;
        }
    }
    /**
     * 友盟统计，页面切换start
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AwardSubmitActivity");
        MobclickAgent.onResume(this);
    }
    /**
     * 友盟统计，页面切换end
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AwardSubmitActivity");
        MobclickAgent.onPause(this);
    }
    /**
     * 页面销毁，取消所有异步请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消所有异步请求
        if(httpTool!=null) {
            // Cancels every request issued through this HttpTool, including a claim that is still
            // pending.
            httpTool.cancelAllRequest();
        }
    }
}
