/*
 * Forwards Dagger's requests for Context to ContextModule through one stateless shared instance.
 */
package app.lib.core.liveroom.di;

import android.content.Context;

import app.di.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link ContextModule#provideContext()}. */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private static final ContextModule_ProvideContextFactory INSTANCE = new ContextModule_ProvideContextFactory();

  @Override
  public Context get() {
    return provideContext();
  }

  public static ContextModule_ProvideContextFactory create() {
    return INSTANCE;
  }

  public static Context provideContext() {
    // Throws NullPointerException if AppContext gives no context, so a Context is never injected
    // as null.
    return Preconditions.checkNotNullFromProvides(ContextModule.provideContext());
  }
}
