package com.litesuits.orm.db.c;

/**
 * Stand-in for the outside ORM library (not served by any registry):  the columns an update writes.
 */
public class a_2 {
	public final String[] columns;

	public a_2(String[] columns) {
		this.columns = columns;
	}
}
