package com.zentetix.wificlient.service;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The device's mobile-data switch, turned off when the user declines mobile data after WiFi is lost.
 */
public class MobileDataController {
    private final TelephonyManager telephonyManager;

    public MobileDataController(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setEnabled(boolean enabled) {
        telephonyManager.setDataEnabled(enabled);
    }
}
