package app.lib.core.liveroom.ui.switchmode;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Hilt's key module for SwitchModeViewModel: puts the view model's class name into the set of keys that
 * DaggerAppComponent's activity component offers to HiltViewModelFactory.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SwitchModeViewModelKeyModule {
  private SwitchModeViewModelKeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel";
  }
}
