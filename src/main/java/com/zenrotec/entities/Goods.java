/*
 * Carries one goods record as public string fields, two Integer codes and two Float prices parsed
 * from the RP and GP strings. FRP and FGP are computed only in the constructors, so later changes
 * to RP or GP through setters or fields leave them as they were, and callers must keep each pair
 * in step through setFRP and setFGP. getThumbnail takes the first entry of the comma-separated IMG
 * list.
 */
package com.zenrotec.entities;

import android.text.TextUtils;

import java.io.Serializable;

public class Goods implements Serializable {
    public String getGID() {
        return GID;
    }

    public String getGP() {
        return GP;
    }

    public String getGSID() {
        return GSID;
    }

    public String getGSN() {
        return GSN;
    }

    public String getIMG() {
        return IMG;
    }

    public String getRID() {
        return RID;
    }

    public String getRP() {
        return RP;
    }

    public String getSN() {
        return SN;
    }

    public Integer getST() {
        return ST;
    }
    public String getT() {
        return T;
    }
    /**
     * Returns the first comma-separated entry of IMG, e.g. "a.jpg,b.jpg" gives "a.jpg"; a null or
     * empty IMG gives null.
     */
    public String getThumbnail(){
        if(!TextUtils.isEmpty(IMG)){
            String [] imgs = IMG.split(",");
            // split drops trailing empty strings, so an IMG of "," yields an empty array and the
            // method returns null.
            if(imgs.length>0){
                return imgs[0];
            }
        }
        return null;
    }

    public Integer getType() {
        return Type;
    }

    public String getURL() {
        return URL;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public void setGP(String GP) {
        this.GP = GP;
    }

    public void setGSID(String GSID) {
        this.GSID = GSID;
    }

    public void setGSN(String GSN) {
        this.GSN = GSN;
    }

    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public void setRID(String RID) {
        this.RID = RID;
    }

    public void setRP(String RP) {
        this.RP = RP;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public void setST(Integer ST) {
        this.ST = ST;
    }
    public void setT(String T) {
        this.T = T;
    }
    public void setType(Integer type) {
        Type = type;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
    public Float getFGP() {
        return FGP;
    }

    public Float getFRP() {
        return FRP;
    }

    public void setFGP(Float FGP) {
        this.FGP = FGP;
    }

    public void setFRP(Float FRP) {
        this.FRP = FRP;
    }

    /**
     * Public fields; writes here skip the setters and leave FRP and FGP unchanged.
     */
    public String GID,RID,T,GSID,GSN,IMG,URL,RP,GP,SN;
    public Integer  ST;
    public  Integer Type;
    @Override
    public String toString() {
        return "Goods{" +
                "GID='" + GID + '\'' +
                ", RID='" + RID + '\'' +
                ", T='" + T + '\'' +
                ", IMG='" + IMG + '\'' +
                ", RP='" + RP + '\'' +
                ", GP='" + GP + '\'' +
                ", SN='" + SN + '\'' +
                ", ST=" + ST +
                ", GSID='" + GSID + '\'' +
                ", GSN='" + GSN + '\'' +
                ", Type=" + Type +
                ", URL='" + URL + '\'' +
                ", FRP=" + FRP +
                ", FGP=" + FGP +
                '}';
    }
    /**
     * Parsed prices; any RP or GP text that is not digits, a dot and digits becomes 0, so neither
     * is null after construction.
     */
    public  Float FRP,FGP;
    public Goods(){
        // RP and GP have not been assigned when this runs, so both prices start at 0 here.
        FRP = (!TextUtils.isEmpty(RP) && RP.matches("[\\d]+\\.[\\d]+") )?Float.valueOf(RP):0;
        FGP = (!TextUtils.isEmpty(GP) && GP.matches("[\\d]+\\.[\\d]+") )?Float.valueOf(GP):0;
    }
    /**
     * The regex needs digits on both sides of a dot, so an RP of "12.50" gives FRP 12.5, while
     * "12", "-1.0" or ".5" give 0.
     */
    public Goods(String GID, String RID, String T, String IMG, String RP, String GP, String SN, Integer ST, String GSID, String GSN, String URL) {
        // prices are derived from the arguments before the fields are assigned below
        FRP = (!TextUtils.isEmpty(RP) && RP.matches("[\\d]+\\.[\\d]+") )?Float.valueOf(RP):0;
        FGP = (!TextUtils.isEmpty(GP) && GP.matches("[\\d]+\\.[\\d]+") )?Float.valueOf(GP):0;
        this.GID = GID;
        this.RID = RID;
        this.T = T;
        this.IMG = IMG;
        this.RP = RP;
        this.GP = GP;
        this.SN = SN;
        this.ST = ST;
        this.GSID = GSID;
        this.GSN = GSN;
        this.URL = URL;
    }
}
