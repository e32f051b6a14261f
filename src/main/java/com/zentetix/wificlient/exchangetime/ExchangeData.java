package com.zentetix.wificlient.exchangetime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.PlanOrderComparator;

/**
 * The replies of the account server's WiFi plan calls and of the payment server, as Gson reads
 * them (field names are the servers' JSON names).
 */
public class ExchangeData {

    /** Sorts plans by their order field. */
    public static Comparator getPlanComparator() {
        return new PlanOrderComparator(null);
    }

    /** The plans a gateway offers. */
    public static class ExchangePlanList implements Serializable {
        public int count;
        public List<PlanItem> plans = new ArrayList<PlanItem>();

        public static class PlanItem implements Serializable {
            public String name;
            /** Price in hundredths. */
            public int credits;
            public int discounted_credits;
            public long wifi_plan_id;
            public long wifi_gw_plan_id;
            public int order;
            public int daily_exchange_limit;
        }
    }

    /** The plan score is exchanged for automatically. */
    public static class AutoExchangePlan {
        public long wifi_plan_id;
    }

    public static class ResultHeader {
        public int errcode;
    }

    /** The payment server's reply: errcode 0 is success, data the payload. */
    public static class CommonData<T> {
        public int errcode;
        public String msg;
        public T data;
    }

    /** An order the payment server generated, with what Alipay's pay call needs. */
    public static class OrderInfo {
        public String unique_order;
        public String partner;
        public String seller_id;
        public String subject;
        public int price;
        public String notify_url;
        public String sign;
    }

    /** One page of recharge records. */
    public static class RechargeRecord {
        public int total_count;
        public int current_count;
        public List<OrderRecord> orders;
    }

    public static class OrderRecord {
        public long order_create_time;
        public String order_id;
        public String subject;
        public int order_price;
        public int recharge_type;
        public String target_mnemonic;
        public String user_mnemonic;
        public int pay_type;
        public int order_status;
    }
}
