/*
 * Declares an empty record type with only a no-argument constructor.
 */
package com.brarator.model.bean;

/**
 * 车位租售的完成记录 已租
 */
public class TransactionRecord {
    public TransactionRecord() {
    }
}
