package app.lib.core.liveroom.ui.guide.comment.di;

import com.module.live.core.room.guide.comment.repo.CommentApi;
import app.core.base.network.factory.ApiFactory;

import dagger.internal.Factory;

/** Dagger's factory of the live room's comment API (built by the app's Retrofit). */
public final class CommentApi_Factory implements Factory<CommentApi> {
  private static final CommentApi_Factory INSTANCE = new CommentApi_Factory();

  @Override
  public CommentApi get() {
    return provideCommentApi();
  }

  public static CommentApi_Factory create() {
    return INSTANCE;
  }

  public static CommentApi provideCommentApi() {
    return ApiFactory.instance.create(CommentApi.class);
  }
}
