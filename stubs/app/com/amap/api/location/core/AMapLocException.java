package com.amap.api.location.core;

/**
 * Stand-in for the map vendor's location device SDK: the error of a fix, 0 when there is none.
 */
public class AMapLocException extends Exception {
	private final int errorCode;

	public AMapLocException(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
