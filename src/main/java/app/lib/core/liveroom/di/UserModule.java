/*
 * Binds CurrentMember to the signed-in member ExtCurrentMember reads with the application context;
 * the binding has no scope, so each injection reads it again rather than reusing an earlier
 * member.
 */
package app.lib.core.liveroom.di;

import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.me.bean.CurrentMember;

import app.di.AppContext;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The signed-in member (from the stored account).
 */
@Module
@InstallIn(SingletonComponent.class)
public final class UserModule {
  private UserModule() {
  }

  @Provides
  public static CurrentMember provideCurrentMember() {
    return ExtCurrentMember.INSTANCE.mine(AppContext.INSTANCE.getContext());
  }
}
