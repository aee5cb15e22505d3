package app.lib.core.liveroom.di;

import android.app.Application;

import app.di.AppContext;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The application the room's permission checks and the signed-in user are read against.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class PermissionModule {
  private PermissionModule() {
  }

  @Provides
  public static Application providePermissionHost() {
    return AppContext.INSTANCE.getApplication();
  }
}
