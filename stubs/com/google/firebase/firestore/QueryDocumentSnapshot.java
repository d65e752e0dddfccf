// Stands for com.google.firebase.firestore.QueryDocumentSnapshot (replacement, see FirebaseFirestore):
// toObject fills a new instance (no-argument constructor) field by field from the document, as
// Firestore's class mapper does; whole numbers come as Long, nested objects by their field's class.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class QueryDocumentSnapshot {
    private final JSONObject data;

    QueryDocumentSnapshot(JSONObject data) { this.data = data; }

    public <T> T toObject(Class<T> valueType) {
        return map(data, valueType);
    }

    private static <T> T map(JSONObject object, Class<T> type) {
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Writes every non-static field, private ones too, unlike Firestore's mapper,
                    // which sets only public fields and setters.
                    if (!object.has(field.getName()) || java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(result, value(object.get(field.getName()), field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static Object value(Object value, Class<?> type) throws org.json.JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(value(((JSONArray) value).get(i), Object.class));
            return list;
        }
        if (value instanceof JSONObject) return map((JSONObject) value, type);
        if (value instanceof Number) {
            Number number = (Number) value;
            // Truncates values beyond the int range, unlike Firestore, which throws for them.
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            return value instanceof Integer || value instanceof Long ? (Object) number.longValue() : (Object) number.doubleValue();
        }
        return value;
    }
}
