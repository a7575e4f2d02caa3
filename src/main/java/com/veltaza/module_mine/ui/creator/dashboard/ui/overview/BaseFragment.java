/*
 * Injects a CreatorDashBoardOverViewFragment through Hilt when it attaches, and gives it
 * Hilt-aware contexts. onAttach wraps the host context once, then calls inject, which asks
 * componentManager for the component and casts it to the fragment's injector. componentManager
 * creates its manager lazily under a lock. The wrapped context is kept in componentContext and
 * served by getContext, while onGetLayoutInflater wraps each inflater the same way. The injected
 * flag lets only the first attach inject.
 */
package com.veltaza.module_mine.ui.creator.dashboard.ui.overview;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The generated Hilt base of the @AndroidEntryPoint class CreatorDashBoardOverViewFragment, under the name its subclass
 * extends. It builds the fragment's component from the host activity's and hands its view models
 * Hilt's factory.
 */
public abstract class BaseFragment<B extends androidx.databinding.ViewDataBinding, VM extends androidx.lifecycle.ViewModel> extends com.veltaza.module_mine.ui.creator.CreatorVMFragment<B, VM> implements GeneratedComponentManagerHolder {
  /**
   * Made from the context of the first attach and kept afterwards, so it outlives a detach.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread seeing it non-null also sees the manager fully built.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a later onAttach after a detach and re-attach skips injection.
   */
  private boolean injected = false;

  BaseFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, because the wrapper is built from the context that
    // super.getContext returns only once attached.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only while detached and never wrapped; once wrapped, the same wrapper comes back even
    // after detach.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreatorDashBoardOverViewFragment_GeneratedInjector) this.generatedComponent()).injectCreatorDashBoardOverViewFragment(UnsafeCasts.<CreatorDashBoardOverViewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models it knows, such as @HiltViewModel ones, and passes
    // others to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
