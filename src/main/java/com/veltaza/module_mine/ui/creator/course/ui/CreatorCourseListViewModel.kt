/*
 * Holds the repository's category stream for the category tabs as a state flow.
 */
package com.veltaza.module_mine.ui.creator.course.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_mine.ui.creator.course.model.CourseCategory
import com.veltaza.module_mine.ui.creator.course.repository.CourseRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CreatorCourseListViewModel @Inject constructor(private val repo: CourseRepo) : ViewModel() {
    /**
     * Eagerly starts the repository flow when the view model is created, and collectors see
     * Loading until its first result.
     */
    val categorys: StateFlow<ApiStatus<List<CourseCategory>>> = repo.allCategories()
        .stateIn(viewModelScope, SharingStarted.Eagerly, ApiStatus.Loading())
}
