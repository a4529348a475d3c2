package com.zenrotec.entities;

import java.util.List;

/**
 * 闲置物品详情
 */
public class FreaMarketDetails {
    public String Id;
    public String Title;
    public String Memo;
    /**
     * Strings, not numbers: they go straight to TextView.setText.
     */
    public String Price;
    public String OrgPrice;
    public String Address;
    public String ContractName;
    public String ContractTel;
    public String Updated;
    /**
     * Share link; may be empty.
     */
    public String Url;
    /**
     * Image names, the first is the cover.
     */
    public List<String> Img;
}
