/*
 * Application base that supplies the app's Dagger component on demand and injects the App subclass
 * during onCreate. It records startup timing through AsmActivityHelper at construction and around
 * onCreate. getComponentManager, componentManager() and generatedComponent all reach the component
 * through the single componentManager field.
 */
package com.daltavia.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;

import app.di.DaggerAppComponent;
import app.hilt.di.GeneratedAppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_App extends Application
    implements GeneratedComponentManagerHolder {
  /**
   * Builds a DaggerAppComponent whose ApplicationContextModule wraps this application;
   * ApplicationComponentManager calls the supplier when the component is requested.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      AppMethodBeat.i(247140);
      DaggerAppComponent.AppComponentBuilder builder = DaggerAppComponent.builder();
      builder.applicationContextModule(new ApplicationContextModule(Hilt_App.this));
      Object tmpObj = builder.build();
      AppMethodBeat.o(247140);
      return tmpObj;
    }
  });

  public Hilt_App() {
    AsmActivityHelper.INSTANCE.recordAtApplicationStart();
  }

  public final ApplicationComponentManager getComponentManager() {
    return this.componentManager;
  }

  public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
    return this.getComponentManager();
  }

  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @CallSuper
  public void onCreate() {
    AsmActivityHelper helperObj = AsmActivityHelper.INSTANCE;
    helperObj.recordAtApplicationOnCreateStart();
    // Injection precedes super.onCreate, and the cast to App throws ClassCastException if this
    // instance is some other subclass.
    GeneratedAppComponent injector = (GeneratedAppComponent) this.generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.injectApp((App) this);
    super.onCreate();
    // Recorded after super.onCreate so the measured span covers both injection and the platform
    // onCreate.
    helperObj.recordAtApplicationOnCreateEnd();
  }
}
