/*
 * Declares an element-free marker annotation. Without @Retention it keeps the default CLASS
 * retention, so reflection cannot see it at run time.
 */
package com.veltaza.module_common.ui.mvp.modle;

public @interface NotServer{
}
