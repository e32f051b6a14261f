package com.zentetix.wificlient.model;

import unnamed.EventRecord;

public class AppInfo extends ApkInfo {
    public String appId;
    public String appName;
    public String apkMd5;
    public UrlInfo iconInfo;
    public UrlInfo apkInfo;
    public transient EventRecord mAppTaskInfo;
}
