package app.main.ui.message.data;

import app.network.api.ApiClient;
import app.network.api.ApiService;

import dagger.internal.Factory;

/** Dagger's factory of the chat-match API: the app's ApiService, which holds the chat-match endpoint. */
public final class ChatMatchApi_Factory implements Factory<ApiService> {
  private static final ChatMatchApi_Factory INSTANCE = new ChatMatchApi_Factory();

  @Override
  public ApiService get() {
    return provideChatMatchApi();
  }

  public static ChatMatchApi_Factory create() {
    return INSTANCE;
  }

  public static ApiService provideChatMatchApi() {
    return ApiClient.getApi();
  }
}
