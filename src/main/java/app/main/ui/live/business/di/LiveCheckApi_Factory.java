/*
 * Supplies LiveCheckApi to Dagger: get() and the static provideLiveCheckApi() both ask ApiFactory
 * for it on each call, and create() hands out one shared factory.
 */
package app.main.ui.live.business.di;

import app.core.live.room.check.data.repo.LiveCheckApi;
import app.core.base.network.factory.ApiFactory;

import dagger.internal.Factory;

/** Dagger's factory of the empty-broadcast check API (built by the app's Retrofit). */
public final class LiveCheckApi_Factory implements Factory<LiveCheckApi> {
  /**
   * The factory holds no state, so this one instance serves every create() call.
   */
  private static final LiveCheckApi_Factory INSTANCE = new LiveCheckApi_Factory();

  @Override
  public LiveCheckApi get() {
    return provideLiveCheckApi();
  }

  public static LiveCheckApi_Factory create() {
    return INSTANCE;
  }

  public static LiveCheckApi provideLiveCheckApi() {
    return ApiFactory.instance.create(LiveCheckApi.class);
  }
}
