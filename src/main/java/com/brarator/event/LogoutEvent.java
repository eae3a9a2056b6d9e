package com.brarator.event;

/**
 * 注销登录事件
 */
public class LogoutEvent {
}
