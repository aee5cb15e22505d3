/*
 * Base activity for LivePresenterCommentDialogUI that wires in Hilt injection. A listener added by
 * both constructors calls inject() when a context is first available. That call asks the lazily
 * created ActivityComponentManager for the activity component and hands this activity to
 * injectLivePresenterCommentDialogUI. The default ViewModel factory is swapped for Hilt's activity
 * factory, and window focus changes are passed to AppMethodBeat after the normal handling.
 */
package com.obrovan.core.liveroom.ui.guide.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.di.ActivityComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LivePresenterCommentDialogUI extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Built lazily under componentManagerLock. Marking it volatile makes the unlocked null check in
   * lazyComponentManager see a completely constructed object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guard that turns every inject() call after the first into a no-op.
   */
  private boolean injected = false;

  public Hilt_LivePresenterCommentDialogUI() {
    _initHiltInternal();
  }

  public Hilt_LivePresenterCommentDialogUI(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during ComponentActivity.onCreate, before saved state is restored, so
    // dependencies exist before any subclass code that runs after super.onCreate.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AppMethodBeat.i(60977);
        inject();
        AppMethodBeat.o(60977);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager lazyComponentManager() {
    // The outer check avoids locking once the manager exists. The inner check covers a second
    // thread that waited on the lock while the first was creating it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<Object> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Requests for Hilt-provided ViewModels are served by Hilt, and anything else falls back to
    // the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ActivityComponent) generatedComponent()).injectLivePresenterCommentDialogUI(UnsafeCasts.<LivePresenterCommentDialogUI>unsafeCast(this));
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
