/*
 * Carries the data for one door-access entry: its password, id, community and building codes and
 * type, plus the Bluetooth device's id, type and name and four further dev-prefixed strings. There
 * is no explicit constructor, so every field starts as null, and each getter maps null to an empty
 * string. DeviceType and devType are separate fields with separate accessors, so setting one does
 * not change the other. toString reads the raw fields, so unset values appear there as null.
 */
package com.zenrotec.entities;

public class KeyChain {
	private String Password; // 门禁密码
	private String Id; // 门禁Id
	private String CommunityNo; // 门禁所在小区代码
	private String BuildingNo; // 门禁所在小区楼栋代码
	private String Type; // 门禁类型
	private String DeviceId; // 蓝牙设备ID
	private String DeviceType; // 蓝牙设备类型
	private String Name; // 蓝牙名称
	private String devSN;
	private String devMac;
	private String devType;
	private String devEkey;

	/**
	 * Null becomes "", so to callers an unset building code looks the same as an empty one.
	 */
	public String getBuildingNo() {
		return BuildingNo == null ? "" : BuildingNo;
	}

	public String getCommunityNo() {
		return CommunityNo == null ? "" : CommunityNo;
	}

	public String getDevEkey() {
		return devEkey == null ? "" : devEkey;
	}

	public String getDevMac() {
		return devMac == null ? "" : devMac;
	}

	public String getDevSN() {
		return devSN == null ? "" : devSN;
	}

	public String getDevType() {
		return devType == null ? "" : devType;
	}

	public String getDeviceId() {
		return DeviceId == null ? "" : DeviceId;
	}

	/**
	 * Reads DeviceType only; devType has its own getter and setter.
	 */
	public String getDeviceType() {
		return DeviceType == null ? "" : DeviceType;
	}

	public String getId() {
		return Id == null ? "" : Id;
	}

	public String getName() {
		return Name == null ? "" : Name;
	}

	public String getPassword() {
		return this.Password == null ? "" : this.Password;
	}

	public String getType() {
		return Type == null ? "" : Type;
	}

	public void setBuildingNo(String buildingNo) {
		this.BuildingNo = buildingNo;
	}

	public void setCommunityNo(String communityNo) {
		this.CommunityNo = communityNo;
	}

	public void setDevEkey(String devEkey) {
		this.devEkey = devEkey;
	}

	public void setDevMac(String devMac) {
		this.devMac = devMac;
	}

	public void setDevSN(String devSN) {
		this.devSN = devSN;
	}

	public void setDevType(String devType) {
		this.devType = devType;
	}

	public void setDeviceId(String deviceId) {
		this.DeviceId = deviceId;
	}

	public void setDeviceType(String deviceType) {
		this.DeviceType = deviceType;
	}

	public void setId(String id) {
		this.Id = id;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public void setPassword(String password) {
		this.Password = password;
	}

	public void setType(String type) {
		this.Type = type;
	}

	/**
	 * Builds the text from the fields, not the getters, so a null field shows as null rather than
	 * as an empty string.
	 */
	public String toString() {
		return "KeyChain{" + "Password='" + this.Password + '\'' + ", Id='" + this.Id + '\'' + ", CommunityNo='"
				+ this.CommunityNo + '\'' + ", BuildingNo='" + this.BuildingNo + '\'' + ", Type='" + this.Type + '\''
				+ ", DeviceId='" + this.DeviceId + '\'' + ", DeviceType='" + this.DeviceType + '\'' + ", Name='"
				+ this.Name + '\'' + ", devSN='" + this.devSN + '\'' + ", devMac='" + this.devMac + '\''
				+ ", devType='" + this.devType + '\'' + ", devEkey='" + this.devEkey + '\'' + '}';
	}
}
