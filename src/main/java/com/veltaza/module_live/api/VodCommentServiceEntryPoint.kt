/*
 * Lets code outside Hilt injection fetch the singleton VodCommentService from the application
 * component.
 */
package com.veltaza.module_live.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface VodCommentServiceEntryPoint {
    fun service(): VodCommentService
}
