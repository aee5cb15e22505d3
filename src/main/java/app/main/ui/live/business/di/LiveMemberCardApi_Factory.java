package app.main.ui.live.business.di;

import base.module.feature.live.business.membercard.repo.LiveMemberCardApi;
import app.core.base.network.factory.ApiFactory;

import dagger.internal.Factory;

/** Dagger's factory of the live room's member card API (built by the app's Retrofit). */
public final class LiveMemberCardApi_Factory implements Factory<LiveMemberCardApi> {
  private static final LiveMemberCardApi_Factory INSTANCE = new LiveMemberCardApi_Factory();

  @Override
  public LiveMemberCardApi get() {
    return provideLiveMemberCardApi();
  }

  public static LiveMemberCardApi_Factory create() {
    return INSTANCE;
  }

  public static LiveMemberCardApi provideLiveMemberCardApi() {
    return ApiFactory.instance.create(LiveMemberCardApi.class);
  }
}
