package app.lib.core.liveroom.di;

import app.feature.business.live.room.data.source.ImDataSource;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The live room's IM messages (the source the room's view models read their messages from).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ServiceModule {
  private ServiceModule() {
  }

  @Provides
  public static ImDataSource providePreference() {
    return new ImDataSource();
  }
}
