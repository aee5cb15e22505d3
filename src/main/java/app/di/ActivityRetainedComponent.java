/*
 * Gives Hilt's runtime managers typed access to this component. Each entry-point interface it
 * implements declares a getter, and each getter here only forwards to an abstract short-named
 * method, so a concrete subclass supplies the actual objects.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives configuration changes: it builds the activity components (a()) and
 * holds the retained lifecycle (b()).
 */
public abstract class ActivityRetainedComponent
    implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public abstract ActivityComponentBuilder a();

  public abstract ActivityRetainedLifecycle b();

  /**
   * Both overrides return whatever the abstract method returns and cache nothing, so every call
   * reaches the subclass again.
   */
  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return a();
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return b();
  }
}
