package com.brarator.event;

/**
 * 新增P2P月卡事件
 */
public class NewP2PMonthCardEvent {
}
