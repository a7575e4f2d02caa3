package com.torrelia.live_engine;

public final class R {
  private R() {}
}
