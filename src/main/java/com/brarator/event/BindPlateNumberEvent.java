package com.brarator.event;

/**
 * 绑定车牌号事件
 */
public class BindPlateNumberEvent {
}
