/*
 * Stand-in for Alipay's pay call (com.alipay.sdk.app.PayTask), which no registry serves. Billing
 * answers unpaid: every order comes back cancelled by the user (resultStatus 6001), nothing is paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
