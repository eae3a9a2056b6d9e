package com.litesuits.orm.db.c;

/**
 * Stand-in for the outside ORM library (not served by any registry):  what an update does on a conflict.
 */
public enum b {
	None
}
