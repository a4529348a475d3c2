package com.zenrotec.entities;

/**
 * 楼栋/单元/房间选项
 */
public class Building {
    private String Id;
    private String Name;

    public String getId() {
        return Id == null ? "" : Id;
    }

    /**
     * Left as it came (null possible): ChooseHouseActivity tests it for null.
     */
    public String getName() {
        return Name;
    }
}
