package com.brarator.utils;

/**
 * The order in which ImageLoader serves waiting images: oldest first, or newest first.
 */
public enum TaskOrder {
	/**
	 * LIFO puts each new request ahead of those waiting. FIFO keeps them in arrival order.
	 */
	FIFO, LIFO
}
