package com.brarator.event;

/**
 * 车牌所属绑定人变更
 */
public class UpdatePlateUserEvent {
}
