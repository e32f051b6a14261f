package com.zentetix.wificlient.model;

import java.util.List;

public class AppListInfo {
    public List<AppInfo> data;
    public boolean hasNext;
    public int currentPage;
}
