package com.litesuits.orm.db.assit;

/**
 * Stand-in for the outside ORM library (not served by any registry):  a query of one class's table,
 * with its order and limit.
 */
public class QueryBuilder {
	public final Class<?> type;
	public String orderBy;
	public String limit;

	public QueryBuilder(Class<?> type) {
		this.type = type;
	}

	public QueryBuilder limit(String limit) {
		this.limit = limit;
		return this;
	}

	public QueryBuilder orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}
}
