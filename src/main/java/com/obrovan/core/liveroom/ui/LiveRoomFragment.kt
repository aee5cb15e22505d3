/*
 * Shows a live room screen: it reads the room mode, ids and entry extras from its arguments or
 * saved state, asks LiveRoomViewModel to open or enter the room, and then drives the UI from the
 * view model's flows. init starts one lifecycle coroutine per flow, most of them inside collector
 * and watcher objects that call back into the internal handle and show methods here. EventBus
 * delivers keyboard and background events between onCreate and onDestroy. Video stage views, the
 * CDN player surface, the audio mic list and a right-side drawer are handled directly, while
 * feature panels are child fragments resolved by route in loadModules, which runs at most once.
 * Any handler that touches binding needs the view to exist first, because binding throws while
 * _binding is null.
 */
package com.obrovan.core.liveroom.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.base.image.loader.ImageLoader
import app.core.base.storage.prefs.AppContextProvider
import app.base.core.common.utils.ActivityStateUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.media.file.DensityUtils
import app.core.base.utils.text.StringUtils
import common.modules.base.utils.thread.MainThreadHelper
import lib.common.core.event.bus.EventBusHelper
import com.app.core.common.toast.MessageUtil
import app.core.framework.scene.provider.SceneProvider
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.core.module.router.ArouterHelper
import app.core.module.service.ServiceLocator
import app.core.module.service.event.page.BackPressTrackEvent
import app.base.feature.analysis.event.track.PageTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.common.feature.log.LogManager
import platform.core.live.base.config.LiveConfigProvider
import app.common.base.core.utils.DebugLog
import platform.core.live.base.room.helper.LiveRoomHelper
import app.live.base.room.helper.player.cdn.CdnPlayerManager
import lib.base.shared.common.mode.ThreeVideoMode
import app.live.base.room.ui.effect.AvatarEffectHelper
import app.live.base.room.ui.relation.data.RelationLookup
import shared.live.core.room.data.bean.type.RoomType
import app.live.base.room.ui.state.BackgroundBinder
import app.live.base.room.ui.state.BackgroundStateEvent
import shared.app.base.common.ui.listener.CountdownListener
import lib.live.core.base.feature.state.event.AudioChargeDialogEvent
import lib.live.core.common.ui.event.confirm.LeaveMicConfirmEvent
import lib.live.core.common.ui.event.confirm.LeaveRoomConfirmEvent
import platform.core.live.base.ui.dialog.auth.RealNameAuthResult
import lib.live.core.base.feature.state.stage.AudioMicStage as AudioStageData
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveRoomFragmentBinding
import com.obrovan.core.liveroom.repo.bean.ApplyConfig
import com.obrovan.core.liveroom.repo.bean.AudioMicSeat
import app.core.base.live.ui.mic.listener.OnMicClickListener
import com.obrovan.core.liveroom.repo.bean.BestFriendBean
import com.obrovan.core.liveroom.repo.bean.EnterRoomExt
import com.obrovan.core.liveroom.repo.bean.EventScrollRoom
import com.obrovan.core.liveroom.repo.bean.FriendRelationIdsBean
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.RoomRtcState
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.obrovan.core.liveroom.ui.auth.VideoRoomRealNameAuthDialog
import com.obrovan.core.liveroom.ui.chat.bean.EventSoftKey
import com.daltavia.ui.me.bean.MemberBrand
import com.obrovan.core.liveroom.ui.chat.ui.ChatMsgFragment
import com.obrovan.core.liveroom.ui.closedview.LiveAudienceClosedFragment
import com.obrovan.core.liveroom.ui.closedview.LiveCupidClosedFragment
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView
import com.obrovan.core.liveroom.ui.invite.apply.ReceiveApplyFragment
import com.obrovan.core.liveroom.ui.invite.repcetion.ReceptionApplyFragment
import com.obrovan.core.liveroom.ui.invite.send.LiveMemberOnMicDialog
import com.obrovan.core.liveroom.ui.side.bean.EventOpenSideRoom
import com.obrovan.core.liveroom.ui.stage.audiencemic.AudienceMicListFragment
import com.obrovan.core.liveroom.ui.stage.audio.AudioMicAdapter
import com.obrovan.core.liveroom.ui.stage.audio.LinearAudienceItemDecoration
import com.obrovan.core.liveroom.ui.switchmode.LiveSwitchModeFragment
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.core.uikit.component.UiKitTextDialog
import com.daltavia.core.uikit.component.UiKitTextHintDialog
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.Gravity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Lambda

