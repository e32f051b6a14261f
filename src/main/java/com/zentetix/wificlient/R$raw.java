/*
 * Holds integer identifiers for the app's raw resource files, numbered consecutively in name
 * order.
 */
package com.zentetix.wificlient;

public final class R$raw {
    public static final int advert=0x7f050000;
    public static final int app_json=0x7f050001;
    public static final int navigation=0x7f050002;
    public static final int novel=0x7f050003;
}
