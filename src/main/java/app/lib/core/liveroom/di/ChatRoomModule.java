package app.lib.core.liveroom.di;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The server API of the room's chat room (its single team).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ChatRoomModule {
  private ChatRoomModule() {
  }

  @Provides
  public static ApiService provideChatRoomHost() {
    return ApiClient.getApi();
  }
}