/**
 * Room screen fragment. It implements CountdownListener so that an outside countdown can push a
 * new remaining length into the relation invitation banner. Room identity fields are filled once
 * in onCreate and stay fixed for the fragment's life, while view-bound objects such as adapters
 * and child fragments are created from onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
open class LiveRoomFragment : Hilt_LiveRoomFragment(), CountdownListener {
   /**
    * Runtime simple class name used as the log tag, so a subclass logs under its own name.
    */
   internal val TAG: String = javaClass.simpleName
   /**
    * Scoped to this fragment through ViewModelProvider(this), so every collector and handler here
    * shares one view model instance. The synchronized lazy builds it on first access.
    */
   internal val viewModel: LiveRoomViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ViewModelProvider(this).get(LiveRoomViewModel::class.java)
   }
   /**
    * Backing field for binding. It is set in onCreateView and reused if it is already non-null.
    */
   private var _binding: LiveRoomFragmentBinding? = null
   /**
    * Room mode taken from the arguments or the saved room. It is compared against ThreeVideoMode
    * values to choose the background and to hide private-room features.
    */
   private var mMode: Int = 0
   private var mLiveId: Long = 0L
   private var mRoomId: Long = 0L
   /**
    * Read but never used anywhere in this class.
    */
   private var mOldRoomId: Long = 0L
   /**
    * True only when the fragment was built by newOpenLiveInstance. It is not saved, so after a
    * restore it reads false and the room is entered rather than opened.
    */
   private var mIsOpenLive: Boolean = false
   /**
    * Entry extras. isPrivate hides the audio mic list and the side drawer, and a non-empty pullUrl
    * delays loadModules.
    */
   private var enterRoomExt: EnterRoomExt? = null
   /**
    * Created on the first reception message and then reused for every later message.
    */
   private var receptionFragment: ReceptionApplyFragment? = null
   private var applyFragment: ReceiveApplyFragment? = null
   /**
    * Stays null in private rooms because initAudioStage returns before creating it, so the audio
    * handlers that use safe calls do nothing there.
    */
   private var audioListAdapter: AudioMicAdapter? = null
   private var audioListDecoration: LinearAudienceItemDecoration? = null
   /**
    * URL of the CDN player currently attached. It is compared against each new Cdn state to decide
    * whether to rebuild the player, and onDestroy releases that player.
    */
   private var pullUrl: String? = null
   /**
    * Relation line image views waiting for the result of the friend check started in
    * refreshRelationShip, kept in the order that the id pairs were added. The Boolean is true only
    * for the left line next to the presenter.
    */
   internal val mRelationshipImages: MutableList<Pair<ImageView, Boolean>> = ArrayList()
   /**
    * Time of the last back press that did not finish the activity. It is used for the two-second
    * double-press exit check.
    */
   private var backPressedMillis: Long = 0L
   /**
    * Relation invitation currently shown in the banner. The countdown writes its remaining seconds
    * back into countdown_length.
    */
   internal var bosom: BestFriendBean? = null
   /**
    * Countdown job for the banner. It is cancelled before a new banner starts and when the close
    * icon is tapped.
    */
   private var mCountdownJob: Job? = null
   internal var mRelationInviteDialog: DialogFragment? = null
   /**
    * Handler from the no-argument constructor, bound to the looper of the thread that builds the
    * fragment. handleRoomRtcState uses it to run the CDN player setup ahead of other queued
    * messages.
    */
   private val mHandler: Handler = Handler()

   /**
    * Guard that makes loadModules run its body once, even though it is called both from initView
    * and from each first video frame.
    */
   private var initModules: Boolean = false

   /**
    * Non-null view binding. It throws if accessed before onCreateView or after _binding is
    * cleared, so only call it while the view exists.
    */
   internal val binding: LiveRoomFragmentBinding
      get() = _binding!!

   /**
    * Gravity 5 is Gravity.RIGHT, the same side that the side video button opens.
    */
   fun closeSideFragment() {
      binding.drawerLayout.closeDrawer(5)
   }

   /**
    * Shows the closed-room overlay and returns true when it adds the closed fragment. It returns
    * false if a fragment with that tag is already added, although the overlay layout is still made
    * visible first. The room is left before the fragment is chosen, and presenters get the cupid
    * variant while everyone else gets the audience one.
    */
   internal fun addLiveClosedFragment(): Boolean {
      binding.liveClosedLayout.visibility = View.VISIBLE
      val fragment = childFragmentManager.findFragmentByTag("LiveClosedFragment")
      if (fragment != null && fragment.isAdded) {
         return false
      }
      // Leaves the room with the presenter flag and a reason string before the closed page is
      // added.
      viewModel.leaveRoom(false, viewModel.isSelfPresenter(), "add_live_closed_fragment")
      val closedFragment: Fragment = if (viewModel.isSelfPresenter()) {
         LiveCupidClosedFragment.newInstance()
      } else {
         LiveAudienceClosedFragment.newInstance()
      }
      childFragmentManager.beginTransaction()
         .add(R.id.live_closed_layout, closedFragment, "LiveClosedFragment")
         .commitAllowingStateLoss()
      return true
   }

   /**
    * CountdownListener callback. It stores the new length on the current invitation and restarts
    * the banner with it. When no invitation is held, nothing is shown.
    */
   override fun countdownLength(length: Long) {
      bosom?.countdown_length = length
      val bosom = this.bosom
      if (bosom != null) {
         showRelationApply(bosom)
      }
   }

   /**
    * Resets debug logging and sets a fresh scene before any state is read. Saved state takes
    * priority over the arguments, so a recreated fragment re-enters the room it was last showing.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      DebugLog.reset()
      SceneProvider.setScene(SceneProvider.createScene())
      if (savedInstanceState != null) {
         // The saved room is the view model's room state written in onSaveInstanceState. A missing
         // or wrong type falls back to zeros.
         val room = savedInstanceState.getParcelable<Parcelable>("arg_live_room") as? LiveRoom
         mMode = room?.mode ?: 0
         mLiveId = room?.liveId ?: 0L
         mRoomId = room?.roomId ?: 0L
         // The legacy room id is a string. A value that does not parse as a Long, or a null one,
         // becomes 0.
         mOldRoomId = room?.legacyRoomId?.toLongOrNull() ?: 0L
         enterRoomExt = savedInstanceState.getSerializable("arg_enter_room_ext") as? EnterRoomExt
      } else {
         mMode = arguments?.getInt("arg_mode") ?: 0
         mLiveId = arguments?.getLong("arg_live_id") ?: 0L
         mRoomId = arguments?.getLong("arg_room_id") ?: 0L
         // Uses the same argument key as mRoomId.
         mOldRoomId = arguments?.getLong("arg_room_id") ?: 0L
         mIsOpenLive = arguments?.getBoolean("arg_is_open_live") ?: false
         enterRoomExt = arguments?.getSerializable("arg_enter_room_ext") as? EnterRoomExt
      }

      LogManager.logger().i(
         TAG,
         "onCreate :: mode = $mMode, liveId = $mLiveId, roomId = $mRoomId, isOpenLive = $mIsOpenLive , enterRoomExt = $enterRoomExt "
      )
      // Registration matches the unregister call in onDestroy, so the Subscribe methods receive
      // events for the whole fragment lifetime, including while the view is gone.
      EventBusHelper.register(this)
   }

   /**
    * Inflates the binding if needed, then either opens a new room or enters an existing one. After
    * that it starts the flow collectors, sets up the views and adds the back handler. The room
    * request is issued before init, so the collectors see the view model's state from that request
    * onward.
    */
   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      if (_binding == null) {
         _binding = LiveRoomFragmentBinding.inflate(layoutInflater, container, false)
      }

      DebugLog.log("fragment onCreateView  ")
      if (mIsOpenLive) {
         // Opening a room needs only the mode, because newOpenLiveInstance stores no ids.
         viewModel.openLiveRoom(mMode)
      } else {
         viewModel.enterLiveRoom(mMode, mLiveId, mRoomId, enterRoomExt)
      }

      // Order matters: init starts the collectors, initView needs binding and the room extras, and
      // onBackPressed needs viewLifecycleOwner, which exists once onCreateView is running.
      init()
      initView()
      onBackPressed()
      return _binding?.root
   }

   /**
    * Releases the CDN player still referenced by pullUrl, then clears debug logs, the event bus
    * registration and the scene set in onCreate.
    */
   override fun onDestroy() {
      super.onDestroy()
      val pullUrl = this.pullUrl
      if (pullUrl != null) {
         CdnPlayerManager.getInstance().getPlayer(pullUrl)?.release()
      }
      DebugLog.reset()
      EventBusHelper.unregister(this)
      SceneProvider.setScene(null)
   }

   /**
    * Resumes the room, then sends a page-view track event when the room is known and has a page
    * name, and finally reports the room mode to the pay scene route.
    */
   override fun onResume() {
      super.onResume()
      DebugLog.log("fragment  onResume  ")
      viewModel.resumeRoom()
      val room = viewModel.getLiveRoomState().value
      if (room != null) {
         val pageName = LiveRoomHelper.trackPageName(room)
         if (pageName != null) {
            ServiceLocator.get(TrackApi::class.java)?.track(PageTrackEvent(pageName))
         }
      }

      val liveRoom = viewModel.getLiveRoomState().value
      if (liveRoom != null) {
         setPaySceneMode(liveRoom.mode)
      }
   }

   /**
    * Saves the current room parcel and extras under the same keys that onCreate reads back.
    */
   override fun onSaveInstanceState(outState: Bundle) {
      super.onSaveInstanceState(outState)
      outState.putParcelable("arg_live_room", viewModel.getLiveRoomState().value)
      outState.putSerializable("arg_enter_room_ext", enterRoomExt)
   }

   /**
    * Insets are applied in onStart because requireView needs the view. Each top widget gets the
    * system top inset plus a fixed dp gap. For example, with a 72 px inset on a density-3 screen,
    * imageBack gets 72 + 27 = 99 px.
    */
   override fun onStart() {
      super.onStart()
      // Push the top widgets below the status bar
      ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
         _binding?.presenterInfoView?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Presenter info sits 6 dp below the status bar.
            params.topMargin = (insets.toWindowInsets()?.systemWindowInsetTop ?: 0) + DensityUtils.dp2px(6)
            view.layoutParams = params
         }
         _binding?.imageBack?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (insets.toWindowInsets()?.systemWindowInsetTop ?: 0) + DensityUtils.dp2px(9)
            view.layoutParams = params
         }
         _binding?.layoutAvatarDecorate?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // The avatar decoration layer gets the bare inset with no extra gap.
            params.topMargin = insets.toWindowInsets()?.systemWindowInsetTop ?: 0
            view.layoutParams = params
         }
         _binding?.layoutRightTop?.let { view ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = (insets.toWindowInsets()?.systemWindowInsetTop ?: 0) + DensityUtils.dp2px(9)
            view.layoutParams = params
         }
         _binding?.layoutTopArea?.let { view ->
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // The top area uses ConstraintLayout params and sits 50 dp below the status bar, under
            // the row of top buttons.
            params.topMargin = (insets.toWindowInsets()?.systemWindowInsetTop ?: 0) + DensityUtils.dp2px(50)
            view.layoutParams = params
         }
         // Returns consumed insets once all the margins are set.
         WindowInsetsCompat.CONSUMED
      }
   }

   /**
    * Starts every room collector in the fragment's lifecycleScope. Each one is in its own
    * launchWhenCreated coroutine, so a collector that never completes does not block the others,
    * and they all pause below CREATED. Calling init again would start a second set of collectors.
    */
   private fun init() {
      // The RTC state decides between CDN playback and RTC video, so it gets a dedicated collector
      // that routes into handleRoomRtcState.
      lifecycleScope.launchWhenCreated {
         viewModel.getRtcStateFlow().collect { state ->
            handleRoomRtcState(state)
         }
      }
      // The room's other collectors, each in its own coroutine so one that suspends on collect
      // does not hold back the others.
      val initBlock = LiveRoomInitBlock(this)
      // The presenter info collector takes both the coroutine scope and the fragment.
      lifecycleScope.launchWhenCreated { collectPresenterInfo(this, this@LiveRoomFragment) }
      lifecycleScope.launchWhenCreated { PermissionStateCollector(initBlock).start(this) }
      lifecycleScope.launchWhenCreated { LiveClosedStateCollector(initBlock).start() }
      lifecycleScope.launchWhenCreated { FlowCardCountdownCollector(initBlock).start() }
      lifecycleScope.launchWhenCreated { InvalidFlowCardCollector(initBlock).start() }
      lifecycleScope.launchWhenCreated { inviteRelationObserver(this) }
      lifecycleScope.launchWhenCreated { errorTextObserver() }
      lifecycleScope.launchWhenCreated { RealNameAuthWatcher(this@LiveRoomFragment).watch() }
      lifecycleScope.launchWhenCreated { RoomStateObserver(initBlock).observe() }
      lifecycleScope.launchWhenCreated { ApplyMicObserver(initBlock).observe() }
      lifecycleScope.launchWhenCreated { ReceptionMsgObserver(initBlock).observe() }
      lifecycleScope.launchWhenCreated { RelationShipWatcher(this@LiveRoomFragment).watch() }
      lifecycleScope.launchWhenCreated { RelationShipRefreshWatcher(this@LiveRoomFragment).watch() }
      // Leave-mic and leave-room confirmations arrive as events from the view model and open the
      // confirm dialogs below.
      lifecycleScope.launchWhenCreated { viewModel.leaveMicConfirmEvent().collect { handleLeaveMicConfirm(it) } }
      lifecycleScope.launchWhenCreated { viewModel.leaveRoomConfirmEvent().collect { handleLeaveRoomConfirm(it) } }
      lifecycleScope.launchWhenCreated { StageModeObserver(initBlock).observe() }
      lifecycleScope.launchWhenCreated { viewModel.audioChargeDialogEvent().collect { handleAudioChargeDialog(it) } }
      lifecycleScope.launchWhenCreated { RelationLineCollector(this@LiveRoomFragment).collect(this) }
      lifecycleScope.launchWhenCreated { relationAgreeRefuseCollector(this) }
      lifecycleScope.launchWhenCreated { RtcMembersCollector(initBlock, this).collect() }
      // Audio mic stage snapshots feed the seat list and relation lines through
      // handleAudioStageUi.
      lifecycleScope.launchWhenCreated { viewModel.audioMicStage().collect { handleAudioStageUi(it) } }
      lifecycleScope.launchWhenCreated { AudioMicfootprintCollector(initBlock).start() }
      lifecycleScope.launchWhenCreated { OnlineCountCollector(this@LiveRoomFragment).collect() }
      lifecycleScope.launchWhenCreated { RelationImageCollector(this@LiveRoomFragment).collect() }
      lifecycleScope.launchWhenCreated { SosMsgWatcher(this@LiveRoomFragment).watch() }
      lifecycleScope.launchWhenCreated { BooleanStateCollector(initBlock).start() }
      lifecycleScope.launchWhenCreated { InviteConfigWatcher(this@LiveRoomFragment).watch() }
      lifecycleScope.launchWhenCreated { viewModel.joinGroupInviteEvent().collect { showJoinGroupInviteDialog(it) } }
      // Derives an on-stage Boolean from the member list and the view model, and hands each value
      // to OnStageStateEmitter.
      lifecycleScope.launchWhenCreated {
         val onStage: kotlinx.coroutines.flow.Flow<Boolean> = OnStageFlow(viewModel.getMembersFlow(), viewModel)
         onStage.collect(OnStageStateEmitter(this@LiveRoomFragment))
      }
   }

   /**
    * Builds the audio seat list with an empty adapter and the relation-line decoration. In private
    * rooms it hides the list and returns, so the adapter and the decoration both stay null.
    */
   private fun initAudioStage() {
      val enterRoomExt = this.enterRoomExt
      // Both checks mark a private room: the private flag in the extras, or the private video
      // mode.
      if (enterRoomExt != null && enterRoomExt.isPrivate || mMode == ThreeVideoMode.THREE_VIDEO_PRIVATE.value) {
         binding.audioMicList.visibility = View.GONE
         return
      }
      audioListAdapter = AudioMicAdapter(emptyList())
      val decoration = LinearAudienceItemDecoration()
      audioListDecoration = decoration
      binding.audioMicList.addItemDecoration(decoration)
      // Seat clicks go to MicApplyListener, which receives this fragment.
      audioListAdapter?.setListener(MicApplyListener(this))
      binding.audioMicList.adapter = audioListAdapter
   }

   /**
    * Sets up the two side video buttons and decides whether the right drawer can open. Private
    * rooms, users on stage and the presenter get a locked drawer with both buttons hidden.
    * Everyone else gets an unlocked drawer, and the animated button is shown only the first time
    * according to a stored preference.
    */
   internal fun initSideVideoView() {
      val binding = this.binding
      binding.imageSideVideo.setOnClickListener {
         // Room scrolling is turned off before the drawer opens, so a swipe does not move to
         // another room.
         setScrollRoom(false)
         this.binding.drawerLayout.openDrawer(5)
      }
      binding.imageSideVideo2.setOnClickListener {
         setScrollRoom(false)
         // Stops the first-time animation once the user taps it.
         binding.imageSideVideo2.clearAnimation()
         binding.drawerLayout.openDrawer(5)
      }
      val enterRoomExt = this.enterRoomExt
      if (enterRoomExt != null && enterRoomExt.isPrivate || mMode == ThreeVideoMode.THREE_VIDEO_PRIVATE.value ||
         viewModel.isSelfOnStage() || viewModel.isSelfPresenter()
      ) {
         // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so a swipe cannot open the drawer
         // either.
         binding.drawerLayout.setDrawerLockMode(1)
         binding.imageSideVideo.visibility = View.GONE
         binding.imageSideVideo2.clearAnimation()
         binding.imageSideVideo2.visibility = View.GONE
      } else {
         // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED.
         binding.drawerLayout.setDrawerLockMode(0)
         if (!AppContextProvider.getPreferences().getBoolean("showed_video_side_anim")) {
            val animation = AnimationUtils.loadAnimation(context, R.anim.video_side_translate_right_anim)
            binding.imageSideVideo2.visibility = View.VISIBLE
            binding.imageSideVideo.visibility = View.GONE
            binding.imageSideVideo2.startAnimation(animation)
            // The flag is written when the animation starts, so later rooms show the static
            // button.
            AppContextProvider.getPreferences().putValue("showed_video_side_anim", true)
         } else {
            binding.imageSideVideo2.visibility = View.GONE
            binding.imageSideVideo.visibility = View.VISIBLE
         }
      }
   }

   /**
    * Applies the mode background and wires the click handlers, the transfer fragment, the drawer
    * listener, the side video buttons and the audio stage. It then loads the feature modules,
    * right away when there is no CDN pull URL and after a 600 ms delay when there is one.
    */
   private fun initView() {
      setBackground(mMode)
      binding.laughterIv.setOnClickListener {
         viewModel.playEffect(10002, "/assets/laughter.mp3", 0, true)
      }
      binding.presenterMemberOnMicBt.setOnClickListener {
         val room = viewModel.getLiveRoomState().value
         val channelId = room?.rtcChannelId ?: ""
         LiveMemberOnMicDialog.newInstance("blind_date", channelId)
            .show(childFragmentManager, "LiveMemberOnMicDialog")
      }
      binding.imageBack.setOnClickListener {
         // handleExit decides whether the exit is handled inside the room. The activity finishes
         // only when it returns false.
         if (!viewModel.handleExit(true)) {
            requireActivity().finish()
         }
      }
      binding.rlRelationApply.setOnClickListener {
         binding.rlRelationApply.visibility = View.GONE
         // Before the invitation dialog opens, the banner's invitation is tagged with the
         // matching-room type and the legacy room id.
         bosom?.room_type = RoomType.MATCHING_ROOM.value.toString()
         bosom?.room_id = viewModel.getLiveRoomState().value?.legacyRoomId
         showInviteRelationDialog(bosom)
      }
      binding.ivRelationApplyClose.setOnClickListener {
         binding.rlRelationApply.visibility = View.GONE
         // Closing the banner also stops its countdown.
         mCountdownJob?.cancel()
      }
      binding.liveKtvBt.setOnClickListener(object : NoDoubleClickListener() {
         override fun onNoDoubleClick(view: View?) {
            val room = viewModel.getLiveRoomState().value
            ArouterHelper.getInstanceWithArgs(
               "/live/ktv_songs_dialog",
               "room_id" to room?.legacyRoomId,
               "is_me_presenter" to viewModel.isSelfPresenter()
            )
         }
      })
      // The transfer panel is created whenever the route resolves, and before loadModules runs.
      val transferFragment = ArouterHelper.getInstance("/live/live_transfer") as? Fragment
      if (transferFragment != null) {
         childFragmentManager
            .beginTransaction()
            .add(R.id.transfer_container, transferFragment, "transfer_container_fragment")
            .commitNowAllowingStateLoss()
      }

      binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
         // Skips the work once the fragment is detached or its context is gone. On close it
         // records the drawer state, lets the room scroll again and sends the pay scene mode
         // again.
         override fun onDrawerClosed(view: View) {
            if (isAdded && ActivityStateUtils.isContextExist(context)) {
               binding.drawerLayout.setDrawerOpen(false)
               setScrollRoom(true)
               val room = viewModel.getLiveRoomState().value
               if (room != null) {
                  setPaySceneMode(room.mode)
               }
            }
         }

         override fun onDrawerOpened(view: View) {
            if (isAdded && ActivityStateUtils.isContextExist(context)) {
               LogManager.logger().i("onDrawerOpened", "onDrawerOpened ")
               // Marks the drawer open, posts EventOpenSideRoom so the side room content can
               // react, and blocks room scrolling.
               binding.drawerLayout.setDrawerOpen(true)
               EventBus.getDefault().post(EventOpenSideRoom())
               setScrollRoom(false)
            }
         }

         override fun onDrawerSlide(view: View, slideOffset: Float) {
         }

         override fun onDrawerStateChanged(newState: Int) {
         }
      })
      initSideVideoView()
      initAudioStage()
      if (StringUtils.isEmpty(enterRoomExt?.pullUrl)) {
         loadModules()
      } else {
         // Posting on the KTV layout delays the module fragments by 600 ms when a CDN URL is
         // present. A first video frame can load them earlier through handleFirstVideoFrame, and
         // the initModules guard stops a second run.
         binding.liveKtvLayout.postDelayed({ loadModules() }, 600L)
      }
   }

   /**
    * Adds a back handler. It finishes the activity when the closed page is showing. Otherwise it
    * lets the view model handle exit first, and if that returns false it needs a second press
    * within 2000 ms to finish. For example, presses at 10 000 ms and 11 500 ms finish the
    * activity, but a second press at 12 100 ms only shows the toast again.
    */
   private fun onBackPressed() {
      // The callback is enabled from the start and tied to the view lifecycle, so it is removed
      // when the view is destroyed.
      activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
         override fun handleOnBackPressed() {
            if (isAdded && ActivityStateUtils.isContextExist(context)) {
               val fragment = childFragmentManager.findFragmentByTag("LiveClosedFragment")
               if (fragment != null && fragment.isAdded) {
                  activity?.finish()
                  return
               }
               if (!viewModel.handleExit()) {
                  if (System.currentTimeMillis() - backPressedMillis < 2000) {
                     activity?.finish()
                  } else {
                     // The first press also opens the side drawer, except in private rooms. A null
                     // room counts as not private here.
                     val room = viewModel.getLiveRoom()
                     if (room == null || !LiveRoomHelper.isPrivateRoom(room)) {
                        binding.drawerLayout.openDrawer(5)
                     }
                     MessageUtil.showToast("再按一次退出房间")
                     // Only the first press of a pair stores its time, so each first press starts
                     // a new 2000 ms window.
                     backPressedMillis = System.currentTimeMillis()
                  }
               }
               // Every back press that reaches this point is tracked, including presses already
               // handled by handleExit.
               ServiceLocator.get(TrackApi::class.java)?.track(BackPressTrackEvent())
            }
         }
      })
   }

   /**
    * Adds the three video business fragments, chat, and each feature panel that its route
    * resolves, each into its own container. Panels whose route gives no Fragment are skipped. Each
    * commitNowAllowingStateLoss runs right away, so the panels exist when this method returns.
    * initModules is set before any transaction, so a nested call during a commit cannot run the
    * body again.
    */
   internal fun loadModules() {
      if (!initModules && isAdded && ActivityStateUtils.isContextExist(context)) {
         DebugLog.log("fragment  loadModules start ")
         initModules = true
         binding.presenterVideoView.addVideoBusinessFragment(childFragmentManager)
         binding.maleVideoView.addVideoBusinessFragment(childFragmentManager)
         binding.femaleVideoView.addVideoBusinessFragment(childFragmentManager)
         childFragmentManager
            .beginTransaction()
            .add(R.id.chat_msg_layout, ChatMsgFragment::class.java, bundleOf(), "chat_msg")
            .commitNowAllowingStateLoss()

         val privateTimerFragment = ArouterHelper.getInstance("/live/live_private_timer") as? Fragment
         if (privateTimerFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.private_timer_container, privateTimerFragment, "LivePrivateTimerFragment")
               .commitNowAllowingStateLoss()
         }

         val rankFragment = ArouterHelper.getInstance("/live/live_rank") as? Fragment
         if (rankFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.rank_container, rankFragment, "rank_fragment")
               .commitNowAllowingStateLoss()
         }

         val todayTaskFragment = ArouterHelper.getInstance("/live/live_today_task") as? Fragment
         if (todayTaskFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.today_task_container, todayTaskFragment, "today_task_fragment")
               .commitNowAllowingStateLoss()
         }

         val bannerFragment = ArouterHelper.getInstance("/live/live_banner") as? Fragment
         if (bannerFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.banner_container, bannerFragment, "banner_fragment")
               .commitNowAllowingStateLoss()
         }

         val giftFragment = ArouterHelper.getInstance("/live/live_gift") as? Fragment
         if (giftFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.gift_layout, giftFragment, "gift_fragment")
               .commitNowAllowingStateLoss()
         }

         val singleTeamFragment = ArouterHelper.getInstance("/live/live_single_team") as? Fragment
         if (singleTeamFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.single_team_layout, singleTeamFragment, "single_team_fragment")
               .commitNowAllowingStateLoss()
         }

         val specialEffectsFragment = ArouterHelper.getInstance("/live/live_special_effects") as? Fragment
         if (specialEffectsFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.special_effects_layout, specialEffectsFragment, "special_effects_fragment")
               .commitNowAllowingStateLoss()
         }

         val topEffectsFragment = ArouterHelper.getInstance("/live/live_top_effects") as? Fragment
         if (topEffectsFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.top_effect_container, topEffectsFragment, "top_effects_fragment")
               .commitNowAllowingStateLoss()
         }

         val topMsgFragment = ArouterHelper.getInstance("/live/live_top_msg") as? Fragment
         if (topMsgFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.top_msg_layout, topMsgFragment, "top_msg_fragment")
               .commitNowAllowingStateLoss()
         }

         val singleTeamBtnFragment = ArouterHelper.getInstance("/live/live_single_team_btn") as? Fragment
         if (singleTeamBtnFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.single_team_btn, singleTeamBtnFragment, "live_single_team_btn")
               .commitNowAllowingStateLoss()
         }

         val flowCardCountdownFragment = ArouterHelper.getInstance("/live/flow_card_countdown") as? Fragment
         if (flowCardCountdownFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.flow_card_countdown_layout, flowCardCountdownFragment, "flow_card_countdown_fragment")
               .commitNowAllowingStateLoss()
         }

         val flowCardEntranceFragment = ArouterHelper.getInstance("/live/flow_card_entrance") as? Fragment
         if (flowCardEntranceFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.flow_card_entrance_layout, flowCardEntranceFragment, "flow_card_countdown_entrance")
               .commitNowAllowingStateLoss()
         }

         val danmakuFragment = ArouterHelper.getInstance("/live/live_danmaku") as? Fragment
         if (danmakuFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.danmu_layout, danmakuFragment, "danmu_layout")
               .commitNowAllowingStateLoss()
         }

         val memberCardFragment = ArouterHelper.getInstance("/live/live_member_card") as? Fragment
         if (memberCardFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.member_card_container, memberCardFragment, "live_member_card")
               .commitNowAllowingStateLoss()
         }

         val elopeFragment = ArouterHelper.getInstance("/live/live_elope") as? Fragment
         if (elopeFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.elope_container, elopeFragment, "elope_container")
               .commitNowAllowingStateLoss()
         }

         val wreathFragment = ArouterHelper.getInstance("/live/live_wreath") as? Fragment
         if (wreathFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.wreath_container, wreathFragment, "wreath_fragment")
               .commitNowAllowingStateLoss()
         }

         val presenterRewardFragment = ArouterHelper.getInstance("/live/live_presenter_reward") as? Fragment
         if (presenterRewardFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.live_presenter_reward_layout, presenterRewardFragment, "LivePresenterRewardFragment")
               .commitNowAllowingStateLoss()
         }

         val audienceRewardFragment = ArouterHelper.getInstance("/live/live_audience_reward") as? Fragment
         if (audienceRewardFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.live_audience_reward_layout, audienceRewardFragment, "LiveAudienceRewardFragment")
               .commitNowAllowingStateLoss()
         }

         val relationshipFragment = ArouterHelper.getInstance("/live/live_relationship") as? Fragment
         if (relationshipFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.relation_container, relationshipFragment, "live_relation_fragment")
               .commitNowAllowingStateLoss()
         }

         val sideFragment = ArouterHelper.getInstance("/live/live_side") as? Fragment
         if (sideFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(R.id.layout_side_room, sideFragment, "SideRoomFragment")
               .commitNowAllowingStateLoss()
         }

         // The express guide fragment is added without a container, so it has no view slot in this
         // layout.
         val expressFragment = ArouterHelper.getInstance("/live/express_guide") as? Fragment
         if (expressFragment != null) {
            childFragmentManager
               .beginTransaction()
               .add(expressFragment, "ExpressFragment")
               .commitNowAllowingStateLoss()
         }

         // The audience mic list and the mode switch panel are plain classes rather than routes,
         // so they are always added.
         childFragmentManager
            .beginTransaction()
            .add(R.id.audience_mic_list_container, AudienceMicListFragment(), AudienceMicListFragment::class.java.name)
            .commitNowAllowingStateLoss()
         childFragmentManager
            .beginTransaction()
            .add(R.id.to_private_container, LiveSwitchModeFragment::class.java, bundleOf(), "to_private")
            .commitNowAllowingStateLoss()
         DebugLog.log("fragment  loadModules end ")
      }
   }

   /**
    * Chooses the backgrounds for a mode. The audio branch hides both overlays. The private video
    * branch shows the stage overlay only. The meeting branch also styles the audio mic list and
    * shows the bottom overlay. Any other mode gets the stage and bottom overlays. The mic list
    * background is cleared first, so only the meeting branch leaves one set.
    */
   internal fun setBackground(mode: Int) {
      binding.audioMicList.background = null
      // Mode 2 takes the audio branch together with the private audio mode, and mode 1 takes the
      // private video branch.
      if (mode == ThreeVideoMode.THREE_AUDIO_PRIVATE.value || mode == 2) {
         binding.imageBg.setImageResource(R.drawable.bg_video_room_audio)
         binding.layoutBg.setBackgroundResource(R.drawable.bg_video_room_audio)
         binding.overlayMainIv.visibility = View.GONE
         binding.ivBottomOverlay.visibility = View.GONE
      } else if (mode == ThreeVideoMode.THREE_VIDEO_PRIVATE.value || mode == 1) {
         binding.imageBg.setImageResource(R.drawable.live_bg_matching_room)
         binding.layoutBg.setBackgroundResource(R.drawable.live_bg_matching_room)
         binding.overlayMainIv.setImageResource(R.drawable.live_bg_matching_room_video_stage)
         binding.overlayMainIv.visibility = View.VISIBLE
         binding.ivBottomOverlay.visibility = View.GONE
      } else if (mode == ThreeVideoMode.THREE_MEETING.value) {
         binding.imageBg.setImageResource(R.drawable.live_bg_matching_room)
         binding.layoutBg.setBackgroundResource(R.drawable.live_bg_matching_room)
         binding.overlayMainIv.setImageResource(R.drawable.live_bg_matching_room_video_stage)
         binding.overlayMainIv.visibility = View.VISIBLE
         binding.audioMicList.setBackgroundResource(R.drawable.live_base_bg_audio_mic_set)
         binding.ivBottomOverlay.visibility = View.VISIBLE
         binding.ivBottomOverlay.setBackgroundResource(R.drawable.live_bg_matching_room_meeting_overlay)
      } else {
         binding.imageBg.setImageResource(R.drawable.live_bg_matching_room)
         binding.layoutBg.setBackgroundResource(R.drawable.live_bg_matching_room)
         binding.overlayMainIv.setImageResource(R.drawable.live_bg_matching_room_video_stage)
         binding.overlayMainIv.visibility = View.VISIBLE
         binding.ivBottomOverlay.visibility = View.VISIBLE
         binding.ivBottomOverlay.setBackgroundResource(R.drawable.live_bg_matching_room_meeting_overlay)
      }
   }

   /**
    * Applies a server-driven background event: the overlay image and its aspect ratio, the main
    * background, and the bottom cover, which is shown only when the event carries one.
    */
   private fun setBackgroundResources(event: BackgroundStateEvent) {
      LogManager.logger().i(TAG, "bg_effect -> setBackgroundResources ::")
      BackgroundBinder.bind(binding.overlayMainIv, event.overlay)
      setConstraintRatio(binding.overlayMainIv, event.overlay.dimensionRatio)
      BackgroundBinder.bind(binding.imageBg, event.background)
      val bottomCover = event.bottomCover
      if (bottomCover != null) {
         BackgroundBinder.bind(binding.bottomCoverView, bottomCover)
         binding.bottomCoverView.visibility = View.VISIBLE
      } else {
         binding.bottomCoverView.visibility = View.GONE
      }
   }

   /**
    * Sets a ConstraintLayout dimension ratio such as "16:9" on the view. A null or blank ratio, or
    * params of another type, leaves the view unchanged.
    */
   private fun setConstraintRatio(view: View, dimensionRatio: String?) {
      if (dimensionRatio != null && !dimensionRatio.isBlank()) {
         val params = view.layoutParams as? ConstraintLayout.LayoutParams
         if (params != null) {
            params.dimensionRatio = dimensionRatio
         }
      }
   }

   /**
    * Posts whether the room pager may scroll. Nothing is posted until the room state is known, and
    * a user on stage always gets false, so they cannot scroll away.
    */
   internal fun setScrollRoom(event: Boolean) {
      if (viewModel.getLiveRoomState().value != null) {
         if (viewModel.isSelfOnStage()) {
            EventBus.getDefault().post(EventScrollRoom(false))
         } else {
            EventBus.getDefault().post(EventScrollRoom(event))
         }
      }
   }

   /**
    * Shows the audio mic list only when the stage mode is on.
    */
   internal fun setStageUiMode(event: Boolean) {
      binding.audioMicList.visibility = if (event) View.VISIBLE else View.GONE
   }

   /**
    * Passes the room mode to the pay sensors route as a navigation parameter.
    */
   fun setPaySceneMode(mode: Int) {
      val builder = ArouterHelper.build("/pay/sensors/set_scene_event")
      builder.withParam("mode", mode)
      builder.navigate()
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun softKey(event: EventSoftKey) {
      binding.chatMsgLayout.setBackgroundResource(if (event.up) R.drawable.shape_live_keyboard_bg else 0)
      setScrollRoom(!event.up)
      // A reported height of zero or less falls back to 280 dp. On a density-3 screen that gives
      // 840 px, so the bottom margin becomes 840 + 150 = 990 px.
      val keyboardHeight = if (event.keyBoardHeight > 0) event.keyBoardHeight else DensityUtils.dpToPx(280)
      val chatMsgLayout = binding.chatMsgLayout
      val params = chatMsgLayout.layoutParams as ConstraintLayout.LayoutParams
      params.topMargin = DensityUtils.dp2px(if (event.up) -400 else 10)
      params.bottomMargin = if (event.up) keyboardHeight + DensityUtils.dpToPx(50) else DensityUtils.dpToPx(50)
      chatMsgLayout.layoutParams = params
      binding.chatMsgLayout.setPadding(0, if (event.up) DensityUtils.dpToPx(100) else 0, 0, 0)
   }

   /**
    * Builds comma-joined member id pairs for each pair present on stage: presenter with guest A,
    * presenter with guest B, and guest A with guest B. It remembers the matching line view for
    * each pair in the same order and hides the lines of pairs that are missing. With all three
    * present it sends three ids. The friend check runs only if at least one pair exists.
    */
   internal fun refreshRelationShip(info: PresenterInfo?, guestA: RtcMember?, guestB: RtcMember?) {
      // Cleared first, so the list stays index-aligned with the ids of this request only.
      mRelationshipImages.clear()
      val ids = ArrayList<String>()
      if (info != null && guestA != null) {
         ids.add(info.id + "," + guestA.id)
         mRelationshipImages.add(Pair(binding.ivRelationLineLeftOthersView, true))
      } else {
         binding.ivRelationLineLeftOthersView.visibility = View.GONE
      }

      if (info != null && guestB != null) {
         ids.add(info.id + "," + guestB.id)
         mRelationshipImages.add(Pair(binding.ivRelationLineRightOthersView, false))
      } else {
         binding.ivRelationLineRightOthersView.visibility = View.GONE
      }

      if (guestA != null && guestB != null) {
         ids.add(guestA.id + "," + guestB.id)
         mRelationshipImages.add(Pair(binding.ivRelationGuest, false))
      } else {
         binding.ivRelationGuest.visibility = View.GONE
      }

      if (ids.isNotEmpty()) {
         val bean = FriendRelationIdsBean()
         bean.ids = ids
         viewModel.getBosomFriendsCheckMulti(bean)
      }
   }

   /**
    * Resets the texture views of the presenter, male and female video views, used whenever RTC
    * video is switched or torn down.
    */
   private fun resetVideoTextureViews() {
      LogManager.logger().d(TAG, "resetVideoTextureViews ::")
      binding.presenterVideoView.resetTextureView()
      binding.maleVideoView.resetTextureView()
      binding.femaleVideoView.resetTextureView()
   }

   /**
    * Asks before leaving the room. Confirming leaves with a fixed reason, and finishes the
    * activity only when the event asks for it. The content and button texts are set after show.
    */
   internal fun handleLeaveRoomConfirm(event: LeaveRoomConfirmEvent) {
      val context = requireContext()
      val callback = object : UiKitTextDialog.EmptyCallback() {
         override fun onPositiveClick(dialog: UiKitTextDialog) {
            viewModel.leaveRoom(reason = "leave_room_confirm")
            if (event.needFinish) {
               requireActivity().finish()
            }
         }
      }
      val dialog = UiKitTextDialog(context, callback)
      dialog.show()
      dialog.setContentText(event.content).setNegativeMainText("取消").setPositiveMainText("确认")
   }

   /**
    * Asks before leaving the mic. When the view model reports an unmuted audience audio mic,
    * confirming mutes the event's target instead of leaving the mic.
    */
   internal fun handleLeaveMicConfirm(event: LeaveMicConfirmEvent) {
      val context = requireContext()
      val callback = object : UiKitTextDialog.EmptyCallback() {
         override fun onPositiveClick(dialog: UiKitTextDialog) {
            if (viewModel.hasUnmutedAudienceAudioMic()) {
               viewModel.setMute(event.targetId, true, false, "back_when_on_audio_mic")
            } else {
               viewModel.leaveMic()
            }
         }
      }
      val dialog = UiKitTextDialog(context, callback)
      dialog.show()
      dialog.setContentText(event.content).setNegativeMainText("取消").setPositiveMainText("确认")
   }

   /**
    * Shows the per-use cost of going on the audio mic. Confirming applies for the mic with the
    * same event, and declining only closes the dialog. The positive button text is turned black
    * once the dialog is showing.
    */
   internal fun handleAudioChargeDialog(event: AudioChargeDialogEvent) {
      val context = requireContext()
      val dialog = UiKitTextHintDialog(context)
         .setTitleText("您即将语音上麦")
         .setContentText("${event.cost}玫瑰/次")
         .setPositiveText("确认")
         .setNegativeText("不去了")
         .setOnClickListener(object : UiKitTextHintDialog.OnClickListenerImpl() {
            override fun onPositiveClick(dialog: UiKitTextHintDialog) {
               viewModel.applyAudioMic(event)
            }
         })
      dialog.show()
      dialog.getPositiveButton()?.setTextColor(Color.BLACK)
   }

   /**
    * Marks the first frame as valid on whichever stage view belongs to the member: presenter
    * first, then male, then female. It then tries loadModules, so the panels load on the first
    * video frame even if the delayed call has not run yet.
    */
   internal fun handleFirstVideoFrame(memberId: String?) {
      DebugLog.log("fragment handleFirstVideoFrame id = $memberId")
      if (memberId == viewModel.getPresenterInfo().id) {
         binding.presenterVideoView.setFirstFrameValid()
      } else if (memberId == viewModel.getMaleMember()?.id) {
         binding.maleVideoView.setFirstFrameValid()
      } else if (memberId == viewModel.getFemaleMember()?.id) {
         binding.femaleVideoView.setFirstFrameValid()
      }
      loadModules()
   }

   /**
    * Switches playback on RTC state changes. Cdn attaches a CDN player, Rtc moves to RTC video,
    * Exit releases playback and reports errors, and Init does nothing.
    */
   internal fun handleRoomRtcState(state: RoomRtcState) {
      when (state) {
         is RoomRtcState.Cdn -> {
            DebugLog.log("fragment   handleRoomRtcState    cdn  url = ${state.url} ")
            // An empty URL starts no player. The setup runs at the front of the handler's queue,
            // so it goes ahead of other pending main-thread messages.
            if (!StringUtils.isEmpty(state.url)) {
               mHandler.postAtFrontOfQueue {
                  DebugLog.log("fragment   handleRoomRtcState  postAtFrontOfQueue ")
                  // The same URL again keeps the current player. A new one destroys the old player
                  // before creating another.
                  if (pullUrl != state.url) {
                     val oldUrl = pullUrl
                     if (oldUrl != null) {
                        CdnPlayerManager.getInstance().destroy(oldUrl)
                     }
                     pullUrl = state.url
                     val player = CdnPlayerManager.getInstance().createPlayer(state.url)
                     if (player != null) {
                        // The player draws into a new SurfaceView that fills the placeholder,
                        // since -1 is MATCH_PARENT for both sizes. The old views are removed
                        // first, so only one surface is ever attached.
                        val surfaceView = SurfaceView(context)
                        player.attachView(surfaceView)
                        binding.cdnPlayerPlaceholder.visibility = View.VISIBLE
                        binding.cdnPlayerPlaceholder.removeAllViews()
                        binding.cdnPlayerPlaceholder.addView(surfaceView, -1, -1)
                        // The view model is told that CDN playback is on only when the player was
                        // created.
                        viewModel.setCdnPlaying(true)
                     }
                  }
               }
            }
            DebugLog.log("fragment  ::  handleRoomRtcState state  cdn  url = ${state.url}")
         }
         is RoomRtcState.Rtc -> {
            // Switching to RTC resets the texture views and tears down any CDN player. pullUrl
            // is cleared, so a later CDN state with the same url rebuilds the player.
            resetVideoTextureViews()
            binding.cdnPlayerPlaceholder.removeAllViews()
            binding.cdnPlayerPlaceholder.visibility = View.GONE
            val pullUrl = this.pullUrl
            if (pullUrl != null) {
               CdnPlayerManager.getInstance().destroy(pullUrl)
               this.pullUrl = null
            }
         }
         is RoomRtcState.Exit -> {
            val pullUrl = this.pullUrl
            if (pullUrl != null) {
               // Exit releases the player without destroying it, then clears the placeholder and
               // the texture views.
               CdnPlayerManager.getInstance().getPlayer(pullUrl)?.release()
            }
            binding.cdnPlayerPlaceholder.removeAllViews()
            binding.cdnPlayerPlaceholder.visibility = View.GONE
            resetVideoTextureViews()
            // Only an error exit is reported to the view model, with the failure message if there
            // is one.
            if (state.isError) {
               viewModel.onRtcExit(false, state.failReason?.message)
            }
         }
         RoomRtcState.Init -> {
            // Nothing is playing yet.
         }
      }
   }

   /**
    * Picks the presenter, male and female members from the stage list by seat ids 1, 2 and 3 and
    * the room's mic type, which is audio in audio mode and video otherwise. The views are updated
    * only while RTC is active, so under CDN the stage views are left as they are.
    */
   internal fun handleStageUi(stageMembers: List<RtcMember>) {
      val room = viewModel.getLiveRoomState().value
      val micType = if (room != null && LiveRoomHelper.isAudioMode(room)) "audio" else "video"
      val presenterMember = stageMembers.firstOrNull { it.micType == micType && it.micId == 1 }
      val maleMember = stageMembers.firstOrNull { it.micType == micType && it.micId == 2 }
      val femaleMember = stageMembers.firstOrNull { it.micType == micType && it.micId == 3 }
      if (viewModel.getRtcStateFlow().value == RoomRtcState.Rtc) {
         binding.presenterVideoView.setRtcUserState(presenterMember)
         binding.maleVideoView.setRtcUserState(maleMember)
         binding.femaleVideoView.setRtcUserState(femaleMember)
      }
   }

   /**
    * Updates seats and relation lines on the list's next frame. Each relation maps to a left-line
    * drawable from its category and level, or to null when there is no relation or no configured
    * line, so the drawables stay index-aligned with the relations. The decorations are then
    * invalidated to redraw.
    */
   internal fun handleAudioStageUi(audioMicData: AudioStageData) {
      binding.audioMicList.post {
         audioListAdapter?.updateSeats(audioMicData.seats)
         val decoration = audioListDecoration
         if (decoration != null) {
            val drawables = audioMicData.relations.map { relation ->
               var drawable: Drawable? = null
               if (relation != null) {
                  val lineRes = RelationLookup.getLineConfig(relation.category, relation.level)?.relationCompleteLeftLine
                  if (lineRes != null) {
                     drawable = ContextCompat.getDrawable(requireContext(), lineRes)
                  }
               }
               drawable
            }
            decoration.setDrawables(drawables)
         }
         binding.audioMicList.invalidateItemDecorations()
      }
   }

   /**
    * Creates the apply panel on first use and adds it right away, so show can run in the same
    * call. Later messages reuse the same instance.
    */
   internal fun handleApplyMicMsg(config: ApplyConfig) {
      if (applyFragment == null) {
         applyFragment = ReceiveApplyFragment()
         val transaction = childFragmentManager.beginTransaction()
         transaction.add(R.id.apply_layout, applyFragment!!, "apply_layout").commitNowAllowingStateLoss()
      }
      applyFragment?.show(config)
   }

   /**
    * Same lazy-create pattern for the reception panel, in its own container.
    */
   internal fun handleReceptionMsg(config: ApplyConfig) {
      if (receptionFragment == null) {
         receptionFragment = ReceptionApplyFragment()
         val transaction = childFragmentManager.beginTransaction()
         transaction.add(R.id.reception_layout, receptionFragment!!, "receptionFragment").commitNowAllowingStateLoss()
      }
      receptionFragment?.show(config)
   }

   /**
    * Shows the real-name auth dialog. The result state is only logged.
    */
   internal fun showRealNameAuthDialog(event: RealNameAuthResult) {
      LogManager.logger().v(TAG, "showRealNameAuthDialog :: state = $event")
      VideoRoomRealNameAuthDialog()
         .show(childFragmentManager, VideoRoomRealNameAuthDialog::class.java.simpleName)
   }

   /**
    * Plays footprint effects on the seat of a user who has an audio mic. It finds the seat index
    * by linear search on member id, giving -1 when the seat is missing or the adapter is null, and
    * does nothing in that case. Only a seat whose view is currently laid out gets the effects,
    * because findViewByPosition returns null for off-screen items.
    */
   internal fun handleAudioMicfootprints(micId: String, gender: Int) {
      if (!StringUtils.isEmpty(micId) && viewModel.hasAudioMicForUser(micId)) {
         var position = -1
         val seats = audioListAdapter?.getData()
         if (seats != null) {
            var index = 0
            for (seat in seats) {
               if (micId == seat.member?.id) {
                  position = index
                  break
               }
               index++
            }
         }

         if (position >= 0) {
            val itemView = binding.audioMicList.layoutManager?.findViewByPosition(position)
            AvatarEffectHelper.getInstance().playAvatarEffect(
               itemView?.findViewById<UiKitSVGAImageView>(R.id.live_pk_avatar_emoji_svga)
            )
            // The avatar effect is tagged with the seat position, for example "2" for the third
            // seat.
            AvatarEffectHelper.getInstance().playAvatarEffect(
               itemView?.findViewById<CustomAvatarWithRoleView>(R.id.avatar_view),
               isFootprint = true,
               gender = gender,
               tag = position.toString()
            )
         }
      }
   }

   /**
    * An SOS message mutes everyone through the view model.
    */
   internal fun handleSosMsg() {
      viewModel.muteAll()
   }

   /**
    * Shows the presenter's avatar decoration. An SVGA name that resolves to a path plays as an
    * animation with the static image hidden. Otherwise, including when the name is empty or the
    * path is not found, the decorate URL is loaded as a GIF.
    */
   internal fun handlePresenterAvatarDecorate(memberBrand: MemberBrand) {
      binding.layoutAvatarDecorate.visibility = View.VISIBLE
      if (!StringUtils.isEmpty(memberBrand.svga_name)) {
         val path = EffectPathResolver.getSvgaPath(memberBrand.svga_name)
         if (!StringUtils.isEmpty(path)) {
            binding.imageAvatarDecorate.visibility = View.GONE
            binding.svgaAvatarDecorate.visibility = View.VISIBLE
            binding.svgaAvatarDecorate.setmLoops(-1)
            binding.svgaAvatarDecorate.showEffectWithPath(path!!, null, null, null)
         } else {
            binding.imageAvatarDecorate.visibility = View.VISIBLE
            ImageLoader.load(binding.imageAvatarDecorate, memberBrand.decorate, isGif = true)
         }
      } else {
         binding.imageAvatarDecorate.visibility = View.VISIBLE
         ImageLoader.load(binding.imageAvatarDecorate, memberBrand.decorate, isGif = true)
      }
   }

   /**
    * Only for a user on stage in a video-mode room. It decodes the presenter id with the MEMBER
    * key type and trims it, then shows the KTV button only if that id is in the configured video
    * KTV list. In that case it adds the KTV panel once, using its tag to check whether it is
    * already there.
    */
   internal fun handleKtvView() {
      val viewModel = this.viewModel
      if (viewModel.isSelfOnStage()) {
         val liveRoom = viewModel.getLiveRoom()
         if (liveRoom != null && LiveRoomHelper.isVideoMode(liveRoom)) {
            val memberId = CryptoUtils.decode(this.viewModel.getPresenterInfo().id, CryptoUtils.CryptoKeyType.MEMBER)
            val trimmedId = memberId?.trim()
            val ktvButton = binding.liveKtvBt
            if (!StringUtils.isEmpty(trimmedId) &&
               LiveConfigProvider.getConfig()?.video_ktv_config?.contains(trimmedId) == true
            ) {
               if (childFragmentManager.findFragmentByTag("LiveKtvFragment") == null) {
                  val ktvFragment = ArouterHelper.getInstance("/live/live_ktv") as? Fragment
                  if (ktvFragment != null) {
                     childFragmentManager
                        .beginTransaction()
                        .add(R.id.live_ktv_layout, ktvFragment, "LiveKtvFragment")
                        .commitNowAllowingStateLoss()
                  }
               }
               ktvButton.visibility = View.VISIBLE
            } else {
               ktvButton.visibility = View.GONE
            }
         }
      }
   }

   /**
    * Hides the relation invitation banner without cancelling its countdown.
    */
   internal fun hindRelationApply() {
      binding.rlRelationApply.visibility = View.GONE
   }

   /**
    * Shows a tip bubble 40 dp above the flow card entrance. It is full width (-1) and wrap-content
    * high (-2), on a transparent background, does not take focus, and is dismissed after 5
    * seconds. For example, with the entrance at y = 1200 px and density 3, the bubble sits at y =
    * 1080 px. Nothing happens once the fragment has no context.
    */
   internal fun showGetTrafficCardBubble(content: String?) {
      if (context != null) {
         val location = IntArray(2)
         binding.flowCardEntranceLayout?.getLocationOnScreen(location)
         val contentView = LayoutInflater.from(context).inflate(R.layout.layout_get_traffic_card_tip_bubble, null)
         contentView.findViewById<TextView>(R.id.tv_content).text = content
         val window = PopupWindow(contentView, -1, -2)
         window.contentView = contentView
         window.setBackgroundDrawable(ColorDrawable(0))
         window.isOutsideTouchable = true
         window.isFocusable = false
         // Gravity 0 is Gravity.NO_GRAVITY, so the x and y values are absolute screen coordinates
         // from getLocationOnScreen.
         window.showAtLocation(binding.flowCardEntranceLayout, 0, location[0], location[1] - DensityUtils.dpToPx(40))
         MainThreadHelper.postDelayed(5000L) { window.dismiss() }
      }
   }

   internal fun showInfoCardDialog(memberId: String?) {
      if (memberId != null) {
         viewModel.showMemberCard(memberId)
      }
   }

   /**
    * Opens the relation dialog through the router. It passes the invitation, its target, and
    * isSelf, which is true when is_invitation_or_receive equals 1. The result is stored in
    * mRelationInviteDialog even when it is null, and it is added only when it is a DialogFragment.
    */
   internal fun showInviteRelationDialog(bosom: BestFriendBean?) {
      val builder = ArouterHelper.build("route://live/relation_ship")
      builder.withParam("isLive", true)
      builder.withParam("isSelf", bosom?.is_invitation_or_receive == 1)
      builder.withParam("targetMember", bosom?.target)
      builder.withParam("bosom", bosom)
      val dialog = builder.navigate() as? DialogFragment
      mRelationInviteDialog = dialog
      if (dialog != null) {
         childFragmentManager.beginTransaction().add(dialog, "relation_ship_dialog").commitAllowingStateLoss()
      }
   }

   /**
    * Does nothing once the fragment is no longer alive. Otherwise it adds the join-group invite
    * dialog with the raw data string as its argument.
    */
   internal fun showJoinGroupInviteDialog(dataStr: String?) {
      if (!ActivityStateUtils.isFragmentAlive(this)) {
         return
      }
      val dialog = ArouterHelper.getInstanceWithArgs("/live/join_group_invite_dialog", "dataStr" to dataStr) as? DialogFragment
      if (dialog != null) {
         childFragmentManager.beginTransaction().add(dialog, "JoinSmallTeamInviteDialog").commitAllowingStateLoss()
      }
   }

   /**
    * Replaces any running countdown with one for this invitation, shows the banner with the
    * category name plus a suffix, and counts down from the invitation's length. isInvitation
    * decides which countdown text is used.
    */
   private fun showRelationApply(bosom: BestFriendBean) {
      mCountdownJob?.cancel()
      this.bosom = bosom
      binding.rlRelationApply.visibility = View.VISIBLE
      binding.tvCategory?.text = bosom.category_name + "邀请"
      startCountdown(bosom.countdown_length, bosom.isInvitation())
   }

   /**
    * Chooses the back button icon from the mini video flag: the close icon when true, the mini
    * video close icon when false.
    */
   internal fun updateCloseAndMinifyIcon(enableMiniVideo: Boolean) {
      if (enableMiniVideo) {
         binding.imageBack.setImageResource(R.drawable.icon_close)
      } else {
         binding.imageBack.setImageResource(R.drawable.icon_mini_video_close)
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun receiveBackgroundStateEvent(event: BackgroundStateEvent) {
      setBackgroundResources(event)
   }

   companion object {
      /**
       * Taken from the companion object's own class, not from the fragment class.
       */
      private val TAG: String = javaClass.simpleName
      /**
       * These keys must match the literals read in onCreate and written in onSaveInstanceState.
       */
      const val ARG_ENTER_ROOM_EXT: String = "arg_enter_room_ext"
      const val ARG_IS_OPEN_LIVE: String = "arg_is_open_live"
      const val ARG_LIVE_ID: String = "arg_live_id"
      const val ARG_LIVE_ROOM: String = "arg_live_room"
      const val ARG_MODE: String = "arg_mode"
      const val ARG_ROOM_ID: String = "arg_room_id"

      /**
       * Builds a fragment that enters an existing room. The open-live flag is not set, so onCreate
       * reads it as false.
       */
      fun newInstance(mode: Int, liveId: Long, roomId: Long, ext: EnterRoomExt?): LiveRoomFragment {
         val fragment = LiveRoomFragment()
         val arguments = fragment.arguments ?: Bundle()
         arguments.putInt("arg_mode", mode)
         arguments.putLong("arg_live_id", liveId)
         arguments.putLong("arg_room_id", roomId)
         arguments.putSerializable("arg_enter_room_ext", ext)
         fragment.arguments = arguments
         return fragment
      }

      /**
       * Builds a fragment that opens a new room. The ids and extras are left out, so onCreate
       * reads 0 and null for them.
       */
      fun newOpenLiveInstance(mode: Int): LiveRoomFragment {
         val fragment = LiveRoomFragment()
         val arguments = fragment.arguments ?: Bundle()
         arguments.putInt("arg_mode", mode)
         arguments.putBoolean("arg_is_open_live", true)
         fragment.arguments = arguments
         return fragment
      }
   }

        /**
     * description ：开启右侧抽屉
     */
        @NBSInstrumented
    class SideVideoClickListener(private val binding: LiveRoomFragmentBinding, private val fragment: LiveRoomFragment) : View.OnClickListener {
        /**
         * Opens the right drawer, then swaps the animated button for the static one. Room
         * scrolling is turned off first, as in the inline listeners in initSideVideoView.
         */
        @SensorsDataInstrumented
        override fun onClick(v: View) {
            NBSActionInstrumentation.onClickEventEnter(v)
            AppMethodBeat.i(59901)
            fragment.setScrollRoom(false)
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
            binding.imageSideVideo2.visibility = View.GONE
            binding.imageSideVideo.visibility = View.VISIBLE
            AppMethodBeat.o(59901)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Zero-argument callback that dismisses a popup. It does nothing when the window is null or
     * already hidden.
     */
    class DismissPopup(private val window: PopupWindow?) : Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            AppMethodBeat.i(59914)
            dismissPopup()
            AppMethodBeat.o(59914)
        }

        fun dismissPopup() {
            AppMethodBeat.i(59915)
            if (window != null && window.isShowing) {
                window.dismiss()
            }
            AppMethodBeat.o(59915)
        }

    }


    /**
     * Counts down once per second from secondsCountDown down to 0 and shows either the sent text
     * or the waiting text depending on isMine. Each tick is written back into the current
     * invitation, and the banner is hidden when the flow completes. onCompletion also runs when
     * the job is cancelled. For example, 3 shows 3, 2, 1 and 0, and the banner hides about 4
     * seconds after the start, because one more one-second delay follows the last emission.
     */
    private fun startCountdown(secondsCountDown: Long, isMine: Boolean) {
        AppMethodBeat.i(59927)
        mCountdownJob = flow {
            var remainingSeconds = secondsCountDown
            // A negative starting value emits nothing and the flow completes at once, which hides
            // the banner right away.
            while (remainingSeconds >= 0) {
                emit(remainingSeconds)
                delay(1000)
                remainingSeconds--
            }
        }
            .flowOn(Dispatchers.Main) // 指定在主线程中执行
            .onCompletion {
                // 倒计时结束后隐藏
                binding.rlRelationApply.visibility = View.GONE
            }
            .onEach { remainingSeconds ->
                if(isMine){
                    binding.tvCountdown?.text="已发出(${remainingSeconds}s)"
                }else{
                    binding.tvCountdown?.text="等你确认(${remainingSeconds}s)"
                }
                // Saving the remaining seconds lets the invitation dialog opened from the banner
                // carry the current remaining length.
                bosom?.countdown_length=remainingSeconds
            }
            .launchIn(lifecycleScope)
        AppMethodBeat.o(59927)
    }
}
