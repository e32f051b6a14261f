/*
 * Wraps Volley in a string-based HTTP client that sends GET, POST, PUT and DELETE requests, either
 * with callbacks or by blocking the calling thread. All instances share one static request queue,
 * built on first construction. Each instance keeps its own default headers, per-host cookies, tag,
 * timeout and retry count. Every request is a CustomStringRequest that copies those settings when
 * created, appends params to the URL for GET and DELETE, and stores Set-Cookie values by host for
 * later requests. Results reach the caller's Listener through StringResponseListener; the blocking
 * calls wait on a lock until that listener fires, the request is cancelled or a computed bound
 * runs out.
 */
package com.zentetix.net;

import android.content.Context;
import android.net.Uri;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Construct an instance with a Context before sending anything, since the shared queue is built in
 * the constructor and every send goes through it.
 */
public class HttpTool {
    /**
     * Created once and never reassigned here, so the stack chosen with the first constructor's
     * Context serves every later instance.
     */
    private static RequestQueue mRequestQueue;

    /**
     * Tag for this instance's own Log calls; setLogTag also pushes it into VolleyLog, whose tag is
     * global rather than per instance.
     */
    String LOG_TAG = "HttpTool";
    /**
     * Default headers copied into each request at creation; changing them later affects only
     * requests created afterwards.
     */
    Map<String, String> mCommonHeader;
    /**
     * Tag given to each new request by default and the tag cancelAllRequest cancels; null leaves
     * new requests untagged.
     */
    String mTag;
    /**
     * Maps a host name to the last Set-Cookie value seen from it; wrapped as synchronized because
     * Volley's network threads read and write it concurrently.
     */
    Map<String, String> mCookies;
    boolean mDebug;
    /**
     * Per-attempt timeout in milliseconds and number of retries; both feed each new request's
     * DefaultRetryPolicy and the blocking wait bound.
     */
    int mTimeoutMs;
    int mRetryTimes;

    private String mUserAgent;
    /**
     * Cache flag used by every overload that takes no shouldCache argument.
     */
    private boolean mDefaultShouldCache = true;

    public HttpTool(Context context) {
        init(context, "HttpTool");
    }

    public HttpTool(Context context, String tag) {
        init(context, tag);
    }

    /**
     * The queue is created under the class lock so two instances built at once on different
     * threads cannot each make one; the fields after the block belong to this instance and start
     * at their defaults.
     */
    private void init(Context context, String tag) {
        synchronized (HttpTool.class) {
            if (mRequestQueue == null) {
                // OkHttp stack from SDK 9 on, Apache HttpClient stack before that
                mRequestQueue = Volley.newRequestQueue(context,
                        (Build.VERSION.SDK_INT >= 9) ?
                                new OkHttpStack() :
                                new HttpClientStack(
                                        AndroidHttpClient.newInstance("volley/0")));
            }
        }

        mCommonHeader = new HashMap<String, String>();
        mTag = tag;
        mUserAgent = null;
        mCookies = Collections.synchronizedMap(new HashMap<String, String>());
        // Defaults of 2500 ms and no retries give exactly one attempt per request.
        mTimeoutMs = 2500;
        mRetryTimes = 0;
    }

    /**
     * Turns on request and response logging for this instance; the VolleyLog tag is set to the
     * fixed name, not to LOG_TAG.
     */
    public void setDebug(boolean debug) {
        mDebug = debug;
        VolleyLog.setTag("HttpTool");
    }

