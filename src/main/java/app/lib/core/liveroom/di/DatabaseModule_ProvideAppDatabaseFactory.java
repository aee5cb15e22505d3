/*
 * Dagger's factory of the live_room preferences: get() and the static method call DatabaseModule
 * each time, which hands back Android's cached instance for that name.
 */
package app.lib.core.liveroom.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link DatabaseModule#provideAppDatabase()}. */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<SharedPreferences> {
  private static final DatabaseModule_ProvideAppDatabaseFactory INSTANCE = new DatabaseModule_ProvideAppDatabaseFactory();

  @Override
  public SharedPreferences get() {
    return provideAppDatabase();
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create() {
    return INSTANCE;
  }

  public static SharedPreferences provideAppDatabase() {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.provideAppDatabase());
  }
}
