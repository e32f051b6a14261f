package com.zentetix.wificlient.model;

public class LinkInfo {
    public String name;
    public String url;
    public UrlInfo imgInfo;
}
