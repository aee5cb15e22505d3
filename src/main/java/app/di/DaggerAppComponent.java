/*
 * Wires a tree of dependency-injection components for the live-room screens: a root application
 * component, an activity-retained component, activity and fragment components, and a view-model
 * component. Each child impl keeps references to the parents it was built from, and each builder
 * rejects a null input and refuses to build until its required input (the context module, an
 * Activity, a Fragment or a SavedStateHandle) is set. View models are reached through
 * ActivityCImpl.a or FragmentCImpl.a, which give Hilt's default view-model factory a key set and a
 * new ViewModelCBuilder; the resulting ViewModelCImpl maps class-name strings to providers that
 * build a new view model on every get. Only the activity-retained lifecycle object is memoized,
 * and every repository, store and handler made with new here is a fresh instance per call.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrovan.core.liveroom.ui.LiveRoomFragment;
import com.obrovan.core.liveroom.ui.LiveRoomViewModel;
import com.obrovan.core.liveroom.ui.chat.ChatMsgViewModel;
import com.obrovan.core.liveroom.ui.chat.ui.ChatMsgFragment;
import com.obrovan.core.liveroom.ui.guide.comment.LiveCommentDialogUI;
import com.obrovan.core.liveroom.ui.guide.comment.LiveCommentViewModel;
import com.obrovan.core.liveroom.ui.guide.comment.LivePresenterCommentDialogUI;
import com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyDialog;
import com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyViewModel;
import com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteDialog;
import com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteViewModel;
import com.obrovan.core.liveroom.ui.invite.repcetion.ReceptionApplyFragment;
import com.obrovan.core.liveroom.ui.invite.repcetion.ReceptionApplyViewModel;
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberListFragment;
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberListViewModel;
import com.obrovan.core.liveroom.ui.invite.send.SendInviteDialog;
import com.obrovan.core.liveroom.ui.invite.send.SendInviteFreeDialog;
import com.obrovan.core.liveroom.ui.invite.send.SendInviteViewModel;
import com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel;
import com.obrovan.core.liveroom.ui.switchmode.receive.ReceiveSwitchModeDialog;
import com.obrovan.core.liveroom.ui.switchmode.send.SendInviteSwitchModeDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.app.App;
import com.daltavia.ui.live.base.BaseLiveRoomActivity;
import com.daltavia.ui.live.business.apply.LiveApplyVideoViewModel;
import com.daltavia.ui.live.business.apply.LiveApplyViewFragment;
import com.daltavia.ui.live.business.checklive.LiveCheckViewModel;
import com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment;
import com.daltavia.ui.live.business.danmaku.LiveDanmakuFragment;
import com.daltavia.ui.live.business.danmaku.LiveDanmakuViewModel;
import com.daltavia.ui.live.business.elope.LiveElopeFragment;
import com.daltavia.ui.live.business.elope.LiveElopeViewModel;
import com.daltavia.ui.live.business.flowcard.LiveFlowCardCountFragment;
import com.daltavia.ui.live.business.flowcard.LiveFlowCardEntranceFragment;
import com.daltavia.ui.live.business.flowcard.LiveFlowCardViewModel;
import com.daltavia.ui.live.business.membercard.LiveMemberCardViewModel;
import com.daltavia.ui.live.business.membercard.ui.LiveMemberCardDialog;
import com.daltavia.ui.live.business.rank.LiveBannerFragment;
import com.daltavia.ui.live.business.rank.LiveRankFragment;
import com.daltavia.ui.live.business.rank.LiveRankViewModel;
import com.daltavia.ui.live.business.relationship.LiveRelationFragment;
import com.daltavia.ui.live.business.singleteam.LiveSingleTeamFragment;
import com.daltavia.ui.live.business.specialeffect.LiveSpecialEffectViewModel;
import com.daltavia.ui.live.business.specialeffect.LiveSpecialEffectsFragment;
import com.daltavia.ui.live.business.specialeffect.LiveTopEffectsFragment;
import com.daltavia.ui.live.business.topmsg.LiveTopMsgFragment;
import com.daltavia.ui.live.business.topmsg.LiveTopMsgViewModel;
import com.daltavia.ui.live.business.transfer.LiveTransferFragment;
import com.daltavia.ui.live.express.ExpressFragment;
import com.daltavia.ui.message.activity.ChatMatchActivity;
import com.daltavia.ui.message.viewmodel.ChatMatchViewModel;

import app.lib.core.liveroom.data.ChatMessageHandler;
import app.lib.core.liveroom.data.ChatRoomStore;
import app.lib.core.liveroom.data.EventDispatcher;
import app.lib.core.liveroom.data.LiveCardStore;
import app.lib.core.liveroom.data.LiveEventHandler;
import app.lib.core.liveroom.data.LiveRoomApi;
import app.lib.core.liveroom.data.LiveRoomTracker;
import app.lib.core.liveroom.data.RoomMemberStore;
import app.lib.core.liveroom.data.SwitchModeStore;
import app.lib.core.liveroom.di.ChatRoomModule_ProvideChatRoomHostFactory;
import app.lib.core.liveroom.di.ConfigModule_ProvideModuleConfigurationFactory;
import app.lib.core.liveroom.di.ContextModule_ProvideContextFactory;
import app.lib.core.liveroom.di.DatabaseModule_ProvideAppDatabaseFactory;
import app.lib.core.liveroom.di.ImModule_ProvideImHostFactory;
import app.lib.core.liveroom.di.NetworkModule_ProvideExternalRetrofitFactory;
import app.lib.core.liveroom.di.PermissionModule_ProvidePermissionHostFactory;
import app.lib.core.liveroom.di.RoomModule_ProvideUserRoomStoreFactory;
import app.lib.core.liveroom.di.ServiceModule_ProvidePreferenceFactory;
import app.lib.core.liveroom.di.SocketModule_ProvideSocketRoomHostFactory;
import app.lib.core.liveroom.di.UserModule_ProvideCurrentMemberFactory;
import app.lib.core.liveroom.ui.LiveRoomViewModelKeyModule;
import app.lib.core.liveroom.ui.chat.ChatMsgViewModelKeyModule;
import app.lib.core.liveroom.ui.guide.comment.LiveCommentViewModelKeyModule;
import com.module.live.core.room.guide.comment.repo.CommentRepository;
import com.module.live.core.room.guide.comment.repo.CommentMapper;
import app.lib.core.liveroom.ui.guide.comment.di.CommentApi_Factory;
import app.lib.core.liveroom.ui.invite.apply.ReceiveApplyViewModelKeyModule;
import app.lib.core.liveroom.ui.invite.receive.ReceiveInviteViewModelKeyModule;
import app.lib.core.liveroom.ui.invite.reception.ReceptionApplyViewModelKeyModule;
import app.lib.core.liveroom.ui.invite.reception.ReceptionRepository;
import app.lib.core.liveroom.ui.invite.send.LiveMemberListViewModelKeyModule;
import app.lib.core.liveroom.ui.invite.send.SendInviteViewModelKeyModule;
import app.lib.core.liveroom.ui.switchmode.SwitchModeViewModelKeyModule;
import app.main.ui.live.business.apply.LiveApplyVideoViewModelKeyModule;
import app.main.ui.live.business.checklive.LiveCheckViewModelKeyModule;
import app.core.live.room.check.data.repo.LiveCheckRepo;
import app.main.ui.live.business.danmaku.LiveDanmakuViewModelKeyModule;
import app.main.ui.live.business.di.LiveCheckApi_Factory;
import app.main.ui.live.business.di.LiveMemberCardApi_Factory;
import app.main.ui.live.business.elope.LiveElopeViewModelKeyModule;
import app.main.ui.live.business.flowcard.LiveFlowCardViewModelKeyModule;
import app.main.ui.live.business.membercard.LiveMemberCardViewModelKeyModule;
import base.module.feature.live.business.membercard.repo.LiveInfoCardRepo;
import app.main.ui.live.business.rank.LiveRankViewModelKeyModule;
import app.module.ui.live.business.rank.repo.RankRepo;
import app.main.ui.live.business.specialeffect.LiveSpecialEffectViewModelKeyModule;
import app.main.ui.live.business.topmsg.LiveTopMsgViewModelKeyModule;
import base.room.core.data.repo.ExpCardRepo;
import app.main.ui.message.data.ChatMatchApi_Factory;
import app.main.ui.message.data.NetRepository;
import app.main.ui.message.viewmodel.ChatMatchViewModelKeyModule;

import java.util.Map;
import java.util.Set;

/**
 * Root of the tree, built through AppComponentBuilder. It holds only the application context
 * module and creates activity-retained builders on request, passing itself down so every
 * descendant can reach the module through it.
 */
