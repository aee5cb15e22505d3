/*
 * Binds BackgroundPrefs to a small adapter over ConfigManager, built fresh on each injection.
 */
package app.lib.core.liveroom.di;

import com.daltavia.model.config.V3Configuration;

import app.live.base.core.repo.local.prefs.BackgroundPrefs;
import app.util.ConfigManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What the room's background is chosen from: the configuration the server last sent.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class RoomModule {
  private RoomModule() {
  }

  @Provides
  public static BackgroundPrefs provideUserRoomStore() {
    // The adapter keeps no copy of the configuration: getV3Config asks ConfigManager on every
    // call, so a holder kept long after injection still sees what ConfigManager has now.
    return new BackgroundPrefs() {
      @Override
      public V3Configuration getV3Config() {
        return ConfigManager.INSTANCE.getV3Config();
      }
    };
  }
}
