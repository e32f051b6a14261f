package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The app's settings: server addresses, preference keys, intervals and event ids.
 */
public class ApiConfig {

    // servers
    public static final String SERVER_URL = "http://account.wificlient.example";
    public static final String RECHARGE_AGREEMENT_URL = "http://www.wificlient.example/recharge/agreement.html";
    public static final String LOGIN_URL = "http://account.wificlient.example/v2";
    public static final String MARKET_URL = "http://market.wificlient.example";
    public static final String STORE_URL = "http://store.wificlient.example";
    public static final String CACHE_URL = "http://cache.wificlient.example";
    public static final String PARK_URL = "http://park.wificlient.example";
    public static final String SCORE_URL = "http://score.wificlient.example";
    public static final String USAGE_URL = "http://usage.wificlient.example";
    public static final String CRASH_URL = "http://account.wificlient.example/crash";
    public static final String CONNECTIVITY_CHECK_URL = "http://connectivity.wificlient.example/generate_204";

    // gateway types
    public static final String GATEWAY_TYPE_SD = "sd";
    public static final String GATEWAY_TYPE_WIFIDOG = "wifidog";

    // preference keys
    public static final String KEY_UID = "uid";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_MNEMONIC = "mnemonic";
    public static final String KEY_THIRD_PARTY = "third_party";
    public static final String KEY_OPEN_ID_TYPE = "open_id_type";
    public static final String KEY_OPEN_ID = "open_id";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_SCORE = "score";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_HAS_RECEIVE = "has_receive";
    public static final String KEY_ADDRESS_ID = "address_id";
    public static final String KEY_RECEIVE_NAME = "receive_name";
    public static final String KEY_RECEIVE_ADDRESS = "receive_address";
    public static final String KEY_RECEIVE_POSTAL = "receive_postal";
    public static final String KEY_RECEIVE_CONTACT = "receive_contact";
    public static final String KEY_SIGNED = "signed";
    public static final String KEY_SIGNED_DAYS = "signed_days";
    public static final String KEY_NEXT_SIGN = "next_sign";
    public static final String KEY_LAST_MAC = "last_mac";
    public static final String KEY_HIDE_SCORE_NOTICE = "hide_score_notice";

    // user
    public static final byte DEFAULT_GENDER = 0;
    public static final byte USER_TYPE_PHONE = 0;

    // intervals
    public static final long SCORE_REFRESH_INTERVAL_MS = 60 * 1000;
    public static final long TOKEN_CHECK_INTERVAL_MS = 10 * 60 * 1000;
    public static final long ACCESS_TIME_REFRESH_INTERVAL_MS = 60 * 1000;
    public static final long ACCESS_TIME_WARNING_MS = 10 * 60 * 1000;
    public static final int ACCESS_TIME_NOTIFICATION_ID = 1;
    public static final DateFormat DEADLINE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    // choices of ChoiceDialog
    public static final Byte CHOICE_FIRST = 1;
    public static final Byte CHOICE_SECOND = 2;

    // analytics events
    public static final String EVENT_POPULAR_NAV = "popular_nav";
    public static final String EVENT_PAY_CLICK = "pay_click";
    public static final String EVENT_PAYMENT_REMIND = "payment_remind";
    public static final String EVENT_GENERATE_ORDER = "generate_order";
    public static final String EVENT_ALI_PAY_RESULT = "ali_pay_result";
}
