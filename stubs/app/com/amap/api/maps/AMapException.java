package com.amap.api.maps;

/**
 * Stand-in for the map vendor's map renderer SDK, which can't be had here: a call that could not be done.
 */
public class AMapException extends Exception {
	public AMapException(String message) {
		super(message);
	}
}
