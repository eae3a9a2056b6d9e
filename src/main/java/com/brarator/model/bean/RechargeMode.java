package com.brarator.model.bean;

/**
 * 充值方式
 *
 */
@Deprecated
public class RechargeMode {

}
