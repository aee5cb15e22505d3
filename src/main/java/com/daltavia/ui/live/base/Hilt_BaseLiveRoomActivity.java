/*
 * Adds dependency injection to the live room base. The constructor registers a context-available
 * listener that calls inject, which fetches the activity component and injects this instance once.
 * The component manager is created lazily by getComponentManagerInternal with double-checked
 * locking, and generatedComponent and componentManager both go through it. The default ViewModel
 * factory is wrapped by the injection library's activity factory.
 */
package com.daltavia.ui.live.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.ui.live.common.InjectionComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseLiveRoomActivity extends com.daltavia.ui.live.base.BaseRoomActivity implements GeneratedComponentManager<Object> {
  /**
   * volatile so the unlocked read in getComponentManagerInternal sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice if the context-available callback fires more than once.
   */
  private boolean injected = false;

  public Hilt_BaseLiveRoomActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AppMethodBeat.i(270164);
        inject();
        AppMethodBeat.o(270164);
      }
    });
  }

  public GeneratedComponentManager<Object> componentManager() {
    return getComponentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Injects the dependencies once, as soon as a context is available
  public void inject() {
    if (!injected) {
      injected = true;
      InjectionComponent component = (InjectionComponent) generatedComponent();
      UnsafeCasts.<Object>unsafeCast(this);
      // This cast makes injection throw ClassCastException unless the instance is a
      // BaseLiveRoomActivity.
      component.inject(((BaseLiveRoomActivity) this));
    }
  }

  public final ActivityComponentManager getComponentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      AppMethodBeat.at(this,hasFocus);
  }
}
