/*
 * Supplies Dagger with the ApiService from ChatRoomModule: get() and the static method both
 * forward to the module, and a null result throws NullPointerException instead of being injected.
 */
package app.lib.core.liveroom.di;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link ChatRoomModule#provideChatRoomHost()}. */
public final class ChatRoomModule_ProvideChatRoomHostFactory implements Factory<ApiService> {
  /**
   * Holds no state, so this one instance serves every request.
   */
  private static final ChatRoomModule_ProvideChatRoomHostFactory INSTANCE = new ChatRoomModule_ProvideChatRoomHostFactory();

  @Override
  public ApiService get() {
    return provideChatRoomHost();
  }

  public static ChatRoomModule_ProvideChatRoomHostFactory create() {
    return INSTANCE;
  }

  public static ApiService provideChatRoomHost() {
    return Preconditions.checkNotNullFromProvides(ChatRoomModule.provideChatRoomHost());
  }
}
