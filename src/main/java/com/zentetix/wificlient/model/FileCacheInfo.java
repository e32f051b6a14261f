package com.zentetix.wificlient.model;

import java.util.List;

/**
 * The cache server's reply: for each asked file, the address of its copy on the local cache.
 */
public class FileCacheInfo {
    public List<FileInfo> urlList;

    public static class FileInfo {
        public String md5;
        public long length;
        public String filename;
        public String url;
    }

    public static class FileCacheInfoParam {
        public List<FileInfo> fileList;
    }
}
