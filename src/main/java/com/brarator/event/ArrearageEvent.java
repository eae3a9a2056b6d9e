package com.brarator.event;

/**
 * 欠费事件
 */
public class ArrearageEvent {
}
