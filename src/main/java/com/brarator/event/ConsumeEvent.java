package com.brarator.event;

/**
 * 消费事件
 */
public class ConsumeEvent {
}
