package com.zenrotec.entities;

/**
 * 投诉/报修处理记录
 */
public class Property {
    /**
     * "yyyy-MM-ddTHH:mm:ss", shown through TimeTransform.
     */
    private String OperateDay;
    private String OperateName;
    private String NodesName;
    private String Explain;
    private String StaffName;
    private String StaffTel;

    public String getOperateDay() {
        return OperateDay == null ? "" : OperateDay;
    }

    public String getOperateName() {
        return OperateName == null ? "" : OperateName;
    }

    public String getNodesName() {
        return NodesName == null ? "" : NodesName;
    }

    public String getExplain() {
        return Explain == null ? "" : Explain;
    }

    public String getStaffName() {
        return StaffName == null ? "" : StaffName;
    }

    /**
     * Left as it came: the adapter hides the call button when it is null.
     */
    public String getStaffTel() {
        return StaffTel;
    }
}
