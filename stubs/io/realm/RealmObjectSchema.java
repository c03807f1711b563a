// Stand-in for Realm (io.realm.RealmObjectSchema): the served realm-android-library AAR's native engine
// cannot run on the JVM, so io.realm is a plain in-memory store (RealmStore). One class of a
// RealmSchema: its fields by name with their type, whether they are required, and the class a link or
// list points to.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {

    /** The value types Realm stores in a plain (non-link) field. */
    private static final List<Class<?>> VALUE_TYPES = Arrays.asList(
            String.class, boolean.class, Boolean.class, byte.class, Byte.class, short.class, Short.class,
            int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class,
            Date.class, byte[].class);

    private final String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /** Adds a value field; primitives and fields with FieldAttribute.REQUIRED cannot hold null. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewFieldName(fieldName);
        if (fieldType == null || !VALUE_TYPES.contains(fieldType)) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        boolean required = fieldType.isPrimitive() || (attributes != null && Arrays.asList(attributes).contains(FieldAttribute.REQUIRED));
        putField(fieldName, new FieldInfo(fieldType, required, null));
        return this;
    }

    /** Adds a list of links to objects of the given class. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewFieldName(fieldName);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        }
        putField(fieldName, new FieldInfo(RealmList.class, false, objectSchema.className));
        return this;
    }

    /** Describes a model class's stored field (for RealmSchema.addModelClass). */
    void describeField(Field field) {
        Class<?> type = field.getType();
        String linkedClass = null;
        if (RealmModel.class.isAssignableFrom(type)) {
            linkedClass = type.getSimpleName();
        } else if (type == RealmList.class) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (element instanceof Class) {
                    linkedClass = ((Class<?>) element).getSimpleName();
                }
            }
        }
        putField(field.getName(), new FieldInfo(type, type.isPrimitive(), linkedClass));
    }

    private synchronized void putField(String fieldName, FieldInfo info) {
        fields.put(fieldName, info);
    }

    private synchronized void checkNewFieldName(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldName.contains(".")) {
            throw new IllegalArgumentException("Field name can not contain '.'");
        }
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    private static final class FieldInfo {
        final Class<?> type;
        final boolean required;
        final String linkedClass;

        FieldInfo(Class<?> type, boolean required, String linkedClass) {
            this.type = type;
            this.required = required;
            this.linkedClass = linkedClass;
        }
    }
}
