package com.veltaza.torrelia.base.appstart;

import androidx.annotation.CallSuper;

import java.lang.reflect.Proxy;

import com.veltaza.library.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 * If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * The singleton component DaggerTorreliaApplication_HiltComponents_SingletonC names classes of every
 * module, so it is looked up by name: while it is not in the build, the application gets a
 * component that only injects the application (which has no injected members), and the
 * {@code @AndroidEntryPoint} screens cannot be injected.
 */
public abstract class Hilt_TorreliaApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  private static final String COMPONENT = "com.veltaza.torrelia.base.appstart.DaggerTorreliaApplication_HiltComponents_SingletonC";

  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      try {
        Class<?> component = Class.forName(COMPONENT);
        Object builder = component.getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_TorreliaApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ClassNotFoundException e) {
        return applicationOnlyComponent();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot build " + COMPONENT, e);
      }
    }
  });

  /** Injects the application, which has no injected members, and answers nothing else. */
  private Object applicationOnlyComponent() {
    return Proxy.newProxyInstance(getClassLoader(),
        new Class<?>[]{TorreliaApplication_GeneratedInjector.class, GeneratedComponent.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "equals":
              return proxy == args[0];
            case "hashCode":
              return System.identityHashCode(proxy);
            case "toString":
              return "TorreliaApplication component without the Hilt singleton component";
            case "injectTorreliaApplication":
              return null;
            default:
              throw new UnsupportedOperationException(method.getName() + ": " + COMPONENT + " is not in the build");
          }
        });
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // TorreliaApplication extends Hilt_TorreliaApplication
      ((TorreliaApplication_GeneratedInjector) generatedComponent()).injectTorreliaApplication(UnsafeCasts.<TorreliaApplication>unsafeCast(this));
    }
  }
}
