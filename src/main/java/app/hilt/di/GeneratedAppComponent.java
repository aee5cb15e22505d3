package app.hilt.di;

import com.daltavia.app.App;

/**
 * What Hilt_App asks of the application's component: it injects the App before its onCreate runs.
 */
public interface GeneratedAppComponent {
  void injectApp(App app);
}
