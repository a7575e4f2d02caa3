package com.veltaza.torrelia.im.component.interactive.fragment;

/**
 * Hilt's component implements this to inject dependencies into InteractiveVideoFragment.
 */
public interface InteractiveVideoFragment_GeneratedInjector {
  void injectInteractiveVideoFragment(InteractiveVideoFragment interactiveVideoFragment);
}
