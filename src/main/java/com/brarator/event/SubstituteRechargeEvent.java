package com.brarator.event;

/**
 * 代充值事件
 */
public class SubstituteRechargeEvent {
}
