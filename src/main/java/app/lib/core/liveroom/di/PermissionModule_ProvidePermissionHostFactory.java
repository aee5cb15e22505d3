/*
 * Supplies Dagger with the Application from PermissionModule, which reads it from AppContext on
 * each get(); the factory holds no state.
 */
package app.lib.core.liveroom.di;

import android.app.Application;

import app.di.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link PermissionModule#providePermissionHost()}. */
public final class PermissionModule_ProvidePermissionHostFactory implements Factory<Application> {
  private static final PermissionModule_ProvidePermissionHostFactory INSTANCE = new PermissionModule_ProvidePermissionHostFactory();

  @Override
  public Application get() {
    return providePermissionHost();
  }

  public static PermissionModule_ProvidePermissionHostFactory create() {
    return INSTANCE;
  }

  public static Application providePermissionHost() {
    // A null Application throws NullPointerException here rather than reaching the class that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(PermissionModule.providePermissionHost());
  }
}
