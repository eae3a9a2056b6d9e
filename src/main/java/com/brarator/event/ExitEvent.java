package com.brarator.event;

/**
 * 退出事件
 */
public class ExitEvent {
}
