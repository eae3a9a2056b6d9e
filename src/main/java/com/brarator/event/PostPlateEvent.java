package com.brarator.event;

/**
 * 车牌提交事件
 */
public class PostPlateEvent {
}
