package com.litesuits.orm.db.a;

/**
 * Stand-in for the outside ORM library (not served by any registry):  a query of one class's table,
 * with its order and limit.
 */
public class d {
	public final Class<?> type;
	public String orderBy;
	public String limit;

	public d(Class<?> type) {
		this.type = type;
	}

	public d b(String limit) {
		this.limit = limit;
		return this;
	}

	public d a(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}
}
