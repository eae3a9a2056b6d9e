/*
 * Groups the rentable spaces of one park under its id and name. Items are appended with addItem
 * into a list created with the object, so the list is never null from the start.
 */
package com.brarator.model.bean;

import java.util.ArrayList;
import java.util.List;

public class RentManagementGroup {
    /**
     * Appends in call order with no duplicate check, so adding the same item twice stores it
     * twice.
     */
    public void addItem(RentParkingSpace item) {
        list.add(item);
    }

    /**
     * Returns the live list, not a copy, so edits through it change this group.
     */
    public List<RentParkingSpace> getList() {
        return list;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    private String parkId;
    private String parkName;
    /**
     * Created empty with the object, so addItem works right after construction.
     */
    private List<RentParkingSpace> list = new ArrayList<>();


}
