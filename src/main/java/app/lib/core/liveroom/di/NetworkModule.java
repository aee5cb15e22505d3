package app.lib.core.liveroom.di;

import app.core.base.network.factory.ApiFactory;

import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app's Retrofit, for the live room APIs that are not part of ApiService.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
  private NetworkModule() {
  }

  @Provides
  public static Retrofit provideExternalRetrofit() {
    return ApiFactory.instance.getRetrofit();
  }
}
