/*
 * Holds one charging station's record, built by splitting a pipe-delimited string into its ID,
 * port count, status, network status and fee fields. All five are kept as raw strings, with no
 * parsing or checks. The IP and UDP port are not part of that string. They stay null and 0 until
 * setStationIP and setUdpPort are called, and toString prints all seven fields.
 */
package com.brivirix.chargesdk.bean;

/**
 * Characterï¼š桩数据模型
 */
public class StationModel {

    private String stationID;    /**桩id*/
    private String stationPort;   /**桩有多少个充电口*/
    private String stationStatus;  /**桩状态*/
    private String stationNetStatus; /**桩当前网络状态*/
    private String stationMoney;  /**桩费用信息*/

    private String stationIP;  /**桩ip*/
    private int udpPort;  /**桩端口*/

    /**获取桩相关信息*/
    public StationModel(String allStation){

        // The pipe is escaped because split takes a regex, so "A1|2|0|1|5.00" gives five parts in
        // field order. Trailing empty parts are dropped, so "A1|2|0|1|" yields four parts and
        // index 4 throws ArrayIndexOutOfBoundsException. A null argument throws
        // NullPointerException, and any parts past the fifth are ignored.
        String[] dataAllStation = allStation.split("\\|");
        this.stationID = dataAllStation[0];
        this.stationPort = dataAllStation[1];
        this.stationStatus = dataAllStation[2];
        this.stationNetStatus = dataAllStation[3];
        this.stationMoney = dataAllStation[4];
    }

    public String getStationID() {
        return stationID;
    }

    public String getStationIP() {
        return stationIP;
    }

    public String getStationMoney() {
        return stationMoney;
    }

    public String getStationNetStatus() {
        return stationNetStatus;
    }

    public String getStationPort() {
        return stationPort;
    }

    public String getStationStatus() {
        return stationStatus;
    }

    /**
     * Returns 0 until setUdpPort is called, because the constructor never assigns it.
     */
    public int getUdpPort() {
        return udpPort;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public void setStationIP(String stationIP) {
        this.stationIP = stationIP;
    }

    public void setStationMoney(String stationMoney) {
        this.stationMoney = stationMoney;
    }

    public void setStationNetStatus(String stationNetStatus) {
        this.stationNetStatus = stationNetStatus;
    }

    public void setStationPort(String stationPort) {
        this.stationPort = stationPort;
    }

    public void setStationStatus(String stationStatus) {
        this.stationStatus = stationStatus;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    @Override
    public String toString() {
        return "StationModel{" +
                "stationID='" + stationID + '\'' +
                ", stationPort='" + stationPort + '\'' +
                ", stationStatus='" + stationStatus + '\'' +
                ", stationNetStatus='" + stationNetStatus + '\'' +
                ", stationMoney='" + stationMoney + '\'' +
                ", stationIP='" + stationIP + '\'' +
                ", udpPort=" + udpPort +
                '}';
    }
}
