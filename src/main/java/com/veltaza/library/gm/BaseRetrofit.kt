/*
 * Dagger qualifier for telling apart same-type bindings, retained in class files.
 */
package com.veltaza.library.gm

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseRetrofit
