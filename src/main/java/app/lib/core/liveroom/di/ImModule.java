package app.lib.core.liveroom.di;

import app.chat.sender.ChatMessageSender;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * What sends the room's chat messages into its IM chat room.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class ImModule {
  private ImModule() {
  }

  @Provides
  public static ChatMessageSender provideImHost() {
    return ChatMessageSender.INSTANCE;
  }
}
