/*
 * Hilt-generated hook that injects dependencies into the multi-contact selection activity.
 */
package com.veltaza.torrelia.im.component.contact.activity;

public interface MultiContactSelectForGruopActivity_GeneratedInjector {
    void injectMultiContactSelectForGruopActivity(MultiContactSelectForGruopActivity multiContactSelectForGruopActivity);
}
