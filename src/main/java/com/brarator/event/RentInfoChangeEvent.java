package com.brarator.event;

/**
 * 租赁信息变更事件
 */
public class RentInfoChangeEvent {
}
