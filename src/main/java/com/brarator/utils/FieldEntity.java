/*
 * Pairs a reflected Field with a Class object in two public, reassignable fields; toString prints
 * the field's name, so it needs a non-null field.
 */
package com.brarator.utils;

import java.lang.reflect.Field;

public class FieldEntity {

    public Field field;
    public Class<?> clazz;

    public FieldEntity(Field field, Class<?> clazz) {
        this.field = field;
        this.clazz = clazz;
    }

    @Override
    public String toString() {
        return "fieldEntity [field=" + field.getName() + ", clazz=" + clazz + "]";
    }
}
