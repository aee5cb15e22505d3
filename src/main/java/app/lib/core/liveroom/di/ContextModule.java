/*
 * Binds Context to the application context AppContext holds, read again on each injection because
 * the binding has no scope.
 */
package app.lib.core.liveroom.di;

import android.content.Context;

import app.di.AppContext;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The application context.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ContextModule {
  private ContextModule() {
  }

  @Provides
  public static Context provideContext() {
    return AppContext.INSTANCE.getContext();
  }
}
