/*
 * Base activity for LiveCommentDialogUI that sets up Hilt field injection. Each constructor
 * registers a context-available listener that calls inject(). inject() takes the activity
 * component from a lazily built ActivityComponentManager and passes this activity to
 * injectLiveCommentDialogUI. ViewModel lookups go through Hilt's activity factory, and focus
 * changes are reported to AppMethodBeat.
 */
package com.obrovan.core.liveroom.ui.guide.comment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.ActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveCommentDialogUI extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Null until the first lazyComponentManager call. It is volatile so that a thread which sees it
   * non-null outside the lock also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set by the first inject() call, so later calls skip the component lookup and never inject
   * twice.
   */
  private boolean injected = false;

  public Hilt_LiveCommentDialogUI() {
    _initHiltInternal();
  }

  public Hilt_LiveCommentDialogUI(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity runs context-available listeners inside onCreate, before restoring state.
    // Injected fields are therefore filled by the time a subclass's super.onCreate returns.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        AppMethodBeat.i(60976);
        inject();
        AppMethodBeat.o(60976);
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
    // Double-checked locking: the lock is taken only while the field is still null, and the second
    // check stops two threads from each creating a manager.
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
    // Hilt's factory handles ViewModels it provides and hands all others to the platform default
    // passed in here.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ActivityComponent) generatedComponent()).injectLiveCommentDialogUI(UnsafeCasts.<LiveCommentDialogUI>unsafeCast(this));
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