public final class DaggerAppComponent extends ApplicationComponent {
  /**
   * Self-reference handed to each child builder so that all descendants point at this one root
   * instead of being given separate roots.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * Set once in the constructor and never replaced; ActivityCImpl.a reads it through
   * getApplicationContextModule to obtain the Application for the view-model factory.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  /**
   * Stores the module and does nothing else, because retained, activity, fragment and view-model
   * scopes are only created when a caller asks for their builders.
   */
  public DaggerAppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Starting point for constructing the root; the returned builder must receive an
   * ApplicationContextModule before build, or build throws.
   */
  public static AppComponentBuilder builder() {
    AppMethodBeat.i(247130);
    AppComponentBuilder appComponentBuilder = new AppComponentBuilder();
    AppMethodBeat.o(247130);
    return appComponentBuilder;
  }

  @Override
  public void injectApp(App app) {

  }

  /**
   * Returns a new builder on every call, and each build of that builder yields a distinct
   * ActivityRetainedCImpl with its own memoized lifecycle object; nothing is cached at the root
   * level.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder b() {
    AppMethodBeat.i(247131);
    // The root is passed in so the retained component and everything beneath it can reach the
    // application context module.
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder activityRetainedCBuilder = new ActivityRetainedCBuilder(appComponent);
    AppMethodBeat.o(247131);
    return activityRetainedCBuilder;
  }

  /**
   * Static accessor through which ActivityCImpl.a reads the module from the root reference it
   * holds.
   */
  public static dagger.hilt.android.internal.modules.ApplicationContextModule getApplicationContextModule(
      DaggerAppComponent appComponent) {
    return appComponent.applicationContextModule;
  }

  /**
   * Builder with no inputs beyond the root, so build can never fail on a missing requirement;
   * build and buildActivityRetainedCImpl differ only in their declared return type.
   */
  public static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final DaggerAppComponent appComponent;

    public ActivityRetainedCBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public dagger.hilt.android.components.ActivityRetainedComponent build() {
      AppMethodBeat.i(247017);
      ActivityRetainedComponent activityRetainedCImpl = buildActivityRetainedCImpl();
      AppMethodBeat.o(247017);
      return activityRetainedCImpl;
    }

