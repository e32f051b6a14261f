package com.zentetix.wificlient.model;

import java.util.List;

/**
 * The market's index page: the links it lists.
 */
public class Navigation {
    public List<LinkInfo> data;
}
