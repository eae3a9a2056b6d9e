package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the outside ORM library (not served by any registry):  the key field, given by the
 * object itself or counted up by the database.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
	AssignType value();

	enum AssignType {
		BY_MYSELF, AUTO_INCREMENT
	}
}
