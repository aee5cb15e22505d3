/*
 * Supplies Hilt dependency injection for ChatMatchActivity. Both constructors register a listener
 * that calls inject() once the activity's context is available. ComponentActivity fires that
 * listener during onCreate, before the subclass's own onCreate body runs. inject() gets the
 * activity component from a lazily created ActivityComponentManager and hands the activity to the
 * generated injector, at most once per instance.
 */
package com.daltavia.ui.message.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.ui.di.activity.ChatMatchActivity_GeneratedInjector;

public abstract class Hilt_ChatMatchActivity extends AppCompatActivity implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked first read in getComponentManager sees a fully constructed manager
    * created on another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a second context callback or a direct inject() call does nothing.
    */
   private boolean injected = false;

   public Hilt_ChatMatchActivity() {
      this._initHiltInternal();
   }

   public Hilt_ChatMatchActivity(int contentLayoutId) {
      super(contentLayoutId);
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            AppMethodBeat.i(292997);
            Hilt_ChatMatchActivity.this.inject();
            AppMethodBeat.o(292997);
         }
      });
   }

   public GeneratedComponentManager componentManager() {
      return this.getComponentManager();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so Hilt can build ViewModels for this activity and fall back
      // to the default factory for the rest.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         // The cast requires the activity component to implement the generated injector interface.
         ChatMatchActivity_GeneratedInjector injector = (ChatMatchActivity_GeneratedInjector)this.generatedComponent();
         UnsafeCasts.unsafeCast(this);
         // Valid only because the runtime class is ChatMatchActivity, which extends this base.
         injector.inject((ChatMatchActivity)this);
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      AppMethodBeat.at(this, hasFocus);
   }

   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second null check under the lock stops two threads that both saw null from
            // creating two managers.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
