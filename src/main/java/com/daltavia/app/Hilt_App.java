package com.daltavia.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;

import app.di.DaggerAppComponent;
import app.hilt.di.GeneratedAppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import h.a.b.c.d.e_2;
import h.a.b.c.e.a;
import h.a.c.b;

public abstract class Hilt_App extends Application
    implements b {
  /**
   * The component is built lazily on first request, and captures this application as its context
   * module.
   */
  public final d componentManager = new d(new e_2() {
    @Override
    public Object get() {
      AppMethodBeat.i(247140);
      DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
      builder.applicationContextModule(new a(Hilt_App.this));
      Object tmpObj = builder.buildAppComponent();
      AppMethodBeat.o(247140);
      return tmpObj;
    }
  });

  /**
   * Records application start in the constructor, before onCreate, so startup timing covers the
   * earliest point.
   */
  public Hilt_App() {
    AsmActivityHelper.INSTANCE.recordAtApplicationStart();
  }

  public final d getComponentManager() {
    return this.componentManager;
  }

  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @CallSuper
  public void onCreate() {
    AsmActivityHelper helperObj = AsmActivityHelper.INSTANCE;
    helperObj.recordAtApplicationOnCreateStart();
    // The component must exist and injection must finish before super.onCreate so injected fields
    // are ready for it.
    GeneratedAppComponent injector = (GeneratedAppComponent) this.generatedComponent();
    h.a.c.d.a(this);
    injector.injectApp((App) this);
    super.onCreate();
    // Marks the end only after super.onCreate returns, so the measured span includes it.
    helperObj.recordAtApplicationOnCreateEnd();
  }
}
