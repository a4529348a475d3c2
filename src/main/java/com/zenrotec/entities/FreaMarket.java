/*
 * Plain record of six public string fields and a Float price; each getter returns its field and
 * each setter overwrites it, with no validation or conversion.
 */
package com.zenrotec.entities;

public class FreaMarket {
    /**
     * Public fields, so callers can read or write them directly and bypass the accessors; each
     * starts as null.
     */
    public String Id,DateTime,Cover,Title,Address,Status;
    /**
     * Boxed Float, so an unset price is null rather than 0.
     */
    public Float Price;

    public String getAddress() {
        return Address;
    }

    public String getCover() {
        return Cover;
    }

    public String getDateTime() {
        return DateTime;
    }

    public String getId() {
        return Id;
    }

    public Float getPrice() {
        return Price;
    }

    public String getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPrice(Float price) {
        Price = price;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }


}
