/*
 * Dagger's factory for the configuration binding: get() and the static method both forward to
 * ConfigModule and keep nothing between calls.
 */
package app.lib.core.liveroom.di;

import com.obrovan.core.liveroom.config.LiveV3Configuration;

import platform.core.live.base.config.LiveConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link ConfigModule#provideModuleConfiguration()}. */
public final class ConfigModule_ProvideModuleConfigurationFactory implements Factory<LiveV3Configuration> {
  /**
   * Stateless, so create() hands out this one instance.
   */
  private static final ConfigModule_ProvideModuleConfigurationFactory INSTANCE = new ConfigModule_ProvideModuleConfigurationFactory();

  @Override
  public LiveV3Configuration get() {
    return provideModuleConfiguration();
  }

  public static ConfigModule_ProvideModuleConfigurationFactory create() {
    return INSTANCE;
  }

  public static LiveV3Configuration provideModuleConfiguration() {
    // checkNotNullFromProvides throws NullPointerException when the provider returns null, so a
    // missing configuration fails at injection time.
    return Preconditions.checkNotNullFromProvides(ConfigModule.provideModuleConfiguration());
  }
}
