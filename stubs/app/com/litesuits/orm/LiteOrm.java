package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the outside ORM library (not served by any registry): keeps annotated objects in
 * an SQLite database, one table a class, made on first use; values travel as parameters.
 */
public class LiteOrm {
	private final SQLiteDatabase db;
	private final Set<Class<?>> made = new HashSet<Class<?>>();

	private LiteOrm(SQLiteDatabase db) {
		this.db = db;
	}

	public static LiteOrm newInstance(Context context, String name) {
		return new LiteOrm(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
	}

	/**
	 * Ignored here; in the library it turns on logging of the SQL it runs.
	 */
	public void setDebugged(boolean debugged) {
	}

	public <T> T queryById(String id, Class<T> type) {
		Field key = key(type);
		ArrayList<T> found = select(type, column(key) + "=?", new String[] { id }, null, null);
		return found.isEmpty() ? null : found.get(0);
	}

	@SuppressWarnings("unchecked")
	public <T> ArrayList<T> query(QueryBuilder query) {
		return select((Class<T>) query.type, null, null, query.orderBy, query.limit);
	}

	public <T> int deleteAll(Class<T> type) {
		return db.delete(table(type), null, null);
	}

	public long save(Object object) {
		Field key = key(object.getClass());
		ContentValues values = values(object, null);
		if (key != null && auto(key) && isUnset(get(key, object))) {
			values.remove(column(key));
			long row = db.insertOrThrow(table(object.getClass()), null, values);
			set(key, object, row);
			return row;
		}
		return db.replaceOrThrow(table(object.getClass()), null, values);
	}

	public int save(Collection<?> objects) {
		int count = 0;
		for (Object object : objects) {
			save(object);
			count++;
		}
		return count;
	}

	/**
	 * The conflict argument is ignored here; the library uses it to choose how SQLite resolves a
	 * constraint conflict in the update.
	 */
	public int update(Object object, ColumnsValue columns, ConflictAlgorithm conflict) {
		Field key = key(object.getClass());
		return db.update(table(object.getClass()), values(object, columns.columns), column(key) + "=?",
				new String[] { String.valueOf(get(key, object)) });
	}

	private <T> ArrayList<T> select(Class<T> type, String where, String[] args, String orderBy, String limit) {
		ArrayList<T> result = new ArrayList<T>();
		Cursor cursor = db.query(table(type), null, where, args, null, null, orderBy, limit);
		try {
			while (cursor.moveToNext()) {
				T object = type.getDeclaredConstructor().newInstance();
				for (Field field : fields(type)) {
					int index = cursor.getColumnIndex(column(field));
					if (index >= 0 && !cursor.isNull(index)) {
						set(field, object, read(cursor, index, field.getType()));
					}
				}
				result.add(object);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return result;
	}

	private String table(Class<?> type) {
		Table table = type.getAnnotation(Table.class);
		String name = table != null ? table.value() : type.getSimpleName();
		if (made.add(type)) {
			// The table gets the class's fields only when it is first created; one that already
			// exists gets no column for a field added later, unlike the library, which adds such
			// columns.
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
			String separator = "";
			for (Field field : fields(type)) {
				sql.append(separator).append(column(field)).append(' ').append(sqlType(field.getType()));
				PrimaryKey key = field.getAnnotation(PrimaryKey.class);
				if (key != null) {
					sql.append(auto(field) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
				}
				if (field.getAnnotation(NotNull.class) != null) {
					sql.append(" NOT NULL");
				}
				separator = ", ";
			}
			db.execSQL(sql.append(')').toString());
		}
		return name;
	}

	private static ArrayList<Field> fields(Class<?> type) {
		ArrayList<Field> fields = new ArrayList<Field>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
						&& field.getAnnotation(Ignore.class) == null) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}

	private static Field key(Class<?> type) {
		for (Field field : fields(type)) {
			if (field.getAnnotation(PrimaryKey.class) != null) {
				return field;
			}
		}
		return null;
	}

	private static boolean auto(Field key) {
		return key.getAnnotation(PrimaryKey.class).value() == PrimaryKey.AssignType.AUTO_INCREMENT;
	}

	private static boolean isUnset(Object value) {
		return value == null || (value instanceof Number && ((Number) value).longValue() == 0);
	}

	private static String column(Field field) {
		Column column = field.getAnnotation(Column.class);
		return column != null ? column.value() : field.getName();
	}

	private static String sqlType(Class<?> type) {
		if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
			return "REAL";
		}
		if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) {
			return "INTEGER";
		}
		return "TEXT";
	}

	private ContentValues values(Object object, String[] only) {
		ContentValues values = new ContentValues();
		for (Field field : fields(object.getClass())) {
			String name = column(field);
			if (only != null && !Arrays.asList(only).contains(name) && !Arrays.asList(only).contains(field.getName())) {
				continue;
			}
			Object value = get(field, object);
			if (value == null) {
				values.putNull(name);
			} else if (value instanceof Boolean) {
				values.put(name, (Boolean) value ? 1 : 0);
			} else if (value instanceof Double || value instanceof Float) {
				values.put(name, ((Number) value).doubleValue());
			} else if (value instanceof Number) {
				values.put(name, ((Number) value).longValue());
			} else {
				values.put(name, value.toString());
			}
		}
		return values;
	}

	private static Object read(Cursor cursor, int index, Class<?> type) {
		if (type == int.class || type == Integer.class) {
			return cursor.getInt(index);
		} else if (type == long.class || type == Long.class) {
			return cursor.getLong(index);
		} else if (type == double.class || type == Double.class) {
			return cursor.getDouble(index);
		} else if (type == float.class || type == Float.class) {
			return cursor.getFloat(index);
		} else if (type == boolean.class || type == Boolean.class) {
			return cursor.getInt(index) != 0;
		} else if (type == short.class || type == Short.class) {
			return cursor.getShort(index);
		}
		return cursor.getString(index);
	}

	private static Object get(Field field, Object object) {
		try {
			return field.get(object);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Field field, Object object, Object value) {
		try {
			if (value instanceof Long && (field.getType() == int.class || field.getType() == Integer.class)) {
				value = ((Long) value).intValue();
			} else if (value != null && field.getType() == String.class) {
				value = value.toString();
			}
			field.set(object, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
