package com.litesuits.orm.db.model;

/**
 * Stand-in for the outside ORM library (not served by any registry):  the columns an update writes.
 */
public class ColumnsValue {
	public final String[] columns;

	public ColumnsValue(String[] columns) {
		this.columns = columns;
	}
}
