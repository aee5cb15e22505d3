/*
 * Binds SharedPreferences to the private file named live_room, opened from the application
 * context.
 */
package app.lib.core.liveroom.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppContext;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The live room's local store (what the room keeps between visits).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
  private DatabaseModule() {
  }

  @Provides
  public static SharedPreferences provideAppDatabase() {
    // MODE_PRIVATE keeps the file to this app; Android returns the same instance for the same
    // name, so every injection shares one store.
    return AppContext.INSTANCE.getContext().getSharedPreferences("live_room", Context.MODE_PRIVATE);
  }
}
