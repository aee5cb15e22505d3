package app.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view model component: a() maps each view model class name to its provider, which Hilt's
 * view model factory reads.
 */
public abstract class ViewModelComponent
    implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  public abstract Map<String, Provider<ViewModel>> a();

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return a();
  }
}
