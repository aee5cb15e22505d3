package app.lib.core.liveroom.ui.invite.send;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Hilt's key module for SendInviteViewModel: puts the view model's class name into the set of keys that
 * DaggerAppComponent's activity component offers to HiltViewModelFactory.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SendInviteViewModelKeyModule {
  private SendInviteViewModelKeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.obrovan.core.liveroom.ui.invite.send.SendInviteViewModel";
  }
}
