package com.zenrotec.entities;

/**
 * 首页轮播/栏目
 */
public class APPHomePage_Column {
    /**
     * 3 web page, 4 goods details, anything else a goods list.
     */
    public int TYPES;
    public String URL;
    public String TITLE;
    public String RID;
    public String ID;
    public String GOODSID;

    /**
     * The goods page to open for a type-4 item: its link, or "" when there is none.
     */
    public String getGoodsUrl() {
        return URL == null ? "" : URL;
    }
}
