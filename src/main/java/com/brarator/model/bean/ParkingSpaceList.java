/*
 * Groups a park's temporary-card data (card, price, count) with a list of ParkingSpace entries.
 * The list is whatever the caller set, and the getter hands back that same list object rather than
 * a copy.
 */
package com.brarator.model.bean;

import java.util.List;

public class ParkingSpaceList {
    private String parkId;
    private String temporaryCarCard;
    private String temporaryPrice;
    /**
     * Stored separately from the list, so it need not match fixationCarCardList's size.
     */
    private int temporaryNum;
    /**
     * Stays null until setFixationCarCardList is called; no empty list is created.
     */
    private List<ParkingSpace> fixationCarCardList;

    /**
     * Returns the stored reference, so changes made through it show up in this object.
     */
    public List<ParkingSpace> getFixationCarCardList() {
        return fixationCarCardList;
    }

    public String getParkId() {
        return parkId;
    }

    public String getTemporaryCarCard() {
        return temporaryCarCard;
    }

    public int getTemporaryNum() {
        return temporaryNum;
    }

    public String getTemporaryPrice() {
        return temporaryPrice;
    }

    public void setFixationCarCardList(List<ParkingSpace> fixationCarCardList) {
        this.fixationCarCardList = fixationCarCardList;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setTemporaryCarCard(String temporaryCarCard) {
        this.temporaryCarCard = temporaryCarCard;
    }

    public void setTemporaryNum(int temporaryNum) {
        this.temporaryNum = temporaryNum;
    }

    public void setTemporaryPrice(String temporaryPrice) {
        this.temporaryPrice = temporaryPrice;
    }
}
