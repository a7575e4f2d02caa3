/* Stand-in for the game SDK the com.mob.gamesdk sources call, which is not served: reads a field by name, null when it is absent. */
package game.util;

import java.lang.reflect.Field;

public class ReflectUtils {
    public static Object getFieldValue(Object target, String name, boolean searchSuper) {
        Class<?> c = target.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
