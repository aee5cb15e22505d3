/*
 * Supplies Dagger with ImDataSource through ServiceModule, which constructs a new one per call;
 * with no scope, each injection point receives its own instance rather than a shared one.
 */
package app.lib.core.liveroom.di;

import app.feature.business.live.room.data.source.ImDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link ServiceModule#providePreference()}. */
public final class ServiceModule_ProvidePreferenceFactory implements Factory<ImDataSource> {
  private static final ServiceModule_ProvidePreferenceFactory INSTANCE = new ServiceModule_ProvidePreferenceFactory();

  @Override
  public ImDataSource get() {
    return providePreference();
  }

  public static ServiceModule_ProvidePreferenceFactory create() {
    return INSTANCE;
  }

  public static ImDataSource providePreference() {
    // A newly constructed object is never null, so checkNotNullFromProvides always passes here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.providePreference());
  }
}
