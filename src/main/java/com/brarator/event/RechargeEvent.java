package com.brarator.event;

/**
 * 充值事件
 */
public class RechargeEvent {
}
