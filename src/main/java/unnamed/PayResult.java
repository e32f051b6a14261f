package unnamed;

/**
 * Alipay's pay result "resultStatus={..};memo={..};result={..}"; the result part is the paid
 * order string, whose sign field signs the text before "&sign_type".
 */
public class PayResult {
    private String resultStatus;
    private String memo;
    private String result;

    public PayResult(String raw) {
        for (String part : String.valueOf(raw).split(";")) {
            if (part.startsWith("resultStatus")) resultStatus = value(part, "resultStatus");
            if (part.startsWith("memo")) memo = value(part, "memo");
            if (part.startsWith("result=")) result = value(part, "result");
        }
    }

    private static String value(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    private String field(String name) {
        String prefix = name + "=\"";
        int start = result == null ? -1 : result.indexOf(prefix);
        return start < 0 ? null : result.substring(start + prefix.length(), result.indexOf('"', start + prefix.length()));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return result;
    }

    public String getSign() {
        return field("sign");
    }

    public String getSignContent() {
        int end = result == null ? -1 : result.indexOf("&sign_type");
        return end < 0 ? result : result.substring(0, end);
    }

    public String getUniqueOrder() {
        return field("out_trade_no");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
