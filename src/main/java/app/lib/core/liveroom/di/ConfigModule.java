/*
 * Binds the live module's configuration by reading LiveConfigProvider on each request; the binding
 * carries no scope, so every injection calls the provider again rather than reusing an earlier
 * result.
 */
package app.lib.core.liveroom.di;

import com.obrovan.core.liveroom.config.LiveV3Configuration;

import platform.core.live.base.config.LiveConfigProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The live module's configuration as the server last sent it.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ConfigModule {
  private ConfigModule() {
  }

  @Provides
  public static LiveV3Configuration provideModuleConfiguration() {
    return LiveConfigProvider.INSTANCE.getLiveV3Configuration();
  }
}
