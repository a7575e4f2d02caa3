/*
 * Serves as the base of LiveListPlayerView and hands the view to Hilt for field injection. Each
 * constructor calls inject, which gets the component through a lazily made ViewComponentManager
 * and runs the injector once.
 */
package com.veltaza.torrelia.ui.live.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 */
public abstract class Hilt_LiveListPlayerView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject, so the injector runs only once even if a subclass calls inject again.
   */
  private boolean injected;

  Hilt_LiveListPlayerView(Context context) {
    super(context);
    inject();
  }

  Hilt_LiveListPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_LiveListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument means the view takes its component from the activity's context rather
    // than from a fragment's.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Made on first use without a lock, unlike the activity's manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeat call returns at once.
    if (!injected) {
      injected = true;
      ((LiveListPlayerView_GeneratedInjector) this.generatedComponent()).injectLiveListPlayerView(UnsafeCasts.<LiveListPlayerView>unsafeCast(this));
    }
  }
}
