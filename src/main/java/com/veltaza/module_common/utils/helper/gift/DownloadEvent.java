/*
 * Runtime annotation that marks a method as the handler for one download event; EventDispatcher
 * finds these by reflection and checks each handler's parameters.
 */
package com.veltaza.module_common.utils.helper.gift;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DownloadEvent {

    Event value();

    enum Event {
        ON_START,
        ON_PROGRESS,
        ON_FINISH,
        ON_FAIL
    }
}
