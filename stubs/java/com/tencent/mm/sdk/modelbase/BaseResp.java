/*
 * Stands in for the WeChat SDK (com.tencent.mm.sdk.modelbase.BaseResp), which no registry serves:
 * WeChat's answer to a request; errCode 0 is success.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
