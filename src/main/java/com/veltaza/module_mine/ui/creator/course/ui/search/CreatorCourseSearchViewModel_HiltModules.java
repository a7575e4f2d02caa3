/*
 * Registers CreatorCourseSearchViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a map of ViewModel keyed by that string, and
 * KeyModule adds the same string to a set of keys.
 */
package com.veltaza.module_mine.ui.creator.course.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreatorCourseSearchViewModel_HiltModules {
  private CreatorCourseSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel")
    public abstract ViewModel binds(CreatorCourseSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the StringKey on binds above, so the set entry and the map entry
      // name the same class.
      return "com.veltaza.module_mine.ui.creator.course.ui.search.CreatorCourseSearchViewModel";
    }
  }
}
