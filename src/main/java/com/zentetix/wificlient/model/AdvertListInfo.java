package com.zentetix.wificlient.model;

import java.util.List;

public class AdvertListInfo {
    public List<Advert> data;
    public boolean hasNext;
    public int currentPage;
}
