/*
 * Pairs a total-amount string with its list of ArrearsHint entries; both are null until set, and
 * serializing the object also needs the assigned List implementation to be serializable.
 */
package com.brarator.model.bean;

import java.io.Serializable;
import java.util.List;

public class ArrearsList implements Serializable {

    private String arrearageTotal;
    private List<ArrearsHint> consList;

    public String getArrearageTotal() {
        return arrearageTotal;
    }

    public List<ArrearsHint> getConsList() {
        return consList;
    }

    public void setArrearageTotal(String arrearageTotal) {
        this.arrearageTotal = arrearageTotal;
    }

    public void setConsList(List<ArrearsHint> consList) {
        this.consList = consList;
    }
}
