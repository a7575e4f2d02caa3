/*
 * Hilt entry point in the singleton component that lets CreatorService, which is not injected,
 * obtain a CreatorDashboardRepo.
 */
package com.veltaza.module_mine.ui.creator

import com.veltaza.module_mine.ui.creator.dashboard.repository.CreatorDashboardRepo

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreatorServiceEntryPoint {

    fun creatorRepo(): CreatorDashboardRepo
}
