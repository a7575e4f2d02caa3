/*
 * Declares a singleton-scoped component over RetrofitModule whose only entry point fills an
 * HttpHelper's injected members.
 */
package com.veltaza.module_common.dagger.component;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.module_common.dagger.module.RetrofitModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RetrofitModule.class})
public interface RetrofitComponent {

  void inject(HttpHelper httpHelper);

}
