package com.veltaza.library.base.recyadapter;

/**
 * Thrown when an item's class has no ItemViewBinder registered.
 */
public class BinderNotFoundException extends RuntimeException {

    public BinderNotFoundException(Class<?> clazz) {
        super("Do you have registered the binder for {className}.class in the adapter/pool?"
                .replace("{className}", clazz.getSimpleName()));
    }
}
