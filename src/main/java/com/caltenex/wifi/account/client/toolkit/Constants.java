/*
 * Collects scope identifier strings as shared constants, from the broad "all" and "basic" to
 * narrower "resource:action" names such as "credit:log".
 */
package com.caltenex.wifi.account.client.toolkit;

public class Constants {

    public static final String SCOPE_ALL = "all";

    public static final String SCOPE_BASIC = "basic";

    public static final String SCOPE_USER_READ_PHONENUMBER = "user:phonenumber";

    public static final String SCOPE_CREDIT_LOG = "credit:log";

    public static final String SCOPE_CREDIT_CHANGE = "credit:change";

}
