/*
 * Records one operation on a room: when it was created, the staff member's name and phone, a
 * numeric status and a memo. The status is stored as an int, but getStatus returns a text label,
 * so the getter and setter types differ.
 */
package com.zenrotec.entities;

public class RoomOperationRecord {
	private String Created;
	private String StaffName;
	private String StaffTel;
	private int Status;
	private String Memo;

	public RoomOperationRecord() {
	}

	public String getCreated() {
		return this.Created == null ? "" : this.Created;
	}

	public String getMemo() {
		return this.Memo == null ? "" : this.Memo;
	}

	public String getStaffName() {
		return this.StaffName == null ? "" : this.StaffName;
	}

	public String getStaffTel() {
		return this.StaffTel == null ? "" : this.StaffTel;
	}

	/**
	 * Maps the stored code to a label: after setStatus(2) this gives "已处理", and any code outside 0
	 * to 3, such as 7, gives "". A record from the no-arg constructor returns code 0's label.
	 */
	public String getStatus() {
		switch (this.Status) {
		case 0:
			return "待处理";
		case 1:
			return "处理中";
		case 2:
			return "已处理";
		case 3:
			return "无效异常";
		default:
			return "";
		}
	}

	public void setCreated(String created) {
		this.Created = created;
	}

	public void setMemo(String memo) {
		this.Memo = memo;
	}

	public void setStaffName(String staffName) {
		this.StaffName = staffName;
	}

	public void setStaffTel(String staffTel) {
		this.StaffTel = staffTel;
	}

	public void setStatus(int status) {
		this.Status = status;
	}

	/**
	 * Shows the raw int Status, not the label from getStatus.
	 */
	public String toString() {
		return "RoomOperationRecord{" + "Created='" + this.Created + '\'' + ", StaffName='" + this.StaffName + '\''
				+ ", StaffTel='" + this.StaffTel + '\'' + ", Status=" + this.Status + ", Memo='" + this.Memo + '\''
				+ '}';
	}
	public RoomOperationRecord(String created, String staffName, String staffTel, int status, String memo) {
        super();
        Created = created;
        StaffName = staffName;
        StaffTel = staffTel;
        Status = status;
        Memo = memo;
    }
}
