package com.zentetix.wificlient.model;

import java.util.List;

public class NovelListInfo {
    public List<BookInfo> data;
    public boolean hasNext;
    public int currentPage;
}
