package com.zentetix.wificlient.model;

import java.io.Serializable;

/**
 * An advert row: its place in the list, its image and what a tap opens (a web page).
 */
public class Advert implements Serializable {
    public int pos;
    public UrlInfo imgInfo;
    public String url;
}
