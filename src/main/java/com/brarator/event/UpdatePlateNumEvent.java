package com.brarator.event;

/**
 * 车牌号更新事件
 */
public class UpdatePlateNumEvent {
}