    /**
     * Works through the common headers, so only requests created after this call carry the new
     * User-Agent.
     */
    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
        setHeader("User-Agent", mUserAgent);
    }

    public void setHeader(String name, String value) {
        mCommonHeader.put(name, value);
    }

    /**
     * Requests already created keep the header, since each holds its own copy.
     */
    public void deleteHeader(String name) {
        mCommonHeader.remove(name);
    }

    /**
     * Read when a request is constructed and again when a blocking call computes its wait, so set
     * it before creating the request it should govern.
     */
    public void setRetry(int timeoutMs, int retryTimes) {
        mTimeoutMs = timeoutMs;
        mRetryTimes = retryTimes;
    }

    public void setLogTag(String tag) {
        LOG_TAG = tag;
        VolleyLog.setTag(LOG_TAG);
    }

    /**
     * Requests already created keep the tag they were given; only later requests and
     * cancelAllRequest see the new one.
     */
    public void setHttpTag(String tag) {
        mTag = tag;
    }

    public String getHttpTag() {
        return mTag;
    }

    // 获取url的域名
    static String getDomainName(String url) {
        String domain = null;

        try {
            URL curl = new URL(url);
            domain = curl.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return domain;
    }

    /**
     * Removes null-valued entries in place through the iterator, avoiding a
     * ConcurrentModificationException; setParams passes its own copy, so the caller's map is
     * untouched.
     */
    final void cleanNullParams(Map<String, String> params) {
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
            if (entry.getValue() == null) {
                it.remove();
            }
        }
    }

    final String makeUrl(String url, Map<String, String> params) {
        if (params == null || params.size() == 0) {
            return url;
        }

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value becomes an empty pair, e.g. {b: null} adds "b="; params stored through
            // setParams have already lost such entries.
            if (entry.getValue() == null) {
                builder.appendQueryParameter(entry.getKey(), "");
            } else {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder.build().toString();
    }

    /**
     * Accepts only the four lowercase names; "GET" or any other string throws
     * IllegalArgumentException, and a null name throws NullPointerException from the string
     * switch.
     */
    private int getMethod(String method) {
        int methodInt = -1;
        switch (method) {
            case "post":
                methodInt = Request.Method.POST;
                break;
            case "get":
                methodInt = Request.Method.GET;
                break;
            case "put":
                methodInt = Request.Method.PUT;
                break;
            case "delete":
                methodInt = Request.Method.DELETE;
                break;

            default:
                throw new IllegalArgumentException("method not support!");
        }

        return methodInt;
    }

    /**
     * Inverse of getMethod for debug output; any other Volley method constant prints as "unknown
     * method".
     */
    private String getMethodString(int method) {
        String methodString;
        switch (method) {
            case Request.Method.POST:
                methodString = "post";
                break;
            case Request.Method.GET:
                methodString = "get";
                break;
            case Request.Method.PUT:
                methodString = "put";
                break;
            case Request.Method.DELETE:
                methodString = "delete";
                break;

            default:
                methodString = "unknown method";
                break;
        }

        return methodString;
    }

    /**
     * The wrapper serves as both the success and the error listener, and the request takes this
     * instance's headers, timeout and tag now rather than when it is sent.
     */
    public CustomStringRequest createRequest(String method, String url,
                                             Listener listener) {
        int methodInt = getMethod(method);

        CustomStringRequest customStringRequest = new CustomStringRequest(this,
                methodInt, url, new StringResponseListener(this, listener));

        return customStringRequest;
    }

    /**
     * Only builds the blocking wrapper; nothing is sent until getStringResult or getResponseResult
     * runs.
     */
    public SyncCustomStringRequest createSyncCustomStringRequest(String method,
                                                                 String url) {
        return new SyncCustomStringRequest(this, method, url);
    }

    public void sendRequest(CustomStringRequest customStringRequest) {
        if (mDebug) {
            int method = customStringRequest.getMethod();
            if (method == Request.Method.GET || method == Request.Method.DELETE) {
                Log.d(LOG_TAG, getMethodString(method) +
                        ":" + customStringRequest.getUrl());
            } else {
                // POST and PUT send params in the body, so the URL logged here has them appended
                // only for display; getParams declares AuthFailureError, which is printed rather
                // than rethrown.
                try {
                    Log.d(LOG_TAG, getMethodString(method) +
                            ":" + makeUrl(customStringRequest.getUrl(),
                            customStringRequest.getParams()));
                } catch (AuthFailureError e) {
                    e.printStackTrace();
                }
            }
        }

        // Returns at once; Volley runs the request on its network threads and delivers the
        // listener callbacks on the main thread.
        mRequestQueue.add(customStringRequest);
    }

    /**
     * Sends with no params, the default cache flag and the instance tag.
     */
    public void post(String url, Listener listener) {
        post(url, null, mDefaultShouldCache, listener, null);
    }

    public void post(String url, Map<String, String> params, Listener listener) {
        post(url, params, mDefaultShouldCache, listener, null);
    }

    public void post(String url, Map<String, String> params, boolean shouldCache,
                     Listener listener) {
        post(url, params, shouldCache, listener, null);
    }

    /**
     * Every post overload ends here. Params are copied with null values dropped and form-encoded
     * into the body by Volley. A null tag keeps the instance tag set at creation.
     */
    public void post(String url, Map<String, String> params, boolean shouldCache,
                     Listener listener, String tag) {
        CustomStringRequest customStringRequest = createRequest("post", url,
                listener);
        customStringRequest.setParams(params);
        customStringRequest.setShouldCache(shouldCache);
        if (tag != null) {
            customStringRequest.setTag(tag);
        }

        this.sendRequest(customStringRequest);
    }

    public void get(String url, Listener listener) {
        get(url, null, mDefaultShouldCache, listener, null);
    }

    public void get(String url, Map<String, String> params, Listener listener) {
        get(url, params, mDefaultShouldCache, listener, null);
    }

    public void get(String url, Map<String, String> params, boolean shouldCache,
                    Listener listener) {
        get(url, params, shouldCache, listener, null);
    }

    /**
     * GET params are appended to the query by getUrl, so the cached entry is keyed by the full URL
     * with its query, which is what getCache expects.
     */
    public void get(String url, Map<String, String> params, boolean shouldCache,
                    Listener listener, String tag) {
        CustomStringRequest customStringRequest = createRequest("get", url,
                listener);
        customStringRequest.setParams(params);
        customStringRequest.setShouldCache(shouldCache);
        if (tag != null) {
            customStringRequest.setTag(tag);
        }

        this.sendRequest(customStringRequest);
    }

    public void put(String url, Listener listener) {
        put(url, null, mDefaultShouldCache, listener, null);
    }

    public void put(String url, Map<String, String> params, Listener listener) {
        put(url, params, mDefaultShouldCache, listener, null);
    }

    public void put(String url, Map<String, String> params, boolean shouldCache,
                    Listener listener) {
        put(url, params, shouldCache, listener, null);
    }

    /**
     * Same sequence as post with PUT; params go in the form body.
     */
    public void put(String url, Map<String, String> params, boolean shouldCache,
                    Listener listener, String tag) {
        CustomStringRequest customStringRequest = createRequest("put", url,
                listener);
        customStringRequest.setParams(params);
        customStringRequest.setShouldCache(shouldCache);
        if (tag != null) {
            customStringRequest.setTag(tag);
        }

        this.sendRequest(customStringRequest);
    }

    public void delete(String url, Listener listener) {
        delete(url, null, mDefaultShouldCache, listener, null);
    }

    public void delete(String url, Map<String, String> params, Listener listener) {
        delete(url, params, mDefaultShouldCache, listener, null);
    }

    public void delete(String url, Map<String, String> params,
                       boolean shouldCache, Listener listener) {
        delete(url, params, shouldCache, listener, null);
    }

    /**
     * As with GET, params are appended to the query string by getUrl rather than sent in a body.
     */
    public void delete(String url, Map<String, String> params,
                       boolean shouldCache, Listener listener, String tag) {
        CustomStringRequest customStringRequest = createRequest("delete", url,
                listener);
        customStringRequest.setParams(params);
        customStringRequest.setShouldCache(shouldCache);
        if (tag != null) {
            customStringRequest.setTag(tag);
        }

        this.sendRequest(customStringRequest);
    }

    // sync method
    public String sendSyncRequest(
            SyncCustomStringRequest syncCustomStringRequest)
            throws VolleyError, InterruptedException {
        // Blocks until a response, an error, cancellation or the wait bound; a VolleyError from
        // the request is rethrown here rather than passed to a listener.
        return syncCustomStringRequest.getStringResult();
    }

    public NetworkResponse sendSyncRequestEx(
            SyncCustomStringRequest syncCustomStringRequest)
            throws VolleyError, InterruptedException {
        // Same wait, but returns the raw NetworkResponse with status, headers and body bytes;
        // after a timeout or cancel it can be null.
        return syncCustomStringRequest.getResponseResult();
    }

    /**
     * Must run off the main thread, because results are delivered there and a blocked main thread
     * could only give up after the wait bound.
     */
    public String getSync(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "get", url);
        return sendSyncRequest(syncCustomStringRequest);
    }

    public String getSync(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "get", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequest(syncCustomStringRequest);
    }

    /**
     * Each blocking call builds a new wrapper, so every call sends a fresh request.
     */
    public String getSync(String url, Map<String, String> params,
                          boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "get", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequest(syncCustomStringRequest);
    }

    /**
     * The NR forms return the NetworkResponse instead of the decoded string, for callers that need
     * the status code or headers.
     */
    public NetworkResponse getSyncNR(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "get", url);
        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse getSyncNR(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "get", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse getSyncNR(String url, Map<String, String> params,
                                     boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "get", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public String postSync(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "post", url);
        return sendSyncRequest(syncCustomStringRequest);
    }

    public String postSync(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "post", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequest(syncCustomStringRequest);
    }

    /**
     * Params go in the form body, as in the asynchronous post.
     */
    public String postSync(String url, Map<String, String> params,
                           boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "post", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequest(syncCustomStringRequest);
    }

    public NetworkResponse postSyncNR(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "post", url);
        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse postSyncNR(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "post", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse postSyncNR(String url, Map<String, String> params,
                                      boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "post", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public String putSync(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "put", url);
        return sendSyncRequest(syncCustomStringRequest);
    }

    public String putSync(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "put", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequest(syncCustomStringRequest);
    }

    public String putSync(String url, Map<String, String> params,
                          boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "put", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequest(syncCustomStringRequest);
    }

    public NetworkResponse putSyncNR(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "put", url);
        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse putSyncNR(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "put", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse putSyncNR(String url, Map<String, String> params,
                                     boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "put", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public String deleteSync(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "delete", url);
        return sendSyncRequest(syncCustomStringRequest);
    }

    public String deleteSync(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "delete", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequest(syncCustomStringRequest);
    }

    /**
     * Params are appended to the URL, as in the asynchronous delete.
     */
    public String deleteSync(String url, Map<String, String> params,
                             boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "delete", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequest(syncCustomStringRequest);
    }

    public NetworkResponse deleteSyncNR(String url) throws VolleyError,
            InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "delete", url);
        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse deleteSyncNR(String url, Map<String, String> params)
            throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "delete", url);
        syncCustomStringRequest.setParams(params);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    public NetworkResponse deleteSyncNR(String url, Map<String, String> params,
                                        boolean shouldCache) throws VolleyError, InterruptedException {
        SyncCustomStringRequest syncCustomStringRequest = createSyncCustomStringRequest(
                "delete", url);
        syncCustomStringRequest.setParams(params);
        syncCustomStringRequest.setShouldCache(shouldCache);

        return sendSyncRequestEx(syncCustomStringRequest);
    }

    /**
     * Reads the shared cache directly without a network call, so it can return a body stored by
     * any instance's earlier GET; the entry's expiry is not checked here.
     */
    public String getCache(String cacheKey) {
        Cache c = mRequestQueue.getCache();
        if (c != null) {
            // Volley keys its cache by "<method>:<url>"; callers pass the full GET URL with its
            // params.
            Cache.Entry e = c.get(Request.Method.GET + ":" + cacheKey);
            if (e != null) {
                // The cached body is decoded with the platform default charset. Returns null when
                // there is no cache or no entry.
                return new String(e.data);
            }
        }

        return null;
    }

    /**
     * Volley matches tags by identity, so only requests whose tag is this same mTag object are
     * cancelled; with mTag null Volley rejects the call with IllegalArgumentException.
     */
    public void cancelAllRequest() {
        mRequestQueue.cancelAll(mTag);
    }

    // cancel http requests with tag
    public void cancelRequest(String tag) {
        // Pass the very object given to the requests, not merely an equal String; each cancelled
        // request also fires its listener's onCancel.
        mRequestQueue.cancelAll(tag);
    }

    /**
     * A StringRequest that adds per-request headers and params, the owning instance's cookies, and
     * a hook that hands the raw response to the listener.
     */
    public static class CustomStringRequest extends StringRequest {
        /**
         * URL without the GET or DELETE params; getUrl rebuilds the full URL on each call.
         */
        private String mUrl;
        /**
         * Copy of the params with nulls removed, or null if none were set.
         */
        private Map<String, String> mParams;
        /**
         * Starts as a copy of the instance headers; the Cookie header is added to it in
         * getHeaders.
         */
        private Map<String, String> mHeader;
        private StringResponseListener mStringResponseListener;

        final HttpTool httpTool;

        public CustomStringRequest(HttpTool httpTool, int method, String url,
                StringResponseListener stringResponseListener) {
            super(method, url, stringResponseListener, stringResponseListener);
            this.httpTool = httpTool;

            mUrl = url;
            mStringResponseListener = stringResponseListener;
            mHeader = new HashMap<String, String>();
            mHeader.putAll(httpTool.mCommonHeader);
            // Volley makes mRetryTimes + 1 attempts in all, so the default 0 means a single 2500
            // ms attempt.
            setRetryPolicy(new DefaultRetryPolicy(httpTool.mTimeoutMs,
                    httpTool.mRetryTimes, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            if (httpTool.mTag != null) {
                this.setTag(httpTool.mTag);
            }
        }

        @Override
        public String getUrl() {
            // Volley calls this for the connection and the cache key, and this class calls it for
            // the cookie host, so params changed after queuing would change all of these.
            int method = this.getMethod();
            String url = mUrl;

            // POST and PUT keep the bare URL because their params are sent in the body through
            // getParams.
            if (mParams != null
                    && ((method == Method.GET || method == Method.DELETE))) {
                url = httpTool.makeUrl(mUrl, mParams);
            }

            return url;
        }

        @Override
        protected Map<String, String> getParams() throws AuthFailureError {
            // Volley form-encodes this map into the body for POST and PUT; null or empty sends no
            // body.
            return mParams;
        }

        @Override
        public Map<String, String> getHeaders() {
            // cookie
            String cookie = httpTool.mCookies.get(HttpTool.getDomainName(getUrl()));
            // Overwrites any Cookie header the caller set; when no cookie is stored for the host,
            // the caller's value, if any, stays.
            if (cookie != null) {
                mHeader.put("Cookie", cookie);
            }

            return mHeader;
        }

        /**
         * Copies the map, so later edits by the caller have no effect; passing null keeps whatever
         * params were set before.
         */
        public void setParams(Map<String, String> params) {
            if (params != null) {
                mParams = new HashMap<String, String>();
                mParams.putAll(params);
                httpTool.cleanNullParams(mParams); // clean params with null values
            }
        }

        /**
         * Adds to or overrides the headers copied from the instance, for this request only.
         */
        public void setHeader(Map<String, String> header) {
            mHeader.putAll(header);
        }

        public void setHeader(String key, String value) {
            mHeader.put(key, value);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            // Runs on a network thread before delivery, so the listener has the raw response when
            // its success callbacks fire.
            if (mStringResponseListener != null) {
                mStringResponseListener.setResponse(response);
            }

            // handle the cookie
            if (response != null) {
                // Only the one Set-Cookie value in the headers map is kept, raw with its
                // attributes, and it replaces the host's previous cookie rather than merging with
                // it.
                String respCookie = response.headers.get("Set-Cookie");
                if (respCookie != null) {
                    String domain = HttpTool.getDomainName(getUrl());
                    httpTool.mCookies.put(domain, respCookie);
                    if (httpTool.mDebug) {
                        Log.d(httpTool.LOG_TAG, "set cookie: " + domain + ":" + respCookie);
                    }
                }
            }

            // The superclass decodes the body with the charset named in the response headers.
            return super.parseNetworkResponse(response);
        }

        @Override
        public void cancel() {
            // Cancelling only stops Volley's delivery, so onCancel is the listener's sole signal;
            // it runs on the cancelling thread, and the blocking wrappers rely on it to stop
            // waiting.
            super.cancel();
            mStringResponseListener.onCancel();
        }
    }

    /**
     * No-op Listener to extend when only some callbacks matter, as SyncCustomStringRequest does.
     */
    public static class EmptyListener implements Listener {

        @Override
        public void onResponse(String responseString) {

        }

        @Override
        public void onErrorResponse(Exception error) {

        }

        @Override
        public void onResponse(NetworkResponse response) {

        }

        @Override
        public void onResponse(boolean needWait, String responseString,
                               NetworkResponse mResponse, VolleyError error) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * On success the string, NetworkResponse and combined forms run in that order; on error
     * onErrorResponse runs first, then the other two. The combined form's boolean is true for
     * success and false for error.
     */
    public interface Listener {
        public void onResponse(NetworkResponse response);

        public void onResponse(String responseString);

        public void onErrorResponse(Exception error);

        public void onResponse(boolean needWait, String responseString,
                               NetworkResponse mResponse, VolleyError error);

        public void onCancel();
    }

    /**
     * Routes Volley's HttpURLConnection-based stack through OkHttp.
     */
    static class OkHttpStack extends HurlStack {
        private final OkHttpClient client;

        public OkHttpStack() {
            this(new OkHttpClient());
        }

        public OkHttpStack(OkHttpClient client) {
            if (client == null) {
                throw new NullPointerException("Client can not be null");
            }
            this.client = client;
        }

        @Override
        protected HttpURLConnection createConnection(URL url) {
            // A new factory for each connection, all backed by the one client passed in.
            OkUrlFactory urlFactory = new OkUrlFactory(client);
            HttpURLConnection connection = urlFactory.open(url);
            // Every connection asks for no-cache and to be closed afterwards; Volley's own cache
            // still applies above this layer.
            connection.addRequestProperty("Cache-Control", "no-cache");
            connection.addRequestProperty("connection", "close");

            return connection;
        }

    }

    /**
     * Adapts Volley's two callbacks to the caller's Listener and carries the raw response that
     * parseNetworkResponse stores.
     */
    static class StringResponseListener implements Response.ErrorListener,
            Response.Listener<String> {
        private Listener mListener;
        NetworkResponse mResponse;

        final HttpTool httpTool;

        // user's listener is triggered from here
        public StringResponseListener(HttpTool httpTool, Listener listener) {
            this.httpTool = httpTool;

            mListener = listener;
        }

        public void setResponse(NetworkResponse response) {
            mResponse = response;
        }

        @Override
        public void onResponse(String responseString) {
            if (httpTool.mDebug) {
                Log.d(httpTool.LOG_TAG, "response:" + responseString);
            }

            // Callers using several forms get the string first, then the raw response, then the
            // combined call with true.
            mListener.onResponse(responseString);
            mListener.onResponse(mResponse);
            mListener.onResponse(true, responseString, mResponse, null);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors are logged even when debug is off.
            Log.e(httpTool.LOG_TAG, "error response:" + error);

            mListener.onErrorResponse(error);
            // mResponse is set only by parseNetworkResponse, which Volley reaches for accepted
            // responses, so here it is usually null; the failed response, if any, is on the
            // VolleyError.
            mListener.onResponse(mResponse);
            mListener.onResponse(false, null, mResponse, error);
        }

        public void onCancel() {
            // Runs on whichever thread called cancel.
            mListener.onCancel();
        }

    }

    /**
     * Blocking wrapper whose listener writes the outcome into fields and wakes the thread waiting
     * on mLocker.
     */
    public static class SyncCustomStringRequest {
        private CustomStringRequest mCustomStringRequest;

        private String mUrl;
        private String mMethodString;

        final Object mLocker;
        /**
         * True from the send until the callback or cancel clears it under mLocker.
         */
        boolean mNeedWait;
        /**
         * Taken from the combined callback's first argument: true on success, false on error.
         */
        boolean mSuccess;
        String mResponse;
        VolleyError mVolleyError;
        NetworkResponse mNetworkResponse;

        final HttpTool httpTool;

        public SyncCustomStringRequest(final HttpTool httpTool, String method, String url) {
            this.httpTool = httpTool;

            mLocker = new Object();

            mMethodString = method;
            mUrl = url;

            // Built at construction, so headers, timeout and tag come from the instance as it
            // stands now; the wait bound is read later, at the blocking call.
            mCustomStringRequest = httpTool.createRequest(method, url,
                    new EmptyListener() {

                        @Override
                        public void onResponse(boolean needWait, String responseString,
                                               NetworkResponse networkResponse,
                                               VolleyError volleyError) {
                            // The result fields are written before the lock is taken, so they are
                            // in place when notifyAll lets the waiter continue.
                            mSuccess = needWait;
                            mResponse = responseString;
                            mNetworkResponse = networkResponse;
                            mVolleyError = volleyError;

                            synchronized (mLocker) {
                                mNeedWait = false;

                                mLocker.notifyAll();
                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancel wakes the waiter without setting an error, so the blocking
                            // call returns a null result.
                            synchronized (mLocker) {
                                mNeedWait = false;

                                mLocker.notifyAll();
                            }
                        }

                    });
        }

        // block method
        public String getStringResult() throws VolleyError,
                InterruptedException {
            // Set before sending so that a fast callback clearing it cannot be undone by this
            // assignment.
            mNeedWait = true;

            httpTool.sendRequest(mCustomStringRequest);

            synchronized (mLocker) {
                // Checking mNeedWait under mLocker keeps a wakeup from being lost: if the callback
                // already ran, it cleared the flag under the same lock, so the wait is skipped.
                // The bound is the sum of the attempt timeouts, each grown from the last by the
                // default backoff, plus 100 ms; with the defaults 2500 + 100 = 2600 ms, and with
                // 2 retries 2500 + 5000 + 10000 + 100 = 17600 ms. If the bound runs
                // out, or the request is cancelled, no error is set and the result is whatever
                // mResponse holds, usually null.
                if (mNeedWait) {
                    // max time out time
                    mLocker.wait(maxWaitMs());
                }
            }

            // An error from the callback is thrown to the caller; a timed-out wait throws nothing.
            if (mVolleyError != null) {
                throw mVolleyError;
            }

            return mResponse;
        }

        // block method
        public NetworkResponse getResponseResult() throws VolleyError,
                InterruptedException {
            // Same sequence as getStringResult, returning the stored NetworkResponse instead;
            // before an error is thrown it is usually null.
            mNeedWait = true;

            httpTool.sendRequest(mCustomStringRequest);

            synchronized (mLocker) {
                if (mNeedWait) {
                    // max time out time
                    mLocker.wait(maxWaitMs());
                }
            }

            if (mVolleyError != null) {
                throw mVolleyError;
            }

            return mNetworkResponse;
        }

        /**
         * The loop runs mRetryTimes + 1 times, adding each attempt's timeout before growing it by
         * timeout times the default backoff multiplier; long arithmetic keeps large totals from
         * overflowing int.
         */
        private long maxWaitMs() {
            long total = 0;
            long timeout = httpTool.mTimeoutMs;
            for (int i = 0; i <= httpTool.mRetryTimes; i++) {
                total += timeout;
                timeout += (long) (timeout * DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            }
            return total + 100;
        }

        /**
         * A tag set here replaces the instance tag, so cancelAllRequest no longer reaches this
         * request.
         */
        public void setTag(Object tag) {
            mCustomStringRequest.setTag(tag);
        }

        /**
         * These setters must run before the blocking call, since they act on the wrapped request
         * that call then queues.
         */
        public void setParams(Map<String, String> params) {
            mCustomStringRequest.setParams(params);
        }

        public void setHeader(Map<String, String> header) {
            mCustomStringRequest.setHeader(header);
        }

        public void setHeader(String key, String value) {
            mCustomStringRequest.setHeader(key, value);
        }

        public void setShouldCache(boolean shouldCache) {
            mCustomStringRequest.setShouldCache(shouldCache);
        }

        /**
         * Replaces the instance's policy, but the wait bound still comes from the instance's
         * mTimeoutMs and mRetryTimes.
         */
        public void setRetryPolicy(RetryPolicy retryPolicy) {
            mCustomStringRequest.setRetryPolicy(retryPolicy);
        }

        /**
         * Calling this from another thread wakes a blocked getStringResult or getResponseResult
         * through onCancel.
         */
        public void cancel() {
            mCustomStringRequest.cancel();
        }
    }

}
