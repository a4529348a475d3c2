/*
 * Holds one reported exception record: ids, creation text, order number, resident contact, content
 * with an image reference, a numeric status, position, inspection item, room abbreviation and type
 * name. String getters return "" for null. getStatus turns the stored status code into a display
 * label, so getStatus returns a String while setStatus takes an int. toString reports the raw
 * numeric code.
 */
package com.zenrotec.entities;

public class ExceptionDetail {

    private String Id;
    private String Created;
    private String OrderNumber;
    private String ResidentName;
    private String Tel;
    private String Content;
    private String ContentImg;
    /**
     * Numeric status code, read back as a label through getStatus or as the raw number through
     * toString.
     */
    private int Status;
    private String Position;
    private String InspectionItem;
    private String RoomAbb;
    private String TypeName;

    public String getId() {
        return Id==null?"":Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCreated() {
        return Created==null?"":Created;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public String getOrderNumber() {
        return OrderNumber==null?"":OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public String getResidentName() {
        return ResidentName==null?"":ResidentName;
    }

    public void setResidentName(String ResidentName) {
        this.ResidentName = ResidentName;
    }

    public String getTel() {
        return Tel==null?"":Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getContent() {
        return Content==null?"":Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getContentImg() {
        return ContentImg==null?"":ContentImg;
    }

    public void setContentImg(String ContentImg) {
        this.ContentImg = ContentImg;
    }

    /**
     * Maps the code to a fixed Chinese label: 0 pending, 1 in progress, 2 handled, 3 invalid
     * exception. Any other code, such as -1 or 4, matches no case and returns "". For example,
     * after setStatus(2), getStatus() returns the third label.
     */
    public String getStatus() {
        String statusName = "";
        switch(Status){
            case 0:
                statusName = "待处理";
                break;
            case 1:
                statusName = "处理中";
                break;
            case 2:
                statusName = "已处理";
                break;
            case 3:
                statusName = "无效异常";
                break;
        }
        return statusName;
    }

    /**
     * Stores the raw code with no range check; an out-of-range value is kept and shows up only as
     * an empty label.
     */
    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getPosition() {
        return Position==null?"":Position;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public String getInspectionItem() {
        return InspectionItem==null?"":InspectionItem;
    }

    public void setInspectionItem(String InspectionItem) {
        this.InspectionItem = InspectionItem;
    }

    public String getRoomAbb() {
        return RoomAbb==null?"":RoomAbb;
    }

    public void setRoomAbb(String RoomAbb) {
        this.RoomAbb = RoomAbb;
    }

    public String getTypeName() {
        return TypeName==null?"":TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    @Override
    public String toString() {
        // Prints Status as the number, not the label. Unset strings print as null because the
        // fields are used directly.
        return "ExceptionDetail{" +
                "Id='" + Id + '\'' +
                ", Created='" + Created + '\'' +
                ", OrderNumber='" + OrderNumber + '\'' +
                ", ResidentName='" + ResidentName + '\'' +
                ", Tel='" + Tel + '\'' +
                ", Content='" + Content + '\'' +
                ", ContentImg='" + ContentImg + '\'' +
                ", Status='" + Status + '\'' +
                ", Position='" + Position + '\'' +
                ", InspectionItem='" + InspectionItem + '\'' +
                ", RoomAbb='" + RoomAbb + '\'' +
                ", TypeName='" + TypeName + '\'' +
                '}';
    }

    /**
     * Assigns every parameter to its field as given, including nulls and any status code.
     */
    public ExceptionDetail(String id, String created, String orderNumber, String residentName, String tel, String content, String contentImg, int status, String position, String inspectionItem, String roomAbb, String typeName) {
        Id = id;
        Created = created;
        OrderNumber = orderNumber;
        ResidentName = residentName;
        Tel = tel;
        Content = content;
        ContentImg = contentImg;
        Status = status;
        Position = position;
        InspectionItem = inspectionItem;
        RoomAbb = roomAbb;
        TypeName = typeName;
    }

    /**
     * Leaves strings null, which the getters report as "", and Status at 0, which getStatus shows
     * as the pending label.
     */
    public ExceptionDetail() {
    }
}
