/*
 * Holds one merchant entry as a plain bean: type fields, an id, a money amount, hour settings, a
 * status flag and retailer details. Every String getter returns an empty string in place of null,
 * while toString prints the raw fields. Beyond storing and returning values there is no logic. The
 * all-argument constructor assigns each parameter to its field unchanged.
 */
package com.zenrotec.entities;

public class ChooseMerchantEntity {
    private String TYPE_ID;
    private String TYPE_TITLE;
    private String TYPE_IMGS;
    private boolean TYPE_STATUS;
    private String TYPE_ORDERBY;
    private String ID;
    private float MONEY;

    public String getTYPE_ID() {
        // Null maps to "" here, but the field itself stays null, so toString still shows
        // TYPE_ID='null' for an unset value.
        return TYPE_ID==null?"":TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getTYPE_TITLE() {
        return TYPE_TITLE==null?"":TYPE_TITLE;
    }

    public void setTYPE_TITLE(String TYPE_TITLE) {
        this.TYPE_TITLE = TYPE_TITLE;
    }

    public String getTYPE_IMGS() {
        return TYPE_IMGS==null?"":TYPE_IMGS;
    }

    public void setTYPE_IMGS(String TYPE_IMGS) {
        this.TYPE_IMGS = TYPE_IMGS;
    }

    public boolean isTYPE_STATUS() {
        return TYPE_STATUS;
    }

    public void setTYPE_STATUS(boolean TYPE_STATUS) {
        this.TYPE_STATUS = TYPE_STATUS;
    }

    public String getTYPE_ORDERBY() {
        return TYPE_ORDERBY==null?"":TYPE_ORDERBY;
    }

    public void setTYPE_ORDERBY(String TYPE_ORDERBY) {
        this.TYPE_ORDERBY = TYPE_ORDERBY;
    }

    public String getID() {
        return ID==null?"":ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * MONEY is a float, so amounts are binary approximations: a value set as 0.1f reads back as
     * the nearest float, not exact decimal 0.1.
     */
    public float getMONEY() {
        return MONEY;
    }

    /**
     * The int overload widens to float, which is exact only up to 16777216; setMONEY(16777217)
     * stores 16777216.
     */
    public void setMONEY(int MONEY) {
        this.MONEY = MONEY;
    }

    public void setMONEY(float MONEY) {
        this.MONEY = MONEY;
    }

    /**
     * The primitive fields such as HOURRISE default to 0 and are returned as stored, so these
     * getters need no null handling.
     */
    public int getHOURRISE() {
        return HOURRISE;
    }

    public void setHOURRISE(int HOURRISE) {
        this.HOURRISE = HOURRISE;
    }

    public int getBEGINHOUR() {
        return BEGINHOUR;
    }

    public void setBEGINHOUR(int BEGINHOUR) {
        this.BEGINHOUR = BEGINHOUR;
    }

    public int getENDHOUR() {
        return ENDHOUR;
    }

    public void setENDHOUR(int ENDHOUR) {
        this.ENDHOUR = ENDHOUR;
    }

    public boolean isSTATUS() {
        return STATUS;
    }

    public void setSTATUS(boolean STATUS) {
        this.STATUS = STATUS;
    }

    public String getRETAILERID() {
        return RETAILERID==null?"":RETAILERID;
    }

    public void setRETAILERID(String RETAILERID) {
        this.RETAILERID = RETAILERID;
    }

    public String getRetailerName() {
        return RetailerName==null?"":RetailerName;
    }

    public void setRetailerName(String retailerName) {
        RetailerName = retailerName;
    }

    public String getLogo() {
        return Logo==null?"":Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }

    /**
     * These fields are declared after the accessors that use them; Java allows this, and their
     * position does not change behaviour.
     */
    private int HOURRISE;
    private int BEGINHOUR;
    private int ENDHOUR;
    private boolean STATUS;
    private String RETAILERID;
    private String RetailerName;
    private String Logo;

    /**
     * Leaves every field at its default: strings are null, which the getters report as "", numbers
     * are 0 and flags are false.
     */
    public ChooseMerchantEntity() {
    }

    /**
     * Parameters are assigned as given, nulls included. No range check is made on HOURRISE,
     * BEGINHOUR or ENDHOUR.
     */
    public ChooseMerchantEntity(String TYPE_ID, String TYPE_TITLE, String TYPE_IMGS, boolean TYPE_STATUS, String TYPE_ORDERBY, String ID, float MONEY, int HOURRISE, int BEGINHOUR, int ENDHOUR, boolean STATUS, String RETAILERID, String retailerName, String logo) {
        this.TYPE_ID = TYPE_ID;
        this.TYPE_TITLE = TYPE_TITLE;
        this.TYPE_IMGS = TYPE_IMGS;
        this.TYPE_STATUS = TYPE_STATUS;
        this.TYPE_ORDERBY = TYPE_ORDERBY;
        this.ID = ID;
        this.MONEY = MONEY;
        this.HOURRISE = HOURRISE;
        this.BEGINHOUR = BEGINHOUR;
        this.ENDHOUR = ENDHOUR;
        this.STATUS = STATUS;
        this.RETAILERID = RETAILERID;
        RetailerName = retailerName;
        Logo = logo;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset strings appear as the text null. Numeric and boolean
        // values from MONEY onward are wrapped in quotes like strings.
        return "ChooseMerchantEntity{" +
                "TYPE_ID='" + TYPE_ID + '\'' +
                ", TYPE_TITLE='" + TYPE_TITLE + '\'' +
                ", TYPE_IMGS='" + TYPE_IMGS + '\'' +
                ", TYPE_STATUS=" + TYPE_STATUS +
                ", TYPE_ORDERBY='" + TYPE_ORDERBY + '\'' +
                ", ID='" + ID + '\'' +
                ", MONEY='" + MONEY + '\'' +
                ", HOURRISE='" + HOURRISE + '\'' +
                ", BEGINHOUR='" + BEGINHOUR + '\'' +
                ", ENDHOUR='" + ENDHOUR + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", RETAILERID='" + RETAILERID + '\'' +
                ", RetailerName='" + RetailerName + '\'' +
                ", Logo='" + Logo + '\'' +
                '}';
    }
}
