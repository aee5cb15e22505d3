/*
 * Supplies Dagger with ApiService through SocketModule on each get(); the factory holds no state
 * and create() returns its one shared instance.
 */
package app.lib.core.liveroom.di;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link SocketModule#provideSocketRoomHost()}. */
public final class SocketModule_ProvideSocketRoomHostFactory implements Factory<ApiService> {
  private static final SocketModule_ProvideSocketRoomHostFactory INSTANCE = new SocketModule_ProvideSocketRoomHostFactory();

  @Override
  public ApiService get() {
    return provideSocketRoomHost();
  }

  public static SocketModule_ProvideSocketRoomHostFactory create() {
    return INSTANCE;
  }

  public static ApiService provideSocketRoomHost() {
    // A null client from ApiClient throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(SocketModule.provideSocketRoomHost());
  }
}
