package com.zentetix.wificlient.model;

import java.io.Serializable;

/**
 * A file on the market server: its address and, for downloads, its md5.
 */
public class UrlInfo implements Serializable {
    public String url;
    public String md5;
}
