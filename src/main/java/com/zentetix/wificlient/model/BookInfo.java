package com.zentetix.wificlient.model;

import com.zentetix.wificlient.download.DownloadInfo;

public class BookInfo extends ApkInfo {
    public String bookId;
    public String name;
    public UrlInfo imgInfo;
    public UrlInfo downInfo;
    public transient DownloadInfo mDownloadInfo;
}
