/*
 * Supplies Dagger with the app's Retrofit by calling NetworkModule on every get(), which asks
 * ApiFactory for it; nothing is cached here.
 */
package app.lib.core.liveroom.di;

import app.core.base.network.factory.ApiFactory;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory of {@link NetworkModule#provideExternalRetrofit()}. */
public final class NetworkModule_ProvideExternalRetrofitFactory implements Factory<Retrofit> {
  private static final NetworkModule_ProvideExternalRetrofitFactory INSTANCE = new NetworkModule_ProvideExternalRetrofitFactory();

  @Override
  public Retrofit get() {
    return provideExternalRetrofit();
  }

  public static NetworkModule_ProvideExternalRetrofitFactory create() {
    return INSTANCE;
  }

  public static Retrofit provideExternalRetrofit() {
    // Throws NullPointerException if ApiFactory gives no Retrofit, so the graph never injects
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideExternalRetrofit());
  }
}
