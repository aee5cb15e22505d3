/*
 * Binds ApiService to the client ApiClient.getApi() returns, asked again on each injection as the
 * binding has no scope.
 */
package app.lib.core.liveroom.di;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The server API of the room's members' relations.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class SocketModule {
  private SocketModule() {
  }

  @Provides
  public static ApiService provideSocketRoomHost() {
    return ApiClient.getApi();
  }
}
