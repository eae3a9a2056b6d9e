/*
 * Plain holder for one park entry: its id, name, a count and a distance, all kept as strings with
 * no parsing or checks.
 */
package com.brarator.model.bean;

public class P2PPark {
    private String count;
    private String distance;
    public String getCount() {
        return count;
    }

    public String getDistance() {
        return distance;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    /**
     * Declared after the accessors; both start null until their setters run.
     */
    private String parkId;
    private String parkName;

}
