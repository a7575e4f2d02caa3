/*
 * Dagger factory for EMChatManagerRepository that asks EaseModule.INSTANCE.provideLoginRepository
 * on every get().
 */
package com.selrilio.ease_im_kit.common.di;

import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EaseModule_ProvideLoginRepositoryFactory implements Factory<EMChatManagerRepository> {
  @Override
  public EMChatManagerRepository get() {
    return provideLoginRepository();
  }

  // Always the same factory, created lazily when InstanceHolder is first loaded.
  public static EaseModule_ProvideLoginRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EMChatManagerRepository provideLoginRepository() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(EaseModule.INSTANCE.provideLoginRepository());
  }

  private static final class InstanceHolder {
    private static final EaseModule_ProvideLoginRepositoryFactory INSTANCE = new EaseModule_ProvideLoginRepositoryFactory();
  }
}
