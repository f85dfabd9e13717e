// Stand-in for the Firebase Realtime Database: DataSnapshot, an immutable
// view of one node of the in-memory tree. A node is a String, Long, Double, Boolean or a SortedMap
// of its children; getValue(Class) reads it back as a String, a boxed primitive or a class with a
// no-arg constructor and public fields.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public DataSnapshot child(String path) {
        String childKey = key;
        Object node = value;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            childKey = segment;
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return new DataSnapshot(childKey, node);
    }

    /**
     * For a node with children, this returns the stored unmodifiable SortedMap itself, where
     * Firebase builds a new Map on each call.
     */
    public Object getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(value, valueType);
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) return value;
        if (type == boolean.class && value instanceof Boolean) return value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
            if (type == Short.class || type == short.class) return number.shortValue();
            if (type == Byte.class || type == byte.class) return number.byteValue();
        }
        if (value instanceof Map) {
            try {
                Object object = type.getDeclaredConstructor().newInstance();
                // Only public non-static fields are filled here, and a failure is a plain
                // RuntimeException; Firebase also maps through getters and setters, and throws a
                // DatabaseException.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && ((Map<?, ?>) value).containsKey(field.getName())) {
                        field.set(object, convert(((Map<?, ?>) value).get(field.getName()), field.getType()));
                    }
                }
                return object;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot make " + type.getName(), e);
            }
        }
        throw new RuntimeException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
