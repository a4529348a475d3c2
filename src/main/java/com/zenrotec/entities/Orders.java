package com.zenrotec.entities;

import java.util.List;

/**
 * 商城订单
 */
public class Orders {
    public String OID;
    /**
     * Status: 1 待付款, 3 待收货, 5 待发货, 6 已完成, 7 已取消.
     */
    public int OVID;
    public int OT;
    /**
     * Order number.
     */
    public String ONB;
    /**
     * Order time, "yyyy-MM-ddTHH:mm:ss.fff".
     */
    public String PD;
    /**
     * Shop id, name and phone.
     */
    public String BID;
    public String BN;
    public String BM;
    /**
     * Cancel reason.
     */
    public String CM;
    /**
     * Receiver name and phone, then the address parts in display order.
     */
    public String AN;
    public String AMP;
    public String AR;
    public String ACT;
    public String AA;
    public String AAD;
    /**
     * Courier name and tracking number.
     */
    public String EName;
    public String ENumber;
    /**
     * Amount paid and freight.
     */
    public float AM;
    public float KM;
    /**
     * Item count.
     */
    public int AC;
    public List<OD> OD;
    public List<ODSBean> ODS;

    /**
     * 服务类订单项
     */
    public static class ODSBean {
        /**
         * Service name, spec and image.
         */
        public String SN;
        public String SM;
        public String SI;
        public double P;
        /**
         * Count.
         */
        public int T;
    }
}