    /**
     * Each call creates a separate ActivityRetainedCImpl, so two builds give two independent
     * lifecycle objects.
     */
    public ActivityRetainedComponent buildActivityRetainedCImpl() {
      AppMethodBeat.i(247016);
      ActivityRetainedCImpl activityRetainedCImpl = new ActivityRetainedCImpl(appComponent);
      AppMethodBeat.o(247016);
      return activityRetainedCImpl;
    }
  }

  /**
   * Activity-retained scope: it owns the single lifecycle object for this scope and creates
   * activity builders that point back to this instance. Activities built from the same retained
   * component therefore see the same lifecycle object, while view-model scopes created under them
   * are separate.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Self-reference passed to ActivityCBuilder so activity components and the view-model builders
     * they create all point at this retained scope.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Holds a MemoizedSentinel until getSingletonInstance replaces it with the lifecycle object;
     * volatile so a thread that reads the finished value at the first check, without taking the
     * lock, sees the fully constructed instance.
     */
    public volatile Object singletonInstance;

    public ActivityRetainedCImpl(DaggerAppComponent appComponent) {
      AppMethodBeat.i(247116);
      // The sentinel must be in place before any call to b. getSingletonInstance treats only a
      // sentinel as not yet created, so if this field were null the check would fail and null
      // would be returned as the lifecycle.
      this.singletonInstance = new dagger.internal.MemoizedSentinel();
      this.appComponent = appComponent;
      AppMethodBeat.o(247116);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder a() {
      AppMethodBeat.i(247117);
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activityCBuilder = new ActivityCBuilder(appComponent, activityRetainedCImpl);
      AppMethodBeat.o(247117);
      return activityCBuilder;
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle b() {
      AppMethodBeat.i(247118);
      dagger.hilt.android.ActivityRetainedLifecycle retainedInstance = (dagger.hilt.android.ActivityRetainedLifecycle) getSingletonInstance();
      AppMethodBeat.o(247118);
      return retainedInstance;
    }

    // Creates the retained instance once, with a double-checked lock on the sentinel.
    public final Object getSingletonInstance() {
      AppMethodBeat.i(247119);
      // Reads the volatile field once. After the first creation it holds the lifecycle object, the
      // instanceof test fails, and the lock block is skipped entirely.
      Object singletonInstanceNow = this.singletonInstance;
      if (singletonInstanceNow instanceof dagger.internal.MemoizedSentinel) {
        // Locks on the sentinel object itself, which is unique to this component, so separate
        // retained components never wait on each other's creation.
        synchronized (singletonInstanceNow) {
          // Re-reads inside the lock because another thread may have finished creation between the
          // first check and acquiring the lock; without this second check the lifecycle could be
          // created twice and two callers could hold different instances.
          singletonInstanceNow = this.singletonInstance;
          if (singletonInstanceNow instanceof dagger.internal.MemoizedSentinel) {
            // Creation runs only while the field still holds the sentinel, so this line executes
            // at most once per retained component.
            singletonInstanceNow = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Passes while the field still holds the sentinel; if the field changed to a different
            // object during creation, meaning this method was re-entered, it throws
            // IllegalStateException instead of silently keeping two instances.
            dagger.internal.DoubleCheck.reentrantCheck(this.singletonInstance, singletonInstanceNow);
            // The volatile write publishes the instance, which lets later callers see it at the
            // first check and skip the lock.
            this.singletonInstance = singletonInstanceNow;
          }
        }
      }
      AppMethodBeat.o(247119);
      return singletonInstanceNow;
    }

    /**
     * Collects the SavedStateHandle for one view-model scope. Either a or savedStateHandle must be
     * called before build, and building without a handle throws IllegalStateException.
     */
    public static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public final DaggerAppComponent appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Null until one of the setters runs; since both setters reject null, a null here at build
       * time means no handle was ever supplied.
       */
      public SavedStateHandle savedStateHandle;

      public ViewModelCBuilder(DaggerAppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Setter for the builder interface; it forwards to savedStateHandle and returns the same
       * builder so calls can be chained.
       */
      public dagger.hilt.android.internal.builders.ViewModelComponentBuilder a(SavedStateHandle handle) {
        AppMethodBeat.i(247044);
        savedStateHandle(handle);
        AppMethodBeat.o(247044);
        return this;
      }

      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        AppMethodBeat.i(247043);
        // Rejects a null handle at once, so the failure shows at the call that passed it rather
        // than later at build.
        dagger.internal.Preconditions.checkNotNull(handle);
        this.savedStateHandle = handle;
        AppMethodBeat.o(247043);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ViewModelComponent build() {
        AppMethodBeat.i(247042);
        ViewModelComponent viewModelComponent = buildViewModelCImpl();
        AppMethodBeat.o(247042);
        return viewModelComponent;
      }

      public ViewModelComponent buildViewModelCImpl() {
        AppMethodBeat.i(247041);
        // Throws IllegalStateException naming SavedStateHandle when no handle was set, before any
        // ViewModelCImpl is created.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        ViewModelCImpl viewModelCImpl = new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
        AppMethodBeat.o(247041);
        return viewModelCImpl;
      }
    }

    /**
     * One view-model scope. Its a method exposes 19 providers keyed by class name; each provider
     * is created once per scope on first request, but every get on it constructs a brand-new view
     * model together with brand-new stores and handlers.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {
      public final DaggerAppComponent appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Self-reference stored in each SwitchingProvider so that get can call back into this
       * scope's factory methods.
       */
      public final ViewModelCImpl viewModelCImpl = this;

      /**
       * Each of the 19 provider fields starts null and is filled by its matching get...Provider
       * method on first request; volatile so a provider stored by one thread is visible to others.
       */
      public volatile javax.inject.Provider<ChatMatchViewModel> chatMatchViewModelProvider;

      public volatile javax.inject.Provider<ChatMsgViewModel> chatMsgViewModelProvider;

      public volatile javax.inject.Provider<LiveApplyVideoViewModel> liveApplyVideoViewModelProvider;

      public volatile javax.inject.Provider<LiveCheckViewModel> liveCheckViewModelProvider;

      public volatile javax.inject.Provider<LiveCommentViewModel> liveCommentViewModelProvider;

      public volatile javax.inject.Provider<LiveDanmakuViewModel> liveDanmakuViewModelProvider;

      public volatile javax.inject.Provider<LiveElopeViewModel> liveElopeViewModelProvider;

      public volatile javax.inject.Provider<LiveFlowCardViewModel> liveFlowCardViewModelProvider;

      public volatile javax.inject.Provider<LiveMemberCardViewModel> liveMemberCardViewModelProvider;

      public volatile javax.inject.Provider<LiveMemberListViewModel> liveMemberListViewModelProvider;

      public volatile javax.inject.Provider<LiveRankViewModel> liveRankViewModelProvider;

      public volatile javax.inject.Provider<LiveRoomViewModel> liveRoomViewModelProvider;

      public volatile javax.inject.Provider<LiveSpecialEffectViewModel> liveSpecialEffectViewModelProvider;

      public volatile javax.inject.Provider<LiveTopMsgViewModel> liveTopMsgViewModelProvider;

      public volatile javax.inject.Provider<ReceiveApplyViewModel> receiveApplyViewModelProvider;

      public volatile javax.inject.Provider<ReceiveInviteViewModel> receiveInviteViewModelProvider;

      public volatile javax.inject.Provider<ReceptionApplyViewModel> receptionApplyViewModelProvider;

      public volatile javax.inject.Provider<SendInviteViewModel> sendInviteViewModelProvider;

      public volatile javax.inject.Provider<SwitchModeViewModel> switchModeViewModelProvider;

      public ViewModelCImpl(DaggerAppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public Map<String, javax.inject.Provider<ViewModel>> a() {
        AppMethodBeat.i(247072);
        dagger.internal.MapBuilder<String, javax.inject.Provider<ViewModel>> mapBuilder = dagger.internal.MapBuilder.newMapBuilder(19);
        // The raw Provider casts widen each typed provider to Provider<ViewModel>; an entry stays
        // consistent only while its key string names the class that its provider actually
        // produces.
        mapBuilder.put("com.daltavia.ui.message.viewmodel.ChatMatchViewModel", (javax.inject.Provider) getChatMatchViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.chat.ChatMsgViewModel", (javax.inject.Provider) getChatMsgViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.apply.LiveApplyVideoViewModel", (javax.inject.Provider) getLiveApplyVideoViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.checklive.LiveCheckViewModel", (javax.inject.Provider) getLiveCheckViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.guide.comment.LiveCommentViewModel", (javax.inject.Provider) getLiveCommentViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.danmaku.LiveDanmakuViewModel", (javax.inject.Provider) getLiveDanmakuViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.elope.LiveElopeViewModel", (javax.inject.Provider) getLiveElopeViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.flowcard.LiveFlowCardViewModel", (javax.inject.Provider) getLiveFlowCardViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.membercard.LiveMemberCardViewModel", (javax.inject.Provider) getLiveMemberCardViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.invite.send.LiveMemberListViewModel", (javax.inject.Provider) getLiveMemberListViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.rank.LiveRankViewModel", (javax.inject.Provider) getLiveRankViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.LiveRoomViewModel", (javax.inject.Provider) getLiveRoomViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.specialeffect.LiveSpecialEffectViewModel", (javax.inject.Provider) getLiveSpecialEffectViewModelProvider());
        mapBuilder.put("com.daltavia.ui.live.business.topmsg.LiveTopMsgViewModel", (javax.inject.Provider) getLiveTopMsgViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyViewModel", (javax.inject.Provider) getReceiveApplyViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.invite.receive.ReceiveInviteViewModel", (javax.inject.Provider) getReceiveInviteViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.invite.repcetion.ReceptionApplyViewModel", (javax.inject.Provider) getReceptionApplyViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.invite.send.SendInviteViewModel", (javax.inject.Provider) getSendInviteViewModelProvider());
        mapBuilder.put("com.obrovan.core.liveroom.ui.switchmode.SwitchModeViewModel", (javax.inject.Provider) getSwitchModeViewModelProvider());
        // A new map is returned on each call, but its values are the providers cached in the
        // fields, so repeated calls hand back the same provider objects.
        Map<String, javax.inject.Provider<ViewModel>> viewModels = mapBuilder.build();
        AppMethodBeat.o(247072);
        return viewModels;
      }

      /**
       * Wraps the chat-match API from its static factory; a new repository is made for each
       * ChatMatchViewModel.
       */
      public final NetRepository newNetRepository() {
        AppMethodBeat.i(247102);
        // The API comes from ChatMatchApi_Factory; whether that value is shared between
        // repositories is decided there.
        NetRepository netRepository = new NetRepository(ChatMatchApi_Factory.provideChatMatchApi());
        AppMethodBeat.o(247102);
        return netRepository;
      }

      /**
       * Returns a new dispatcher on every call, so a view model that takes one directly and also
       * receives one through a store ends up holding separate dispatchers. For example,
       * getChatMsgViewModel creates two: one inside ChatMessageHandler and one passed straight to
       * the view model.
       */
      public final EventDispatcher newEventDispatcher() {
        AppMethodBeat.i(247115);
        // The only input is the permission host from PermissionModule's factory.
        EventDispatcher eventDispatcher = new EventDispatcher(PermissionModule_ProvidePermissionHostFactory.providePermissionHost());
        AppMethodBeat.o(247115);
        return eventDispatcher;
      }

      /**
       * Builds a member store from six inputs. One of them is a fresh EventDispatcher from
       * newEventDispatcher; the other five come from static module factories, which decide whether
       * their values are shared.
       */
      public final RoomMemberStore newRoomMemberStore() {
        AppMethodBeat.i(247093);
        // Argument order must match the RoomMemberStore constructor: current member, preferences,
        // dispatcher, permission host, module configuration, database.
        RoomMemberStore roomMemberStore = new RoomMemberStore(UserModule_ProvideCurrentMemberFactory.provideCurrentMember(), ServiceModule_ProvidePreferenceFactory.providePreference(), newEventDispatcher(), PermissionModule_ProvidePermissionHostFactory.providePermissionHost(), ConfigModule_ProvideModuleConfigurationFactory.provideModuleConfiguration(), DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase());
        AppMethodBeat.o(247093);
        return roomMemberStore;
      }

      /**
       * New API object per call, built around the context from ContextModule; used only by
       * getLiveRoomViewModel.
       */
      public final LiveRoomApi newLiveRoomApi() {
        AppMethodBeat.i(247071);
        LiveRoomApi liveRoomApi = new LiveRoomApi(ContextModule_ProvideContextFactory.provideContext());
        AppMethodBeat.o(247071);
        return liveRoomApi;
      }

      /**
       * Builds the view model for id 0 from a new NetRepository and a new EventDispatcher.
       */
      public final ChatMatchViewModel getChatMatchViewModel() {
        AppMethodBeat.i(247065);
        ChatMatchViewModel chatMatchViewModel = new ChatMatchViewModel(newNetRepository(), newEventDispatcher());
        AppMethodBeat.o(247065);
        return chatMatchViewModel;
      }

      /**
       * Creates the id-0 provider on first request and stores it. There is no lock, so two threads
       * calling first at the same time can each build and store a provider; both send id 0 to
       * getChatMatchViewModel, and the last write is the one kept.
       */
      public final javax.inject.Provider<ChatMatchViewModel> getChatMatchViewModelProvider() {
        AppMethodBeat.i(247066);
        javax.inject.Provider<ChatMatchViewModel> provider = this.chatMatchViewModelProvider;
        if (provider == null) {
          // The id passed here must equal the case in SwitchingProvider.get that calls
          // getChatMatchViewModel, otherwise the map would hand out the wrong type under this key.
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 0);
          this.chatMatchViewModelProvider = provider;
        }
        AppMethodBeat.o(247066);
        return provider;
      }

      /**
       * New handler per call, combining the preference object, a fresh EventDispatcher and the IM
       * host from ImModule's factory.
       */
      public final ChatMessageHandler newChatMessageHandler() {
        AppMethodBeat.i(247067);
        ChatMessageHandler chatMessageHandler = new ChatMessageHandler(ServiceModule_ProvidePreferenceFactory.providePreference(), newEventDispatcher(), ImModule_ProvideImHostFactory.provideImHost());
        AppMethodBeat.o(247067);
        return chatMessageHandler;
      }

      /**
       * Id 1: the handler, a second dispatcher and a new chat-room store are all created for this
       * one view model, so none of them is shared with other view models in the scope.
       */
      public final ChatMsgViewModel getChatMsgViewModel() {
        AppMethodBeat.i(247068);
        ChatMsgViewModel chatMsgViewModel = new ChatMsgViewModel(newChatMessageHandler(), newEventDispatcher(), newChatRoomStore());
        AppMethodBeat.o(247068);
        return chatMsgViewModel;
      }

      /**
       * Same lazy pattern with id 1, which must match the case in SwitchingProvider.get that calls
       * getChatMsgViewModel.
       */
      public final javax.inject.Provider<ChatMsgViewModel> getChatMsgViewModelProvider() {
        AppMethodBeat.i(247069);
        javax.inject.Provider<ChatMsgViewModel> provider = this.chatMsgViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 1);
          this.chatMsgViewModelProvider = provider;
        }
        AppMethodBeat.o(247069);
        return provider;
      }

      /**
       * Id 2: combines a new chat-room store, a new dispatcher and a new ExpCardRepo built with no
       * arguments.
       */
      public final LiveApplyVideoViewModel getLiveApplyVideoViewModel() {
        AppMethodBeat.i(247073);
        LiveApplyVideoViewModel liveApplyVideoViewModel = new LiveApplyVideoViewModel(newChatRoomStore(), newEventDispatcher(), new ExpCardRepo());
        AppMethodBeat.o(247073);
        return liveApplyVideoViewModel;
      }

      /**
       * Lazy provider for id 2; the stored provider is reused on later calls, but each get still
       * builds a new view model.
       */
      public final javax.inject.Provider<LiveApplyVideoViewModel> getLiveApplyVideoViewModelProvider() {
        AppMethodBeat.i(247074);
        javax.inject.Provider<LiveApplyVideoViewModel> provider = this.liveApplyVideoViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 2);
          this.liveApplyVideoViewModelProvider = provider;
        }
        AppMethodBeat.o(247074);
        return provider;
      }

      /**
       * Builds the live-check repository around the API from LiveCheckApi_Factory; only
       * getLiveCheckViewModel calls it.
       */
      public final LiveCheckRepo newLiveCheckRepository() {
        AppMethodBeat.i(247075);
        LiveCheckRepo liveCheckRepository = new LiveCheckRepo(LiveCheckApi_Factory.provideLiveCheckApi());
        AppMethodBeat.o(247075);
        return liveCheckRepository;
      }

      /**
       * Id 3: the repository plus the preference object from ServiceModule's factory.
       */
      public final LiveCheckViewModel getLiveCheckViewModel() {
        AppMethodBeat.i(247076);
        LiveCheckViewModel liveCheckViewModel = new LiveCheckViewModel(newLiveCheckRepository(), ServiceModule_ProvidePreferenceFactory.providePreference());
        AppMethodBeat.o(247076);
        return liveCheckViewModel;
      }

      /**
       * Lazy provider for id 3, stored on first request.
       */
      public final javax.inject.Provider<LiveCheckViewModel> getLiveCheckViewModelProvider() {
        AppMethodBeat.i(247077);
        javax.inject.Provider<LiveCheckViewModel> provider = this.liveCheckViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 3);
          this.liveCheckViewModelProvider = provider;
        }
        AppMethodBeat.o(247077);
        return provider;
      }

      /**
       * Pairs the comment API with a new CommentMapper, so each comment view model gets its own
       * mapper as well as its own repository.
       */
      public final CommentRepository newLiveCommentRepository() {
        AppMethodBeat.i(247110);
        CommentRepository commentRepository = new CommentRepository(CommentApi_Factory.provideCommentApi(), new CommentMapper());
        AppMethodBeat.o(247110);
        return commentRepository;
      }

      /**
       * Id 4: the comment repository is its only dependency.
       */
      public final LiveCommentViewModel getLiveCommentViewModel() {
        AppMethodBeat.i(247078);
        LiveCommentViewModel liveCommentViewModel = new LiveCommentViewModel(newLiveCommentRepository());
        AppMethodBeat.o(247078);
        return liveCommentViewModel;
      }

      /**
       * Lazy provider for id 4, stored on first request.
       */
      public final javax.inject.Provider<LiveCommentViewModel> getLiveCommentViewModelProvider() {
        AppMethodBeat.i(247079);
        javax.inject.Provider<LiveCommentViewModel> provider = this.liveCommentViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 4);
          this.liveCommentViewModelProvider = provider;
        }
        AppMethodBeat.o(247079);
        return provider;
      }

      /**
       * Id 5: depends only on a ChatMessageHandler, which itself pulls in a new EventDispatcher,
       * so each danmaku view model has one dispatcher, reached through the handler.
       */
      public final LiveDanmakuViewModel getLiveDanmakuViewModel() {
        AppMethodBeat.i(247080);
        LiveDanmakuViewModel liveDanmakuViewModel = new LiveDanmakuViewModel(newChatMessageHandler());
        AppMethodBeat.o(247080);
        return liveDanmakuViewModel;
      }

      /**
       * Lazy provider for id 5, stored on first request.
       */
      public final javax.inject.Provider<LiveDanmakuViewModel> getLiveDanmakuViewModelProvider() {
        AppMethodBeat.i(247081);
        javax.inject.Provider<LiveDanmakuViewModel> provider = this.liveDanmakuViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 5);
          this.liveDanmakuViewModelProvider = provider;
        }
        AppMethodBeat.o(247081);
        return provider;
      }

      /**
       * Id 6: takes only the preference object, the same single input as ids 7 and 12.
       */
      public final LiveElopeViewModel getLiveElopeViewModel() {
        AppMethodBeat.i(247082);
        LiveElopeViewModel liveElopeViewModel = new LiveElopeViewModel(ServiceModule_ProvidePreferenceFactory.providePreference());
        AppMethodBeat.o(247082);
        return liveElopeViewModel;
      }

      /**
       * Lazy provider for id 6, stored on first request.
       */
      public final javax.inject.Provider<LiveElopeViewModel> getLiveElopeViewModelProvider() {
        AppMethodBeat.i(247083);
        javax.inject.Provider<LiveElopeViewModel> provider = this.liveElopeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 6);
          this.liveElopeViewModelProvider = provider;
        }
        AppMethodBeat.o(247083);
        return provider;
      }

      /**
       * Id 7: built from the preference object alone.
       */
      public final LiveFlowCardViewModel getLiveFlowCardViewModel() {
        AppMethodBeat.i(247084);
        LiveFlowCardViewModel liveFlowCardViewModel = new LiveFlowCardViewModel(ServiceModule_ProvidePreferenceFactory.providePreference());
        AppMethodBeat.o(247084);
        return liveFlowCardViewModel;
      }

      /**
       * Lazy provider for id 7, stored on first request.
       */
      public final javax.inject.Provider<LiveFlowCardViewModel> getLiveFlowCardViewModelProvider() {
        AppMethodBeat.i(247085);
        javax.inject.Provider<LiveFlowCardViewModel> provider = this.liveFlowCardViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 7);
          this.liveFlowCardViewModelProvider = provider;
        }
        AppMethodBeat.o(247085);
        return provider;
      }

      /**
       * Repository over the member-card API from LiveMemberCardApi_Factory; one is made per
       * LiveMemberCardViewModel.
       */
      public final LiveInfoCardRepo newLiveMemberCardRepository() {
        AppMethodBeat.i(247086);
        LiveInfoCardRepo liveMemberCardRepository = new LiveInfoCardRepo(LiveMemberCardApi_Factory.provideLiveMemberCardApi());
        AppMethodBeat.o(247086);
        return liveMemberCardRepository;
      }

      /**
       * Id 8: the repository is its only dependency.
       */
      public final LiveMemberCardViewModel getLiveMemberCardViewModel() {
        AppMethodBeat.i(247087);
        LiveMemberCardViewModel liveMemberCardViewModel = new LiveMemberCardViewModel(newLiveMemberCardRepository());
        AppMethodBeat.o(247087);
        return liveMemberCardViewModel;
      }

      /**
       * Lazy provider for id 8, stored on first request.
       */
      public final javax.inject.Provider<LiveMemberCardViewModel> getLiveMemberCardViewModelProvider() {
        AppMethodBeat.i(247088);
        javax.inject.Provider<LiveMemberCardViewModel> provider = this.liveMemberCardViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 8);
          this.liveMemberCardViewModelProvider = provider;
        }
        AppMethodBeat.o(247088);
        return provider;
      }

      /**
       * Id 9: gets its own RoomMemberStore, so this store instance is not shared with, for
       * example, a SendInviteViewModel in the same scope, which builds its own.
       */
      public final LiveMemberListViewModel getLiveMemberListViewModel() {
        AppMethodBeat.i(247089);
        LiveMemberListViewModel liveMemberListViewModel = new LiveMemberListViewModel(newRoomMemberStore());
        AppMethodBeat.o(247089);
        return liveMemberListViewModel;
      }

      /**
       * Lazy provider for id 9, stored on first request.
       */
      public final javax.inject.Provider<LiveMemberListViewModel> getLiveMemberListViewModelProvider() {
        AppMethodBeat.i(247090);
        javax.inject.Provider<LiveMemberListViewModel> provider = this.liveMemberListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 9);
          this.liveMemberListViewModelProvider = provider;
        }
        AppMethodBeat.o(247090);
        return provider;
      }

      /**
       * Id 10: combines the preference object with a repository created right here.
       */
      public final LiveRankViewModel getLiveRankViewModel() {
        AppMethodBeat.i(247091);
        // RankRepo is built with no arguments on every call.
        LiveRankViewModel liveRankViewModel = new LiveRankViewModel(ServiceModule_ProvidePreferenceFactory.providePreference(), new RankRepo());
        AppMethodBeat.o(247091);
        return liveRankViewModel;
      }

      /**
       * Lazy provider for id 10, stored on first request.
       */
      public final javax.inject.Provider<LiveRankViewModel> getLiveRankViewModelProvider() {
        AppMethodBeat.i(247092);
        javax.inject.Provider<LiveRankViewModel> provider = this.liveRankViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 10);
          this.liveRankViewModelProvider = provider;
        }
        AppMethodBeat.o(247092);
        return provider;
      }

      /**
       * Wraps the value from NetworkModule_ProvideExternalRetrofitFactory; only
       * getSwitchModeViewModel uses it.
       */
      public final LiveCardStore newLiveCardStore() {
        AppMethodBeat.i(247099);
        LiveCardStore liveCardStore = new LiveCardStore(NetworkModule_ProvideExternalRetrofitFactory.provideExternalRetrofit());
        AppMethodBeat.o(247099);
        return liveCardStore;
      }

      /**
       * Id 11 has the largest graph here, with nine constructor arguments, each either new or
       * taken from a module factory. Counting newEventDispatcher calls: one inside
       * newRoomMemberStore, one inside newChatMessageHandler and one passed directly, so one
       * LiveRoomViewModel creation builds three separate EventDispatcher instances.
       */
      public final LiveRoomViewModel getLiveRoomViewModel() {
        AppMethodBeat.i(247094);
        // Argument order must match the LiveRoomViewModel constructor; LiveRoomTracker is created
        // with no arguments and belongs to this view model alone.
        LiveRoomViewModel liveRoomViewModel = new LiveRoomViewModel(newRoomMemberStore(), newChatMessageHandler(), newLiveEventHandler(), newEventDispatcher(), newSwitchModeStore(), newLiveRoomApi(), RoomModule_ProvideUserRoomStoreFactory.provideUserRoomStore(), newChatRoomStore(), new LiveRoomTracker());
        AppMethodBeat.o(247094);
        return liveRoomViewModel;
      }

      /**
       * Lazy provider for id 11, stored on first request.
       */
      public final javax.inject.Provider<LiveRoomViewModel> getLiveRoomViewModelProvider() {
        AppMethodBeat.i(247095);
        javax.inject.Provider<LiveRoomViewModel> provider = this.liveRoomViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 11);
          this.liveRoomViewModelProvider = provider;
        }
        AppMethodBeat.o(247095);
        return provider;
      }

      /**
       * New handler over the preference object; only getLiveRoomViewModel calls it.
       */
      public final LiveEventHandler newLiveEventHandler() {
        AppMethodBeat.i(247070);
        LiveEventHandler liveEventHandler = new LiveEventHandler(ServiceModule_ProvidePreferenceFactory.providePreference());
        AppMethodBeat.o(247070);
        return liveEventHandler;
      }

      /**
       * New store over the chat-room host; called for ids 1, 2 and 11, each of which gets its own
       * store.
       */
      public final ChatRoomStore newChatRoomStore() {
        AppMethodBeat.i(247096);
        ChatRoomStore chatRoomStore = new ChatRoomStore(ChatRoomModule_ProvideChatRoomHostFactory.provideChatRoomHost());
        AppMethodBeat.o(247096);
        return chatRoomStore;
      }

      /**
       * Id 12: built from the preference object alone.
       */
      public final LiveSpecialEffectViewModel getLiveSpecialEffectViewModel() {
        AppMethodBeat.i(247097);
        LiveSpecialEffectViewModel liveSpecialEffectViewModel = new LiveSpecialEffectViewModel(ServiceModule_ProvidePreferenceFactory.providePreference());
        AppMethodBeat.o(247097);
        return liveSpecialEffectViewModel;
      }

      /**
       * Lazy provider for id 12, stored on first request.
       */
      public final javax.inject.Provider<LiveSpecialEffectViewModel> getLiveSpecialEffectViewModelProvider() {
        AppMethodBeat.i(247098);
        javax.inject.Provider<LiveSpecialEffectViewModel> provider = this.liveSpecialEffectViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 12);
          this.liveSpecialEffectViewModelProvider = provider;
        }
        AppMethodBeat.o(247098);
        return provider;
      }

      /**
       * Id 13: the preference object plus a new dispatcher.
       */
      public final LiveTopMsgViewModel getLiveTopMsgViewModel() {
        AppMethodBeat.i(247100);
        LiveTopMsgViewModel liveTopMsgViewModel = new LiveTopMsgViewModel(ServiceModule_ProvidePreferenceFactory.providePreference(), newEventDispatcher());
        AppMethodBeat.o(247100);
        return liveTopMsgViewModel;
      }

      /**
       * Lazy provider for id 13, stored on first request.
       */
      public final javax.inject.Provider<LiveTopMsgViewModel> getLiveTopMsgViewModelProvider() {
        AppMethodBeat.i(247101);
        javax.inject.Provider<LiveTopMsgViewModel> provider = this.liveTopMsgViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 13);
          this.liveTopMsgViewModelProvider = provider;
        }
        AppMethodBeat.o(247101);
        return provider;
      }

      /**
       * Id 14: a single new RoomMemberStore, the same dependency as ids 9, 15 and 17, each of
       * which gets its own store.
       */
      public final ReceiveApplyViewModel getReceiveApplyViewModel() {
        AppMethodBeat.i(247103);
        ReceiveApplyViewModel receiveApplyViewModel = new ReceiveApplyViewModel(newRoomMemberStore());
        AppMethodBeat.o(247103);
        return receiveApplyViewModel;
      }

      /**
       * Lazy provider for id 14, stored on first request.
       */
      public final javax.inject.Provider<ReceiveApplyViewModel> getReceiveApplyViewModelProvider() {
        AppMethodBeat.i(247104);
        javax.inject.Provider<ReceiveApplyViewModel> provider = this.receiveApplyViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 14);
          this.receiveApplyViewModelProvider = provider;
        }
        AppMethodBeat.o(247104);
        return provider;
      }

      /**
       * Id 15: one new RoomMemberStore, not shared with any other view model.
       */
      public final ReceiveInviteViewModel getReceiveInviteViewModel() {
        AppMethodBeat.i(247105);
        ReceiveInviteViewModel receiveInviteViewModel = new ReceiveInviteViewModel(newRoomMemberStore());
        AppMethodBeat.o(247105);
        return receiveInviteViewModel;
      }

      /**
       * Lazy provider for id 15, stored on first request.
       */
      public final javax.inject.Provider<ReceiveInviteViewModel> getReceiveInviteViewModelProvider() {
        AppMethodBeat.i(247106);
        javax.inject.Provider<ReceiveInviteViewModel> provider = this.receiveInviteViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 15);
          this.receiveInviteViewModelProvider = provider;
        }
        AppMethodBeat.o(247106);
        return provider;
      }

      /**
       * Id 16: a ReceptionRepository created with no arguments, so this view model takes nothing
       * from the module factories.
       */
      public final ReceptionApplyViewModel getReceptionApplyViewModel() {
        AppMethodBeat.i(247107);
        ReceptionApplyViewModel receptionApplyViewModel = new ReceptionApplyViewModel(new ReceptionRepository());
        AppMethodBeat.o(247107);
        return receptionApplyViewModel;
      }

      /**
       * Lazy provider for id 16, stored on first request.
       */
      public final javax.inject.Provider<ReceptionApplyViewModel> getReceptionApplyViewModelProvider() {
        AppMethodBeat.i(247108);
        javax.inject.Provider<ReceptionApplyViewModel> provider = this.receptionApplyViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 16);
          this.receptionApplyViewModelProvider = provider;
        }
        AppMethodBeat.o(247108);
        return provider;
      }

      /**
       * Id 17: one new RoomMemberStore, like ids 9, 14 and 15.
       */
      public final SendInviteViewModel getSendInviteViewModel() {
        AppMethodBeat.i(247111);
        SendInviteViewModel sendInviteViewModel = new SendInviteViewModel(newRoomMemberStore());
        AppMethodBeat.o(247111);
        return sendInviteViewModel;
      }

      /**
       * Lazy provider for id 17, stored on first request.
       */
      public final javax.inject.Provider<SendInviteViewModel> getSendInviteViewModelProvider() {
        AppMethodBeat.i(247112);
        javax.inject.Provider<SendInviteViewModel> provider = this.sendInviteViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 17);
          this.sendInviteViewModelProvider = provider;
        }
        AppMethodBeat.o(247112);
        return provider;
      }

      /**
       * Combines the module configuration with the socket room host; only getLiveRoomViewModel
       * calls it.
       */
      public final SwitchModeStore newSwitchModeStore() {
        AppMethodBeat.i(247109);
        SwitchModeStore switchModeStore = new SwitchModeStore(ConfigModule_ProvideModuleConfigurationFactory.provideModuleConfiguration(), SocketModule_ProvideSocketRoomHostFactory.provideSocketRoomHost());
        AppMethodBeat.o(247109);
        return switchModeStore;
      }

      /**
       * Id 18: holds two dispatchers, one inside the member store and one passed directly, along
       * with a new LiveCardStore.
       */
      public final SwitchModeViewModel getSwitchModeViewModel() {
        AppMethodBeat.i(247113);
        SwitchModeViewModel switchModeViewModel = new SwitchModeViewModel(newRoomMemberStore(), newEventDispatcher(), newLiveCardStore());
        AppMethodBeat.o(247113);
        return switchModeViewModel;
      }

      /**
       * Last provider; 18 is the highest case in SwitchingProvider.get. Adding a view model needs
       * a new id 19 with its own case, a map put, a key-module add in getViewModelKeys, and the
       * expected sizes 19 in both builders raised to match.
       */
      public final javax.inject.Provider<SwitchModeViewModel> getSwitchModeViewModelProvider() {
        AppMethodBeat.i(247114);
        javax.inject.Provider<SwitchModeViewModel> provider = this.switchModeViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, viewModelCImpl, 18);
          this.switchModeViewModelProvider = provider;
        }
        AppMethodBeat.o(247114);
        return provider;
      }

      // Creates the view model selected by id on each call.
      public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        /**
         * Back-reference used by get to reach the factory methods of the scope that created this
         * provider; the id alone decides which one runs.
         */
        public final ViewModelCImpl viewModelCImpl;

        /**
         * Fixed at construction; valid values are 0 through 18, and any other value makes get
         * throw.
         */
        public final int id;

        public SwitchingProvider(DaggerAppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          AppMethodBeat.i(247045);
          // Dispatches on the id with no caching, so each get builds a new view model; a provider
          // built with id 11, for example, calls getLiveRoomViewModel on every get.
          switch (id) {
            case 0:
              ChatMatchViewModel chatMatchViewModel = viewModelCImpl.getChatMatchViewModel();
              // Each case calls AppMethodBeat.o with the same argument as the i call at entry
              // before returning, so the pair is closed on every path.
              AppMethodBeat.o(247045);
              // Unchecked cast: it is correct only because the provider was created with the id
              // whose factory method returns T.
              return (T) chatMatchViewModel;
            case 1:
              ChatMsgViewModel chatMsgViewModel = viewModelCImpl.getChatMsgViewModel();
              AppMethodBeat.o(247045);
              return (T) chatMsgViewModel;
            case 2:
              LiveApplyVideoViewModel liveApplyVideoViewModel = viewModelCImpl.getLiveApplyVideoViewModel();
              AppMethodBeat.o(247045);
              return (T) liveApplyVideoViewModel;
            case 3:
              LiveCheckViewModel liveCheckViewModel = viewModelCImpl.getLiveCheckViewModel();
              AppMethodBeat.o(247045);
              return (T) liveCheckViewModel;
            case 4:
              LiveCommentViewModel liveCommentViewModel = viewModelCImpl.getLiveCommentViewModel();
              AppMethodBeat.o(247045);
              return (T) liveCommentViewModel;
            case 5:
              LiveDanmakuViewModel liveDanmakuViewModel = viewModelCImpl.getLiveDanmakuViewModel();
              AppMethodBeat.o(247045);
              return (T) liveDanmakuViewModel;
            case 6:
              LiveElopeViewModel liveElopeViewModel = viewModelCImpl.getLiveElopeViewModel();
              AppMethodBeat.o(247045);
              return (T) liveElopeViewModel;
            case 7:
              LiveFlowCardViewModel liveFlowCardViewModel = viewModelCImpl.getLiveFlowCardViewModel();
              AppMethodBeat.o(247045);
              return (T) liveFlowCardViewModel;
            case 8:
              LiveMemberCardViewModel liveMemberCardViewModel = viewModelCImpl.getLiveMemberCardViewModel();
              AppMethodBeat.o(247045);
              return (T) liveMemberCardViewModel;
            case 9:
              LiveMemberListViewModel liveMemberListViewModel = viewModelCImpl.getLiveMemberListViewModel();
              AppMethodBeat.o(247045);
              return (T) liveMemberListViewModel;
            case 10:
              LiveRankViewModel liveRankViewModel = viewModelCImpl.getLiveRankViewModel();
              AppMethodBeat.o(247045);
              return (T) liveRankViewModel;
            case 11:
              LiveRoomViewModel liveRoomViewModel = viewModelCImpl.getLiveRoomViewModel();
              AppMethodBeat.o(247045);
              return (T) liveRoomViewModel;
            case 12:
              LiveSpecialEffectViewModel liveSpecialEffectViewModel = viewModelCImpl.getLiveSpecialEffectViewModel();
              AppMethodBeat.o(247045);
              return (T) liveSpecialEffectViewModel;
            case 13:
              LiveTopMsgViewModel liveTopMsgViewModel = viewModelCImpl.getLiveTopMsgViewModel();
              AppMethodBeat.o(247045);
              return (T) liveTopMsgViewModel;
            case 14:
              ReceiveApplyViewModel receiveApplyViewModel = viewModelCImpl.getReceiveApplyViewModel();
              AppMethodBeat.o(247045);
              return (T) receiveApplyViewModel;
            case 15:
              ReceiveInviteViewModel receiveInviteViewModel = viewModelCImpl.getReceiveInviteViewModel();
              AppMethodBeat.o(247045);
              return (T) receiveInviteViewModel;
            case 16:
              ReceptionApplyViewModel receptionApplyViewModel = viewModelCImpl.getReceptionApplyViewModel();
              AppMethodBeat.o(247045);
              return (T) receptionApplyViewModel;
            case 17:
              SendInviteViewModel sendInviteViewModel = viewModelCImpl.getSendInviteViewModel();
              AppMethodBeat.o(247045);
              return (T) sendInviteViewModel;
            case 18:
              SwitchModeViewModel switchModeViewModel = viewModelCImpl.getSwitchModeViewModel();
              AppMethodBeat.o(247045);
              return (T) switchModeViewModel;
            default:
              // Reached only for an id outside 0 to 18; the AssertionError carries the bad id, and
              // o is still called before the throw.
              AssertionError assertionError = new AssertionError(id);
              AppMethodBeat.o(247045);
              throw assertionError;
          }
        }
      }
    }

    /**
     * Collects the Activity for one activity component and ties it to the root and the retained
     * scope; build throws if no activity was set.
     */
    public static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public final DaggerAppComponent appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Null until activity or setActivity runs; both reject null.
       */
      public Activity activity;

      public ActivityCBuilder(
          DaggerAppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
        AppMethodBeat.i(247019);
        setActivity(activity);
        AppMethodBeat.o(247019);
        return this;
      }

      public ActivityCBuilder setActivity(Activity activity) {
        AppMethodBeat.i(247018);
        // The null check makes a null activity fail here at the setter, while never calling a
        // setter fails later at build.
        dagger.internal.Preconditions.checkNotNull(activity);
        this.activity = activity;
        AppMethodBeat.o(247018);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        AppMethodBeat.i(247021);
        ActivityComponent activityComponent = buildActivityCImpl();
        AppMethodBeat.o(247021);
        return activityComponent;
      }

      public ActivityComponent buildActivityCImpl() {
        AppMethodBeat.i(247020);
        // Throws IllegalStateException naming Activity when none was set, before any ActivityCImpl
        // is created.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        ActivityCImpl activityCImpl = new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
        AppMethodBeat.o(247020);
        return activityCImpl;
      }
    }

    /**
     * Activity scope: it supplies fragment builders and the inputs for the view-model factory, and
     * it keeps the root and retained references so both can be passed on to its children.
     */
    public static final class ActivityCImpl extends ActivityComponent {
      public final DaggerAppComponent appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Self-reference handed to FragmentCBuilder so fragment components can delegate view-model
       * lookups back to this activity.
       */
      public final ActivityCImpl activityCImpl = this;

      public ActivityCImpl(DaggerAppComponent appComponent,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public void injectBaseLiveRoomActivity(BaseLiveRoomActivity baseLiveRoomActivity) {
      }

      @Override
      public void injectLiveCommentDialogUI(LiveCommentDialogUI liveCommentDialogUI) {

      }

      @Override
      public void injectLivePresenterCommentDialogUI(
          LivePresenterCommentDialogUI livePresenterCommentDialogUI) {

      }

      @Override
      public void injectChatMatchActivity(ChatMatchActivity chatMatchActivity) {

      }

      /**
       * Each call returns a new fragment builder bound to this activity component; the caller must
       * set a Fragment before build.
       */
      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder f() {
        AppMethodBeat.i(247036);
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentCBuilder = new FragmentCBuilder(appComponent, activityRetainedCImpl, activityCImpl);
        AppMethodBeat.o(247036);
        return fragmentCBuilder;
      }

      /**
       * Assembles what Hilt's default view-model factory needs: the Application from the root's
       * context module, the 19 view-model key strings, and a new ViewModelCBuilder tied to this
       * retained scope. Because a new builder is made on each call, every ViewModelCImpl built
       * from it starts with an empty provider cache.
       */
      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory a() {
        AppMethodBeat.i(247037);
        // The Application is read out of the module by
        // ApplicationContextModule_ProvideApplicationFactory, reached through the static accessor
        // on the root.
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAppComponent.getApplicationContextModule(appComponent)), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
        AppMethodBeat.o(247037);
        return internalFactoryFactory;
      }

      /**
       * Collects one key per view model, one from each key module; the count, 19, matches the map
       * in ViewModelCImpl.a. The strings come from each module's provide method, so this set and
       * the map agree only while each provide returns the same class name used as the map key.
       */
      public Set<String> getViewModelKeys() {
        AppMethodBeat.i(247039);
        dagger.internal.SetBuilder<String> setBuilder = dagger.internal.SetBuilder.newSetBuilder(19);
        setBuilder.add(ChatMatchViewModelKeyModule.provide());
        setBuilder.add(ChatMsgViewModelKeyModule.provide());
        setBuilder.add(LiveApplyVideoViewModelKeyModule.provide());
        setBuilder.add(LiveCheckViewModelKeyModule.provide());
        setBuilder.add(LiveCommentViewModelKeyModule.provide());
        setBuilder.add(LiveDanmakuViewModelKeyModule.provide());
        setBuilder.add(LiveElopeViewModelKeyModule.provide());
        setBuilder.add(LiveFlowCardViewModelKeyModule.provide());
        setBuilder.add(LiveMemberCardViewModelKeyModule.provide());
        setBuilder.add(LiveMemberListViewModelKeyModule.provide());
        setBuilder.add(LiveRankViewModelKeyModule.provide());
        setBuilder.add(LiveRoomViewModelKeyModule.provide());
        setBuilder.add(LiveSpecialEffectViewModelKeyModule.provide());
        setBuilder.add(LiveTopMsgViewModelKeyModule.provide());
        setBuilder.add(ReceiveApplyViewModelKeyModule.provide());
        setBuilder.add(ReceiveInviteViewModelKeyModule.provide());
        setBuilder.add(ReceptionApplyViewModelKeyModule.provide());
        setBuilder.add(SendInviteViewModelKeyModule.provide());
        setBuilder.add(SwitchModeViewModelKeyModule.provide());
        // A new set is built on each call, and a calls this method every time it assembles factory
        // inputs.
        Set<String> viewModelKeys = setBuilder.build();
        AppMethodBeat.o(247039);
        return viewModelKeys;
      }

      /**
       * Collects the Fragment for one fragment component and links it to the activity and retained
       * scopes it belongs to.
       */
      public static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final DaggerAppComponent appComponent;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        /**
         * Null until fragment or setFragment runs; both reject null.
         */
        public Fragment fragment;

        public FragmentCBuilder(DaggerAppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.appComponent = appComponent;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        /**
         * Setter for the builder interface; it forwards to setFragment and returns this builder
         * for chaining.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
          AppMethodBeat.i(247025);
          setFragment(fragment);
          AppMethodBeat.o(247025);
          return this;
        }

        public FragmentCBuilder setFragment(Fragment fragment) {
          AppMethodBeat.i(247024);
          // Fails at the setter on a null fragment; never calling a setter fails later at build
          // instead.
          dagger.internal.Preconditions.checkNotNull(fragment);
          this.fragment = fragment;
          AppMethodBeat.o(247024);
          return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
          AppMethodBeat.i(247023);
          FragmentComponent fragmentComponents = buildFragmentCImpl();
          AppMethodBeat.o(247023);
          return fragmentComponents;
        }

        public FragmentComponent buildFragmentCImpl() {
          AppMethodBeat.i(247022);
          // Throws IllegalStateException naming Fragment when none was set, before any
          // FragmentCImpl is created.
          dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          FragmentCImpl fragmentCImpl = new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
          AppMethodBeat.o(247022);
          return fragmentCImpl;
        }
      }

      /**
       * Fragment scope keeps only its activity component, which is all that its a method needs.
       */
      public static final class FragmentCImpl extends FragmentComponent {
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(DaggerAppComponent appComponent,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.activityCImpl = activityCImpl;
        }

        @Override
        public void injectLiveRoomFragment(LiveRoomFragment liveRoomFragment) {

        }

        @Override
        public void injectLiveMemberListFragment(LiveMemberListFragment liveMemberListFragment) {

        }

        @Override
        public void injectReceiveInviteDialog(ReceiveInviteDialog receiveInviteDialog) {

        }

        @Override
        public void injectLiveSingleTeamFragment(LiveSingleTeamFragment liveSingleTeamFragment) {

        }

        @Override
        public void injectChatMsgFragment(ChatMsgFragment chatMsgFragment) {

        }

        @Override
        public void injectSendInviteFreeDialog(SendInviteFreeDialog sendInviteFreeDialog) {

        }

        @Override
        public void injectLiveTopMsgFragment(LiveTopMsgFragment liveTopMsgFragment) {

        }

        @Override
        public void injectLiveEmptyCheckFragment(LiveEmptyCheckFragment liveEmptyCheckFragment) {

        }

        @Override
        public void injectLiveDanmakuFragment(LiveDanmakuFragment liveDanmakuFragment) {

        }

        @Override
        public void injectLiveTransferFragment(LiveTransferFragment liveTransferFragment) {

        }

        @Override
        public void injectLiveSpecialEffectsFragment(
            LiveSpecialEffectsFragment liveSpecialEffectsFragment) {

        }

        @Override
        public void injectSendInviteDialog(SendInviteDialog sendInviteDialog) {

        }

        @Override
        public void injectReceiveApplyDialog(ReceiveApplyDialog receiveApplyDialog) {

        }

        @Override
        public void injectReceiveSwitchModeDialog(ReceiveSwitchModeDialog receiveSwitchModeDialog) {

        }

        @Override
        public void injectSendInviteSwitchModeDialog(SendInviteSwitchModeDialog sendInviteSwitchModeDialog) {

        }

        @Override
        public void injectExpressFragment(ExpressFragment expressFragment) {

        }

        /**
         * Delegates to the activity component, so a fragment's view models use the same
         * Application and key set as its activity, but each call gets a new ViewModelCBuilder and
         * therefore a view-model scope separate from the activity's.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory a() {
          AppMethodBeat.i(247030);
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory = activityCImpl.a();
          AppMethodBeat.o(247030);
          return internalFactoryFactory;
        }

        @Override
        public void injectLiveApplyViewFragment(
            LiveApplyViewFragment liveApplyViewFragment) {

        }

        @Override
        public void injectLiveFlowCardCountFragment(
            LiveFlowCardCountFragment liveFlowCardCountFragment) {

        }

        @Override
        public void injectLiveElopeFragment(LiveElopeFragment liveElopeFragment) {

        }

        @Override
        public void injectReceptionApplyFragment(ReceptionApplyFragment receptionApplyFragment) {

        }

        @Override
        public void injectLiveFlowCardEntranceFragment(
            LiveFlowCardEntranceFragment liveFlowCardEntranceFragment) {

        }

        @Override
        public void injectLiveRelationFragment(LiveRelationFragment liveRelationFragment) {

        }

        @Override
        public void injectLiveRankFragment(LiveRankFragment liveRankFragment) {

        }

        @Override
        public void injectLiveBannerFragment(LiveBannerFragment liveBannerFragment) {

        }

        @Override
        public void injectLiveTopEffectsFragment(
            LiveTopEffectsFragment liveTopEffectsFragment) {

        }

        @Override
        public void injectLiveMemberCardDialog(LiveMemberCardDialog liveMemberCardDialog) {

        }
      }
    }
  }

  /**
   * Builder for the root; its only input is the ApplicationContextModule.
   */
  public static final class AppComponentBuilder {
    /**
     * Null until applicationContextModule is called with a non-null module.
     */
    public dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    public AppComponentBuilder() {
    }

    /**
     * Rejects a null module at the setter and returns this builder for chaining.
     */
    public AppComponentBuilder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
      AppMethodBeat.i(247120);
      dagger.internal.Preconditions.checkNotNull(module);
      this.applicationContextModule = module;
      AppMethodBeat.o(247120);
      return this;
    }

    public ApplicationComponent build() {
      AppMethodBeat.i(247121);
      // Throws IllegalStateException naming the module class when it was never set, so no root can
      // exist without a module.
      dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Each build creates an independent root, and nothing here prevents several roots from
      // existing at once.
      DaggerAppComponent appComponent = new DaggerAppComponent(applicationContextModule);
      AppMethodBeat.o(247121);
      return appComponent;
    }
  }
}
