package com.litesuits.orm.db.model;

/**
 * Stand-in for the outside ORM library (not served by any registry):  what an update does on a conflict.
 */
public enum ConflictAlgorithm {
	/**
	 * LiteOrm also has Rollback, Abort, Fail, Ignore and Replace.
	 */
	None
}
