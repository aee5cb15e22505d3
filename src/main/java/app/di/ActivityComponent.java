package app.di;

import com.daltavia.ui.live.base.BaseLiveRoomActivity;
import com.daltavia.ui.message.activity.ChatMatchActivity;
import com.obrovan.core.liveroom.ui.guide.comment.LiveCommentDialogUI;
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI;

import app.core.ui.live.common.InjectionComponent;
import app.ui.di.activity.ChatMatchActivity_GeneratedInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: it injects the Hilt activities and dialogs of the live room and chat match
 * (as each one's generated injector, which its Hilt_ base casts the component to), builds the
 * fragment components (f()) and the activity's view model factory (a()).
 */
public abstract class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint, ChatMatchActivity_GeneratedInjector,
    InjectionComponent {

  public abstract void injectBaseLiveRoomActivity(BaseLiveRoomActivity baseLiveRoomActivity);

  public abstract void injectLiveCommentDialogUI(LiveCommentDialogUI liveCommentDialogUI);

  public abstract void injectLivePresenterCommentDialogUI(LivePresenterCommentDialogUI livePresenterCommentDialogUI);

  public abstract void injectChatMatchActivity(ChatMatchActivity chatMatchActivity);

  public abstract FragmentComponentBuilder f();

  public abstract DefaultViewModelFactories.InternalFactoryFactory a();

  @Override
  public void inject(ChatMatchActivity chatMatchActivity) {
    injectChatMatchActivity(chatMatchActivity);
  }

  @Override
  public void inject(BaseLiveRoomActivity baseLiveRoomActivity) {
    injectBaseLiveRoomActivity(baseLiveRoomActivity);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return f();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return a();
  }
}
