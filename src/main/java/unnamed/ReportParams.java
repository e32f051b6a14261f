/*
 * Static helpers for report requests. buildParams collects the non-empty fields plus timestamps
 * and the entry type, and signs type "2" reports. toJson, toQueryString and sign turn a parameter
 * map into the string forms that ReportManager and HttpManager send.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ReportParams
{
    public static Map<String, String> buildParams(String resId, String subKey,
            String posId, String posType, String adIndex, String reportType,
            String voteId, String pkey, String from)
    {
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(resId))
        {
            params.put("adresid", resId);
        }
        if (!TextUtils.isEmpty(subKey))
        {
            params.put("adsubkey", subKey);
        }
        if (!TextUtils.isEmpty(posId))
        {
            params.put("posid", posId);
        }
        if (!TextUtils.isEmpty(posType))
        {
            params.put("postype", posType);
        }
        if (!TextUtils.isEmpty(adIndex))
        {
            params.put("adindex", adIndex);
        }
        if (!TextUtils.isEmpty(reportType))
        {
            params.put("reporttype", reportType);
        }
        if (!TextUtils.isEmpty(voteId))
        {
            params.put("voteid", voteId);
        }
        // reporttime is in seconds and unique is in milliseconds, read by two separate clock
        // calls.
        params.put("reporttime", System.currentTimeMillis() / 1000L + "");
        params.put("unique", System.currentTimeMillis() + "");
        params.put("entrytype", AdConfig.adType + "");

        if (!TextUtils.isEmpty(pkey))
        {
            params.put("pkey", pkey);
        }

        // auth is computed over every field collected so far, including pkey, sorted by key
        // through the TreeMap. It is added afterwards, so it does not sign itself. reportType must
        // be non-null.
        if (reportType.equals("2"))
        {
            TreeMap<String, String> map = new TreeMap<String, String>(params);
            String auth = sign(map);
            params.put("auth", auth);
        }

        // Type "1" reports gain from, lose pkey and carry no auth.
        if (reportType.equals("1"))
        {
            if (!TextUtils.isEmpty(from))
            {
                params.put("from", from);
            }

            params.remove("pkey");
        }
        return params;
    }

    public static String toJson(Map<String, String> map)
    {
        if (null != map)
        {
            // Copying into a TreeMap orders the keys alphabetically. Values are not quoted or
            // escaped, and a null value becomes "". Example: {b=2, a=x} gives {a:x,b:2}, and an
            // empty map gives {}.
            map = new TreeMap<String, String>(map);
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("{");
            for (String key : map.keySet())
            {
                String item = map.get(key);
                item = item == null ? "\"\"" : item;
                strBuilder.append(key + ":" + (item) + ",");
            }
            String result = strBuilder.append("}").toString()
                    .replace(",}", "}");
            return result;
        }
        return null;
    }

    public static String toQueryString(Map<String, String> map)
    {
        StringBuilder queryBuilder = new StringBuilder();
        // Pairs follow the map's iteration order and are not URL encoded. The last "&" is cut off.
        for (Map.Entry<String, String> me : map.entrySet())
        {
            queryBuilder.append(me.getKey() + "=" + me.getValue() + "&");
        }
        String retStr = queryBuilder.toString().substring(0,
                queryBuilder.toString().length() - 1);
        return retStr;
    }

    /**
     * 签名
     */
    public static String sign(Map<String, String> map)
    {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> me : map.entrySet())
        {
            // Keys and values are joined with no separators, in the map's iteration order, so
            // callers pass a TreeMap to get a stable order.
            sb.append(me.getKey() + me.getValue());
        }
        String md5 = md5(sb.toString());
        // Takes hex characters 23-26 and then 4-7 of the digest and hashes those 8 characters
        // again. It returns the same two slices of the second digest, an 8-character string.
        String check = md5(md5.substring(23, 27) + md5.substring(4, 8));
        return (check.substring(23, 27) + check.substring(4, 8));
    }

    private static String md5(String param)
    {
        MessageDigest md = null;
        byte[] md5Bytes = new byte[0];
        try
        {
            md = MessageDigest.getInstance("MD5");
            md5Bytes = md.digest(param.getBytes("UTF-8"));
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++)
        {
            // Each byte becomes two lowercase hex digits, giving 32 characters for a 16-byte
            // digest.
            buf.append(String.format("%02x", Integer.valueOf(md5Bytes[i] & 0xFF)));
        }
        return buf.toString();
    }
}
