/*
 * Supplies Dagger with the current member by calling UserModule on every get(); the factory is
 * stateless and create() returns its single instance.
 */
package app.lib.core.liveroom.di;

import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.me.bean.CurrentMember;

import app.di.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link UserModule#provideCurrentMember()}. */
public final class UserModule_ProvideCurrentMemberFactory implements Factory<CurrentMember> {
  private static final UserModule_ProvideCurrentMemberFactory INSTANCE = new UserModule_ProvideCurrentMemberFactory();

  @Override
  public CurrentMember get() {
    return provideCurrentMember();
  }

  public static UserModule_ProvideCurrentMemberFactory create() {
    return INSTANCE;
  }

  public static CurrentMember provideCurrentMember() {
    // When the module returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(UserModule.provideCurrentMember());
  }
}
