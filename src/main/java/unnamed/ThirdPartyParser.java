/*
 * Fetches JSON from a URL taken from the AdTemplate's rule map and turns it into ElvesRes items,
 * using that map's rule strings to locate and name each field. load stores the request and
 * callback, reads the rules and issues a GET with this object as the HTTP callback, so its
 * onSuccess and onFailure overrides receive the outcome. onSuccess walks the dotted
 * "get.match.root" path down to an item object or array. parseItems then builds one ElvesRes per
 * entry, with report and click URLs assembled by buildParams, stores the list on the request and
 * passes it to the callback. Because ruleMap, request and callback are fields overwritten by each
 * load, one instance handles one request at a time.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ThirdPartyParser extends AsyncCallback {
    private AdTemplate request;
    private ParseCallback callback;
    /**
     * Every builder below reads ruleMap, so load must run before any response is handled.
     */
    private HashMap<String, String> ruleMap;
    String tag = "ThirdParser";

    public void load(AdTemplate elvesRequest,ParseCallback parserCallback) {
        callback = parserCallback;
        request = elvesRequest;
        try {
            ruleMap = elvesRequest.getThirdParam();
            // Any failure here, such as a null request or rule map, is reported through onError
            // rather than thrown.
            String url = ruleMap.get("get.url");
            Logger4.debug(true, tag, "---url---" + url);
            HttpManager.getInstance(AdConfig.context, AdConfig.sdkHeader)
                    .request("get", url, null, this);
        } catch (Exception e) {
            if (parserCallback != null) parserCallback.onError();
        }
    }

    @Override
    public void onSuccess(Object data) {
        try {
            Object object = data;
            String thirddata = object.toString();
            Logger4.debug(true, tag, "---thirddata---" + thirddata);
            // The response must be a JSON object whose "ret" is "0"; a missing "ret" makes equals
            // throw, and that exception, like any parse error, ends in onError.
            HashMap<String, String> firston = (HashMap) JsonUtil
                    .parseMap(new JSONObject(thirddata));
            if (firston.get("ret").equals("0")) {// 成功
                String rootString = ruleMap.get("get.match.root");
                Logger4.log(true, tag, "---root---" + rootString);
                // The root rule is a dot-separated path: each label re-parses that field's string
                // as a nested object, while a final label containing "[]" has its last two
                // characters removed and is parsed as the item array, e.g. "data.list[]" descends
                // into "data" and then reads "list" as the items.
                String[] rootLabels = rootString.split("\\.");
                List<HashMap<String, String>> items = null;
                HashMap<String, String> infoItem = firston;
                for (int i = 0; i < rootLabels.length; i++) {
                    String rootLabel = rootLabels[i];
                    if (i == rootLabels.length - 1 && rootLabel.indexOf("[]") != -1) {
                        String subJson = infoItem.get(rootLabel
                                .substring(0, rootLabel.length() - 2));
                        items = JsonUtil.parseList(subJson);
                        Logger4.debug(true, tag, "-" + rootLabel + "--" + subJson);
                    } else {
                        String subJson = infoItem.get(rootLabel);
                        infoItem = (HashMap) JsonUtil.parseMap(new JSONObject(subJson));
                        Logger4.debug(true, tag, "-" + rootLabel + "--" + subJson);
                    }
                }
                // When the path has no array label, items stays null and the innermost object
                // becomes the single item.
                parseItems(request, infoItem, items);
                if (callback != null) callback.onSuccess(request.getSubItems());
            } else {
                if (callback != null) callback.onError();
            }

        } catch (Exception e) {
            if (callback != null) callback.onError();
        }
    }

    private void parseItems(AdTemplate request2,
                            HashMap<String, String> firstInfo, List<HashMap<String, String>> items2) {

        List<ElvesRes> subItems = new ArrayList<ElvesRes>();
        // The values of "get.match.img", "get.match.title" and "get.match.desc" are key names
        // looked up in each item; targetid, crt_type and acttype are read under fixed keys.
        if (items2 != null) {
            for (int i = 0; i < items2.size(); i++) {
                HashMap<String, String> infoItem = items2.get(i);
                String reportUrl = buildReportUrl(infoItem);
                String reportClickUrl = buildClickUrl(infoItem);

                ElvesRes temRes = new ElvesRes();

                String img = infoItem.get(ruleMap.get("get.match.img"));
                String title = infoItem.get(ruleMap.get("get.match.title"));
                String desc = infoItem.get(ruleMap.get("get.match.desc"));
                String targetId = getTargetId(infoItem);
                String crt_type = getCrtType(infoItem);
                String act_type = getActType(infoItem);
                temRes.setGdtActType(act_type);
                temRes.setGdtTargetId(targetId);
                temRes.setGdtCrtType(crt_type);
                temRes.setDesc(desc);
                temRes.setTitle(title);
                temRes.setPic(img);
                Logger4.debug(true, tag, "-desc--" + desc);
                Logger4.debug(true, tag, "-title--" + title);
                Logger4.debug(true, tag, "-img--" + img);


                temRes.setThirdClickUrl(reportClickUrl);
                temRes.setThirdReportUrl(reportUrl);
                subItems.add(temRes);
            }
        } else {
            ElvesRes temRes = new ElvesRes();

            String reportUrl = buildReportUrl(firstInfo);
            String reportClickUrl = buildClickUrl(firstInfo);
            String img = firstInfo.get(ruleMap.get("get.match.img"));
            String title = firstInfo.get(ruleMap.get("get.match.title"));
            String desc = firstInfo.get(ruleMap.get("get.match.desc"));
            String targetId = getTargetId(firstInfo);
            String crt_type = getCrtType(firstInfo);
            String act_type = getActType(firstInfo);
            temRes.setGdtActType(act_type);
            temRes.setGdtTargetId(targetId);
            temRes.setGdtCrtType(crt_type);
            temRes.setDesc(desc);
            temRes.setTitle(title);
            temRes.setPic(img);

            temRes.setThirdClickUrl(reportClickUrl);
            temRes.setThirdReportUrl(reportUrl);

            subItems.add(temRes);

        }
        // Replaces the request's sub-items; onSuccess reads them back through getSubItems and
        // passes them to the callback.
        request2.setSubItems(subItems);

    }

    // 获取gdt参数
    private String getActType(HashMap<String, String> infoItem) {
        String targetid = infoItem.get("acttype");
        return targetid;
    }

    // 获取gdt参数
    private String getCrtType(HashMap<String, String> infoItem) {
        String targetid = infoItem.get("crt_type");
        return targetid;
    }

    // 获取gdt参数
    private String getTargetId(HashMap<String, String> infoItem) {
        String targetid = infoItem.get("targetid");
        return targetid;
    }

    private String buildReportUrl(HashMap<String, String> infoItem2) {
        StringBuffer bf = new StringBuffer();
        String reportUrl = ruleMap.get("report.url");
        String thirdParamsReport = ruleMap.get("report.param");
        String finalParameters = buildParams(thirdParamsReport, infoItem2);
        boolean isUrl = (reportUrl != null && reportUrl.indexOf("?") != -1);
        if (isUrl) {
            bf.append(reportUrl).append(finalParameters);
        } else {
            if (reportUrl != null)
                bf.append(reportUrl).append("?").append(finalParameters);
        }
        Logger4.debug(true, tag, "---reportUrl---" + bf.toString());
        return bf.toString();
    }

    private String buildClickUrl(HashMap<String, String> infoItem2) {
        StringBuffer bf = new StringBuffer();
        // Joins the URL the same way as buildReportUrl, using "report.click" and
        // "report.click.param".
        String clickUrl = ruleMap.get("report.click");
        String thirdParamsReport = ruleMap.get("report.click.param");
        String finalParameters = buildParams(thirdParamsReport, infoItem2);
        boolean isUrl = (clickUrl != null && clickUrl.indexOf("?") != -1);
        if (isUrl) {
            bf.append(clickUrl).append(finalParameters);
        } else {
            if (clickUrl != null)
                bf.append(clickUrl).append("?").append(finalParameters);
        }
        Logger4.debug(true, tag, "---reportClickUrl---" + bf.toString());
        return bf.toString();
    }

    /**
     * 解析参数得到最后的参数：值取自 infoItem，取不到时使用规则本身
     */
    private String buildParams(String parameters,
                               HashMap<String, String> infoItem) {
        // Rules are separated by the literal "[&]" and each is key=source; source is used as a key
        // into the item, e.g. "id=targetid[&]v=2" with targetid "a b" gives "id=a+b&v=2", because
        // "v" finds no item value and "a b" is encoded with '+'.
        StringBuffer bf = new StringBuffer();
        try {
            String[] keysVals = parameters.split("\\[&]");
            if (keysVals != null) {
                for (int i = 0; i < keysVals.length; i++) {
                    String keyval = keysVals[i];
                    // Every rule needs an '=': without one, keyArray[1] throws, and that
                    // exception, like a null parameters string, is not caught here; in "a=b=c"
                    // only "a" and "b" are used.
                    String[] keyArray = keyval.split("=");
                    if (!TextUtils.isEmpty(infoItem.get(keyArray[1]))) {

                        bf.append(keyArray[0]).append("=").append(
                                URLEncoder.encode(infoItem.get(keyArray[1]),
                                        "utf-8"));
                    } else {

                        bf.append(keyArray[0]).append("=").append(
                                URLEncoder.encode((keyArray[1]), "utf-8"));
                    }
                    // '&' is placed only between entries, never after the last one.
                    if (i != keysVals.length - 1) {
                        bf.append("&");
                    }
                }
            }
            Logger4.debug(true, tag, "---parserParams---" + bf.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return bf.toString();
    }

    /**
     * Every HTTP failure becomes a plain onError call; the status and message are not passed on.
     */
    @Override
    public void onFailure(Throwable error, int statusCode, String msg) {
        if (callback != null) callback.onError();
    }


}
