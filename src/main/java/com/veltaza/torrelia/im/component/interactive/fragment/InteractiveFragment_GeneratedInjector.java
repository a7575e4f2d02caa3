package com.veltaza.torrelia.im.component.interactive.fragment;

/**
 * Hilt's component implements this to inject dependencies into InteractiveFragment.
 */
public interface InteractiveFragment_GeneratedInjector {
  void injectInteractiveFragment(InteractiveFragment interactiveFragment);
}
