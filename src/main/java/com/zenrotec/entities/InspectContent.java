/*
 * Holds one inspection record as a plain mutable bean: its id, submit time, order number,
 * description, status, position, inspection item and type name. Every String getter turns a null
 * field into an empty string, so callers can print or compare values without null checks. toString
 * reads the raw fields and shows unset ones as null. Status is a bare int with no mapping here,
 * and it stays 0 when the no-arg constructor is used and setStatus is never called.
 */
package com.zenrotec.entities;

public class InspectContent {
	private String Id; // ID
	private String Created;// 提交时间
	private String OrderNumber; // 订单编号
	private String Content;// 描述内容
	private int Status;
	private String Position; // 巡检位置
	private String InspectionItem; // 巡检事项
	private String TypeName;

	public InspectContent() {
	}

	/**
	 * Like the other String getters, a Content that was never set, or was set to null, comes back
	 * as "".
	 */
	public String getContent() {
		return this.Content == null ? "" : this.Content;
	}

	public String getCreated() {
		return this.Created == null ? "" : this.Created;
	}

	public String getId() {
		return this.Id == null ? "" : this.Id;
	}

	public String getInspectionItem() {
		return this.InspectionItem == null ? "" : this.InspectionItem;
	}

	public String getOrderNumber() {
		return this.OrderNumber == null ? "" : this.OrderNumber;
	}

	public String getPosition() {
		return this.Position == null ? "" : this.Position;
	}

	/**
	 * Returns the raw int, which is 0 when it was never set.
	 */
	public int getStatus() {
		return this.Status;
	}

	public String getTypeName() {
		return this.TypeName == null ? "" : this.TypeName;
	}

	public void setContent(String content) {
		this.Content = content;
	}

	public void setCreated(String created) {
		this.Created = created;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setInspectionItem(String inspectionItem) {
		this.InspectionItem = inspectionItem;
	}

	public void setOrderNumber(String orderNumber) {
		this.OrderNumber = orderNumber;
	}

	public void setPosition(String position) {
		this.Position = position;
	}

	public void setStatus(int status) {
		this.Status = status;
	}

	public void setTypeName(String typeName) {
		this.TypeName = typeName;
	}

	/**
	 * Unlike the getters, this prints null fields as the word null, and it wraps the int Status in
	 * quotes like the text fields, e.g. Status='1'.
	 */
	public String toString() {
		return "InspectContent{" + "Id='" + this.Id + '\'' + ", Created='" + this.Created + '\'' + ", OrderNumber='"
				+ this.OrderNumber + '\'' + ", Content='" + this.Content + '\'' + ", Status='" + this.Status + '\''
				+ ", Position='" + this.Position + '\'' + ", InspectionItem='" + this.InspectionItem + '\''
				+ ", TypeName='" + this.TypeName + '\'' + '}';
	}
	/**
	 * Assigns the fields directly, so null arguments are stored as null and are only hidden later
	 * by the getters.
	 */
	public InspectContent(String id, String created, String orderNumber, String content, int status, String position,String inspectionItem, String typeName) {
        super();
        Id = id;
        Created = created;
        OrderNumber = orderNumber;
        Content = content;
        Status = status;
        Position = position;
        InspectionItem = inspectionItem;
        TypeName = typeName;
    }
}
