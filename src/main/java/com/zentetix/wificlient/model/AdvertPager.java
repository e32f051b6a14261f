package com.zentetix.wificlient.model;

import java.util.List;

/**
 * The store's banner pager: one image per page.
 */
public class AdvertPager {
    public List<ImageInfo> img;

    public static class ImageInfo {
        public String url;

        public ImageInfo() {
        }
    }
}
