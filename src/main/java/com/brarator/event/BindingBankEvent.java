package com.brarator.event;

/**
 * 绑定银行卡事件
 */
public class BindingBankEvent {
}
