/*
 * Supplies Dagger with BackgroundPrefs by calling RoomModule, so each get() builds a new adapter
 * object; the factory itself is stateless and create() returns its single instance.
 */
package app.lib.core.liveroom.di;

import com.daltavia.model.config.V3Configuration;

import app.live.base.core.repo.local.prefs.BackgroundPrefs;
import app.util.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link RoomModule#provideUserRoomStore()}. */
public final class RoomModule_ProvideUserRoomStoreFactory implements Factory<BackgroundPrefs> {
  private static final RoomModule_ProvideUserRoomStoreFactory INSTANCE = new RoomModule_ProvideUserRoomStoreFactory();

  @Override
  public BackgroundPrefs get() {
    return provideUserRoomStore();
  }

  public static RoomModule_ProvideUserRoomStoreFactory create() {
    return INSTANCE;
  }

  public static BackgroundPrefs provideUserRoomStore() {
    // The module always returns a new object, so this null check passes each time.
    return Preconditions.checkNotNullFromProvides(RoomModule.provideUserRoomStore());
  }
}
