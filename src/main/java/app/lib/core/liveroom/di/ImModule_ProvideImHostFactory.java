/*
 * Supplies Dagger with the ChatMessageSender.INSTANCE object from ImModule; the factory is
 * stateless, create() returns its one shared instance, and a null result throws
 * NullPointerException in checkNotNullFromProvides.
 */
package app.lib.core.liveroom.di;

import app.chat.sender.ChatMessageSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link ImModule#provideImHost()}. */
public final class ImModule_ProvideImHostFactory implements Factory<ChatMessageSender> {
  private static final ImModule_ProvideImHostFactory INSTANCE = new ImModule_ProvideImHostFactory();

  @Override
  public ChatMessageSender get() {
    return provideImHost();
  }

  public static ImModule_ProvideImHostFactory create() {
    return INSTANCE;
  }

  public static ChatMessageSender provideImHost() {
    return Preconditions.checkNotNullFromProvides(ImModule.provideImHost());
  }
}
