/*
 * Writes a value into a named field of an object by reflection, even a private one, searching the
 * object's runtime class first and then each superclass in turn. setFieldQuietly wraps setField
 * and only prints its two checked exceptions, so the caller carries on. A static map pairs each
 * wrapper and primitive class with its primitive class.
 */
package com.kwai.magic.platform.android.utils.reflect;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ReflectFieldUtils {
    /**
     * Filled once in the static block: Integer.class and int.class both map to int.class, and the
     * same holds for the other seven primitive types.
     */
    private static final Map<Class<?>, Class<?>> primitiveTypes;

    static {
        primitiveTypes = new HashMap<>();
        primitiveTypes.put(Boolean.class, boolean.class);
        primitiveTypes.put(Byte.class, byte.class);
        primitiveTypes.put(Character.class, char.class);
        primitiveTypes.put(Short.class, short.class);
        primitiveTypes.put(Integer.class, int.class);
        primitiveTypes.put(Float.class, float.class);
        primitiveTypes.put(Long.class, long.class);
        primitiveTypes.put(Double.class, double.class);
        primitiveTypes.put(boolean.class, boolean.class);
        primitiveTypes.put(byte.class, byte.class);
        primitiveTypes.put(char.class, char.class);
        primitiveTypes.put(short.class, short.class);
        primitiveTypes.put(int.class, int.class);
        primitiveTypes.put(float.class, float.class);
        primitiveTypes.put(long.class, long.class);
        primitiveTypes.put(double.class, double.class);
    }

    /**
     * Returns normally when the field is missing or inaccessible; an unchecked
     * IllegalArgumentException from a value of the wrong type still propagates.
     */
    public static void setFieldQuietly(Object obj, String fieldName, Object fieldValue) {
        try {
            setField(obj, fieldName, fieldValue);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    // Looks the field up in the class hierarchy, starting from the object's own class
    public static void setField(Object obj, String fieldName, Object fieldValue) throws IllegalAccessException, NoSuchFieldException {
        Field field = null;
        // A null obj fails here with NullPointerException before any lookup.
        Class clazz = obj.getClass();

        // Each pass either finds the field in clazz or steps up to its superclass. Once the field
        // is found, clazz stays non-null, so the loop runs once more and that pass assigns the
        // field. The nearest declaration wins, so a subclass field hides a superclass field of the
        // same name.
        do {
            if (field != null) {
                field.setAccessible(true);
                field.set(obj, fieldValue);
                return;
            }

            try {
                field = clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException noSuchFieldException) {
                clazz = clazz.getSuperclass();
            }
        } while (clazz != null);

        // Reached only after the superclass of Object, which is null, ends the loop; the exception
        // carries no message.
        throw new NoSuchFieldException();
    }

}
