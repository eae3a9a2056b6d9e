package com.brarator.event;

/**
 * 提现事件
 */
public class WithdrawEvent {
}
