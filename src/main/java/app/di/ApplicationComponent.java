package app.di;

import app.hilt.di.GeneratedAppComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application's root component as Hilt's runtime sees it: it injects the App and hands out the
 * builder of the activity-retained components (b() in DaggerAppComponent).
 */
public abstract class ApplicationComponent implements SingletonComponent, GeneratedComponent,
    GeneratedAppComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  public abstract ActivityRetainedComponentBuilder b();

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return b();
  }
}
