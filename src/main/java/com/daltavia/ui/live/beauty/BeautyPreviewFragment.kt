/*
 * Shows a front-camera preview through a beauty processor and lets the user tune beauty and makeup
 * strength before leaving for a live room. onCreateView builds everything once, in order: resource
 * check, camera and processor, the two tab pages, then the listeners. Tab pages get the
 * processor's beauty controller and report their level back, which moves the shared seek bar. Seek
 * bar moves go, as a 0..1 level, to whichever page is current. Strict video-match rooms start a
 * countdown that enters the room through the room API; other rooms are started through
 * MatchMakerModule.goLive.
 */
package com.daltavia.ui.live.beauty

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.containers.BaseFragment
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.matchmaker.MatchMakerModule
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.tablayout.TabLayoutManager
import me.daltavia.databinding.FragmentBeautyPreviewBinding
import modules.shared.app.event.live.LiveRoomEvent
import app.common.feature.log.LogManager
import modules.shared.app.live.beauty.listener.BeautyLevelListener
import modules.shared.app.live.beauty.manager.BeautyManager
import modules.shared.app.live.dialog.pk.PkRoomDialogs
import app.core.ui.live.room.action.LiveRoomUtils
import modules.shared.app.live.room.api.RoomApi
import app.extlib.download.FaceunityBundleManager
import app.extlib.download.RoomNavigator
import lib.common.core.event.bus.EventBusHelper
import modules.shared.base.common.model.LiveGroupModel
import modules.shared.base.common.request.RequestExecutor
import modules.shared.core.common.util.ContextUtils
import app.media.file.DensityUtils
import modules.shared.core.log.LogUtil
import platform.shared.core.media.camera.CameraFactory
import modules.shared.core.media.camera.config.CameraConfig
import platform.shared.core.media.camera.controller.CameraController
import modules.shared.core.media.camera.facing.CameraFacing
import app.core.common.media.processor.Processor as Preprocessor
import modules.shared.core.media.effect.bytedance.ByteDanceProcessor
import app.core.common.media.processor.ProcessorProvider as ProcessorFactory
import app.core.base.network.factory.ApiFactory

@NBSInstrumented
public class BeautyPreviewFragment : BaseFragment(true) {
  @JvmField
  public var _nbs_trace: NBSTraceUnit? = null

  /**
   * Set in initFragment when the beauty page is created; stays null until then, so calls made
   * through it before that do nothing.
   */
  private var beautyFragment: BeautyControlFragment? = null

  /**
   * Only records whether the resource was already on disk when the view was built; nothing
   * re-reads it after a download finishes.
   */
  private var isFaceUResourceReady: Boolean = false

  /**
   * Read from the fragment arguments in initListener. A null value means the page was opened only
   * to save settings, so the button finishes the activity instead of starting a live.
   */
  public var liveConfig: MatchMakerModule.LiveConfig? = null

  private var mBinding: FragmentBeautyPreviewBinding? = null

  private var mCamera: CameraController? = null

  private var mTabLayoutManager: TabLayoutManager? = null

  private var makeupFragment: BeautyMakeupControlFragment? = null

  private var processor: Preprocessor? = null

  /**
   * Guards goStrictLive against sending a second enter request while one is in flight; each result
   * callback sets it back to false.
   */
  public var requested: Boolean = false

  private val TAG: String = "BeautyPreviewFragment"

  private val beautyTitle: String = "美颜"

  private val makeupTitle: String = "美妆"

  /**
   * Tab indexes looked up by title in initTabLayout; -1 means not set up, which never equals a
   * real page index or a null current item.
   */
  private var beautyPosition: Int = -1

  private var makeupPosition: Int = -1

  /**
   * Makeup sub-mode sent to the makeup page with every level change. It starts equal to the value
   * set by the filter button, so the filter mode is selected at first.
   */
  private var makeupType: String = "滤镜"

  /**
   * Built with the no-argument constructor, so it uses the looper of the thread that constructs
   * the fragment; the countdown runs there.
   */
  private val mHandler: Handler = Handler()

  private var mCurrentMember: CurrentMember? = ExtCurrentMember.mine(context)

  /**
   * Countdown seconds. The runnable decrements before drawing, so the label starts at 5s. After
   * the first immediate post and five more at one-second steps, it reaches 0 and enters the room.
   */
  public var time: Int = 6

  // Counts down once per second and enters the strict room when it reaches zero
  public var runnable: Runnable = object : Runnable {
    @Transient
    var inspect: NBSRunnableInspect? = NBSRunnableInspect()

    override fun run() {
      inspect?.preRunMethod()
      AppMethodBeat.i(271447)
      // Because time is checked after the decrement, the sixth run shows 0s and calls goStrictLive
      // instead of posting again.
      time = time - 1
      mBinding?.textStartLive?.setText("进入房间 (" + time + "s)")
      if (time > 0) {
        mHandler.postDelayed(this, 1000L)
      } else {
        goStrictLive()
      }
      AppMethodBeat.o(271447)
      inspect?.sufRunMethod()
    }
  }

  init {
    AppMethodBeat.i(271450)
    AppMethodBeat.o(271450)
  }

  /**
   * Starts a download of the face-effect resources when they are missing; the preview is still
   * built right away without waiting for it.
   */
  private fun checkResourceReady() {
    AppMethodBeat.i(271458)
    this.isFaceUResourceReady = FaceunityBundleManager.isResourceDownloaded()
    if (!this.isFaceUResourceReady) {
      FaceunityBundleManager.checkOrDownload()
    }
    AppMethodBeat.o(271458)
  }

  /**
   * Sends one enter-room request for the configured room and leaves this screen whatever the
   * outcome.
   */
  private fun goStrictLive() {
    AppMethodBeat.i(271459)
    if (this.requested) {
      AppMethodBeat.o(271459)
      return
    }
    this.requested = true
    // Banner entries use their own endpoint; every other category calls enterRoom with a trailing
    // 0. Null room or live ids are passed through unchanged.
    val call = if (liveConfig?.category == "home_banner") {
      ApiFactory.create(RoomApi::class.java).enterRoomFromBanner(liveConfig?.roomId, liveConfig?.liveId)
    } else {
      ApiFactory.create(RoomApi::class.java).enterRoom(liveConfig?.roomId, liveConfig?.liveId, 0)
    }

    RequestExecutor.execute(call, true) {
      AppMethodBeat.i(271430)
      // Success and API error run the same steps. Outside a PK room, the PK dialog is shown and
      // the activity finishes only after the room navigation callback fires. Inside a PK room, the
      // activity just finishes.
      onSuccess { _, _ ->
        AppMethodBeat.i(271423)
        requested = false
        if (!LiveRoomUtils.isPkRoomLive()) {
          PkRoomDialogs.show(activity)
          RoomNavigator.enterLiveRoom(activity, liveConfig?.roomId, liveConfig?.liveId) {
            AppMethodBeat.i(271420)
            activity?.finish()
            AppMethodBeat.o(271420)
          }
        } else {
          activity?.finish()
        }
        AppMethodBeat.o(271423)
      }
      onApiError { _, _ ->
        AppMethodBeat.i(271427)
        requested = false
        if (!LiveRoomUtils.isPkRoomLive()) {
          PkRoomDialogs.show(activity)
          RoomNavigator.enterLiveRoom(activity, liveConfig?.roomId, liveConfig?.liveId) {
            AppMethodBeat.i(271424)
            activity?.finish()
            AppMethodBeat.o(271424)
          }
        } else {
          activity?.finish()
        }
        AppMethodBeat.o(271427)
      }
      // A transport failure skips navigation and just closes the activity, so the user leaves
      // without entering the room.
      onFailure { _, _ ->
        AppMethodBeat.i(271429)
        requested = false
        activity?.finish()
        AppMethodBeat.o(271429)
      }
      AppMethodBeat.o(271430)
    }
    AppMethodBeat.o(271459)
  }

  private fun initCamera() {
    AppMethodBeat.i(271460)
    // Skipped when the fragment is detached, which leaves processor and mCamera null; later beauty
    // calls then get no controller.
    if (ContextUtils.isContextAvailable(context) && isAdded) {
      // The processor is created before the camera so frames pass through it, and before
      // initTabLayout so the pages can take its beauty controller.
      this.processor = ProcessorFactory.create(ByteDanceProcessor::class.java)
      val requiredContext = requireContext()
      // Requests a 720x1280 front-facing capture bound to this fragment, drawn into the texture
      // preview of the already inflated binding.
      this.mCamera = CameraFactory.create(requiredContext, this, this.processor, CameraConfig(720, 1280, CameraFacing.FRONT))
      this.mCamera?.setPreview(this.mBinding?.texturePreview)
      this.mCamera?.start()
      AppMethodBeat.o(271460)
    } else {
      AppMethodBeat.o(271460)
    }
  }

  private fun initListener() {
    AppMethodBeat.i(271461)
    // liveConfig must be read first, because the click handler and the strict-room checks below
    // depend on it.
    val serializable = arguments?.getSerializable(BeautyPriviewActivity.getLiveConfigKey())
    this.liveConfig = serializable as? MatchMakerModule.LiveConfig

    this.mBinding?.textStartLive?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271432)
        // Leaving by this button marks the config as no longer in beauty preview before it is
        // handed on.
        liveConfig?.beautyPreview = false
        // Does nothing when the fragment has no context, so a detached fragment ignores the tap.
        context?.let {
          if (liveConfig?.roomType == LiveGroupModel.STRICT_VIDEO_MATCH_ROOM) {
            // The pending countdown tick is cancelled so the room is not entered a second time
            // from the handler; requested also blocks a repeat call.
            mHandler.removeCallbacks(runnable)
            goStrictLive()
          } else if (liveConfig != null) {
            MatchMakerModule.goLive(it, liveConfig)
            // Posted after goLive so listeners on the live-room event see that a live has just
            // been started.
            EventBusHelper.post(LiveRoomEvent())
          } else {
            activity?.finish()
          }
        }
        AppMethodBeat.o(271432)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    // Strict rooms enter automatically after the countdown. A null config only relabels the
    // button, and any other room waits for a tap.
    if (this.liveConfig?.roomType == LiveGroupModel.STRICT_VIDEO_MATCH_ROOM) {
      this.startStrictLive()
    } else if (this.liveConfig == null) {
      this.mBinding?.textStartLive?.setText("确定保存")
    }

    if (this.liveConfig?.roomType == LiveGroupModel.STRICT_VIDEO_MATCH_ROOM) {
      // Strict rooms hide the beauty entry points, so the control panel cannot be opened there.
      this.mBinding?.imageBeauty?.setVisibility(View.GONE)
      this.mBinding?.textBeauty?.setVisibility(View.GONE)
    }

    this.mBinding?.textBeauty?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271433)
        // The back button is hidden while the control panel is open and comes back when
        // viewPlaceholder closes it.
        mBinding?.imageBack?.setVisibility(View.GONE)
        showBeautyControl(true)
        AppMethodBeat.o(271433)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    this.mBinding?.imageBeauty?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271434)
        mBinding?.imageBack?.setVisibility(View.GONE)
        showBeautyControl(true)
        AppMethodBeat.o(271434)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    // A tap on the placeholder area closes an open control panel; when the panel is already
    // closed, the tap does nothing.
    this.mBinding?.viewPlaceholder?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271435)
        if (isBeautyControlShow()) {
          showBeautyControl(false)
          mBinding?.imageBack?.setVisibility(View.VISIBLE)
        }
        AppMethodBeat.o(271435)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    this.mBinding?.imageBack?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271436)
        activity?.finish()
        AppMethodBeat.o(271436)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    this.mBinding?.layoutReset?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271437)
        showResetBeautyDialog()
        AppMethodBeat.o(271437)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    this.initSeekBar()
    AppMethodBeat.o(271461)
  }

  private fun initSeekBar() {
    AppMethodBeat.i(271462)
    this.mBinding?.seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      // Runs for both drags and programmatic setProgress calls, since fromUser is ignored. Levels
      // pushed by a page through refreshProgress therefore come back through updateBeautyLevel as
      // well.
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        AppMethodBeat.i(271438)
        LogManager.getLogger().i(TAG, "onProgressChanged :: progress = " + progress)
        moveProgress()
        updateBeautyLevel(progress)
        AppMethodBeat.o(271438)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
        AppMethodBeat.i(271439)
        LogManager.getLogger().i(TAG, "onStartTrackingTouch :: ")
        AppMethodBeat.o(271439)
      }

      @SensorsDataInstrumented
      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        AppMethodBeat.i(271440)
        LogManager.getLogger().i(TAG, "onStopTrackingTouch :: ")
        AppMethodBeat.o(271440)
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
      }
    })
    AppMethodBeat.o(271462)
  }

  /**
   * Builds two pages, beauty and makeup, in that order. Their indexes are looked up by title so
   * the callbacks can tell which page is which.
   */
  private fun initTabLayout() {
    AppMethodBeat.i(271463)
    this.mTabLayoutManager = TabLayoutManager(context)
    this.mTabLayoutManager?.addItemTitle(this.beautyTitle)
    this.mTabLayoutManager?.addItemFragment(BeautyControlFragment::class.java)
    this.mTabLayoutManager?.addItemTitle(this.makeupTitle)
    this.mTabLayoutManager?.addItemFragment(BeautyMakeupControlFragment::class.java)
    this.beautyPosition = this.mTabLayoutManager?.getTitlePosition(this.beautyTitle) ?: -1
    this.makeupPosition = this.mTabLayoutManager?.getTitlePosition(this.makeupTitle) ?: -1
    this.mTabLayoutManager?.setTabLayoutMode("scale")
    this.mTabLayoutManager?.setTabSize(14.0F, 14.0F)
    this.mTabLayoutManager?.setTabMarginWidth(DensityUtils.dip2px(8))
    // A limit of 2 keeps both pages alive, so beautyFragment and makeupFragment stay valid while
    // the user switches tabs.
    this.mTabLayoutManager?.setOffscreenPageLimit(2)
    this.mTabLayoutManager?.setTabTextColor("#FFFFFF")
    this.mTabLayoutManager?.setSelectedTabTextColor("#FEDB43")
    // The binding must already be inflated here, which onCreateView ensures, or the pager and tabs
    // are null and nothing is shown.
    this.mTabLayoutManager?.setView(childFragmentManager, this.mBinding?.viewPage, this.mBinding?.tabLayout)
    this.mTabLayoutManager?.setCurrentItem(0)
    this.mTabLayoutManager
      ?.setInitAndPageChangedListener(object : TabLayoutManager.InitAndPageChangedListener {
        // Runs as each page fragment is created. The cast assumes the page at that index is the
        // class registered for it above, and it throws otherwise.
        override fun initFragment(fragment: Fragment, position: Int) {
          AppMethodBeat.i(271443)
          LogUtil.debug(TAG, "initTabLayout initFragment  position = " + position)
          if (position == beautyPosition) {
            beautyFragment = fragment as BeautyControlFragment
            // With no processor (camera not started), the page gets no controller, but its level
            // listener is still wired.
            processor?.let {
              beautyFragment?.setBeautyController(it.getBeautyController())
            }

            beautyFragment?.setListeners(object : BeautyLevelListener {
              override fun onLevelChanged(level: Double, show: Boolean) {
                AppMethodBeat.i(271441)
                refreshProgress(level, show)
                AppMethodBeat.o(271441)
              }
            })
          } else if (position == makeupPosition) {
            makeupFragment = fragment as BeautyMakeupControlFragment
            processor?.let {
              makeupFragment?.setBeautyController(it.getBeautyController())
            }

            makeupFragment?.setListeners(object : BeautyLevelListener {
              override fun onLevelChanged(level: Double, show: Boolean) {
                AppMethodBeat.i(271442)
                refreshProgress(level, show)
                AppMethodBeat.o(271442)
              }
            })
          }

          AppMethodBeat.o(271443)
        }

        // Only the beauty page shows reset. Each page is asked to redraw its current level, which
        // comes back through refreshProgress and moves the seek bar.
        override fun onPageSelected(position: Int) {
          NBSActionInstrumentation.onPageSelectedEnter(position, this)
          AppMethodBeat.i(271444)
          if (beautyPosition == position) {
            mBinding?.layoutReset?.setVisibility(View.VISIBLE)
            beautyFragment?.updateProgress()
          } else if (makeupPosition == position) {
            mBinding?.layoutReset?.setVisibility(View.GONE)
            makeupFragment?.updateProgress(makeupType)
          }

          // Shows the filter/makeup switch only on the makeup page.
          refreshBeautyMakeup(makeupPosition == position)
          AppMethodBeat.o(271444)
          NBSActionInstrumentation.onPageSelectedExit()
        }
      })
    AppMethodBeat.o(271463)
  }

  // Keeps the progress label centred above the seek bar thumb
  private fun moveProgress() {
    AppMethodBeat.i(271465)
    val seekBar: SeekBar? = this.mBinding?.seekbar
    if (seekBar != null) {
      this.mBinding?.textProgress?.setText(seekBar.getProgress().toString())
      val xPosition: Int = (seekBar.getRight() - seekBar.getLeft()) / seekBar.getMax() * seekBar.getProgress() + seekBar.getLeft()
      LogManager.getLogger()
        .i(
          this.TAG,
          "onProgressChanged :: it.right = " + seekBar.getRight() + "  it.left = " + seekBar.getLeft() + "  seekBar.left = " + seekBar.getLeft()
        )
      LogManager.getLogger()
        .i(
          this.TAG,
          "onProgressChanged ::xPosition = "
            + xPosition
            + "   width = "
            + this.mBinding?.textProgress?.getLayoutParams()?.width
            + " right = "
            + this.mBinding?.textProgress?.getRight()
            + "  left = "
            + this.mBinding?.textProgress?.getLeft()
        )
      val thumbWidth: Int = seekBar.getThumb().getBounds().width()
      val thumbLeft: Int = seekBar.getThumb().getBounds().left
      // Centres the label on the thumb's middle. For example, seek bar left 40, thumb left 200,
      // thumb width 40 and label width 60 give 40 + 200 + 20 - 30 = 230.
      val newX: Int = seekBar.getLeft() + thumbLeft + thumbWidth / 2 - (this.mBinding?.textProgress?.getWidth() ?: 0) / 2
      this.mBinding?.textProgress?.setTranslationX(newX.toFloat())
    }

    AppMethodBeat.o(271465)
  }

  /**
   * Runs on every page change, so both click listeners are set again each time; each new set
   * replaces the previous one.
   */
  private fun refreshBeautyMakeup(isMakeup: Boolean) {
    AppMethodBeat.i(271469)
    if (!isMakeup) {
      this.mBinding?.layoutFilter?.setVisibility(View.GONE)
      this.mBinding?.layoutMakeup?.setVisibility(View.GONE)
    } else {
      this.mBinding?.layoutFilter?.setVisibility(View.VISIBLE)
      this.mBinding?.layoutMakeup?.setVisibility(View.VISIBLE)
    }

    this.mBinding?.layoutFilter?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271445)
        mBinding?.textFilter?.setTextColor(Color.parseColor("#ffffff"))
        mBinding?.textFilterLogo?.setVisibility(View.VISIBLE)
        mBinding?.textMakeup?.setTextColor(Color.parseColor("#80ffffff"))
        mBinding?.textMakeupLogo?.setVisibility(View.INVISIBLE)
        // The sub-mode is changed before updateProgress so the makeup page reports the level for
        // the newly chosen mode.
        makeupType = "滤镜"
        makeupFragment?.updateProgress(makeupType)

        AppMethodBeat.o(271445)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    this.mBinding?.layoutMakeup?.setOnClickListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(271446)
        mBinding?.textFilter?.setTextColor(Color.parseColor("#80ffffff"))
        mBinding?.textFilterLogo?.setVisibility(View.INVISIBLE)
        mBinding?.textMakeup?.setTextColor(Color.parseColor("#ffffff"))
        mBinding?.textMakeupLogo?.setVisibility(View.VISIBLE)
        makeupType = "妆容"
        makeupFragment?.updateProgress(makeupType)

        AppMethodBeat.o(271446)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
      }
    })
    AppMethodBeat.o(271469)
  }

  /**
   * Takes a level from 0 to 1 and shows it on a 0-100 bar; 0.35 becomes 35, and fractions are
   * truncated toward zero. If the value changes, setProgress also fires onProgressChanged, which
   * moves the label again and passes the level back down.
   */
  private fun refreshProgress(progress: Double, isShow: Boolean) {
    AppMethodBeat.i(271470)
    this.moveProgress()
    this.mBinding?.seekbar?.setProgress((progress * 100).toInt())
    this.mBinding?.layoutProgress?.setVisibility(if (isShow) View.VISIBLE else View.INVISIBLE)
    this.mBinding?.textProgress?.setVisibility(if (isShow) View.VISIBLE else View.INVISIBLE)
    // Written as a negated test but gives the same result as the two lines above: visible when
    // isShow is true.
    this.mBinding?.layoutLayerBg?.setVisibility(if (!isShow) View.INVISIBLE else View.VISIBLE)
    AppMethodBeat.o(271470)
  }

  private fun startStrictLive() {
    AppMethodBeat.i(271474)
    this.mHandler.post(this.runnable)
    AppMethodBeat.o(271474)
  }

  /**
   * Converts bar steps to a level by dividing by 100, so 35 becomes 0.35. The level goes only to
   * the page at the current tab index; makeup also gets the current sub-mode.
   */
  private fun updateBeautyLevel(progress: Int) {
    AppMethodBeat.i(271475)
    val level: Double = progress.toDouble() / 100.0
    LogManager.getLogger().i(this.TAG, "onProgressChanged :: updateBeautyLevel = " + progress + "  double = " + level)
    val currentItem: Int? = this.mTabLayoutManager?.getCurrentItem()
    if (currentItem == this.beautyPosition) {
      this.beautyFragment?.updateBeautyLevel(progress.toDouble() / 100)
    } else if (currentItem == this.makeupPosition) {
      this.makeupFragment?.updateBeautyLevel(level, this.makeupType)
    }

    AppMethodBeat.o(271475)
  }

  public fun isBeautyControlShow(): Boolean {
    AppMethodBeat.i(271464)
    // Reports false when the binding is null, as well as when the panel is gone or invisible.
    val isShow: Boolean = this.mBinding?.layoutBeautyControl?.getVisibility() == View.VISIBLE
    AppMethodBeat.o(271464)
    return isShow
  }

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.daltavia.ui.live.beauty.BeautyPreviewFragment", container)
    AppMethodBeat.i(271466)
    // The binding is kept across view recreation, so the camera, tabs and listeners are set up
    // only on the first call and the same root is returned afterwards.
    if (this.mBinding == null) {
      this.mBinding = FragmentBeautyPreviewBinding.inflate(inflater, container, false)
      this.checkResourceReady()
      this.initCamera()
      this.initTabLayout()
      this.initListener()
    }

    val view: View? = this.mBinding?.getRoot()
    AppMethodBeat.o(271466)
    NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.daltavia.ui.live.beauty.BeautyPreviewFragment")
    return view
  }

  public override fun onDestroy() {
    AppMethodBeat.i(271467)
    super.onDestroy()
    // Stops the countdown so goStrictLive cannot run after the fragment is destroyed.
    this.mHandler.removeCallbacks(this.runnable)
    AppMethodBeat.o(271467)
  }

  public fun showBeautyControl(isShow: Boolean) {
    AppMethodBeat.i(271472)
    this.mBinding?.layoutBeautyControl?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    AppMethodBeat.o(271472)
  }

  public fun showResetBeautyDialog() {
    AppMethodBeat.i(271473)
    // Each builder step can return null. The dialog is shown only if every step returns a dialog,
    // and nothing is shown without a context.
    val dialog: CustomTextHintDialog? = context?.let { CustomTextHintDialog(it) }

    if (dialog != null) {
      val titledDialog: CustomTextHintDialog? = dialog.setTitleText("确认恢复默认效果吗")
      if (titledDialog != null) {
        val positiveDialog: CustomTextHintDialog? = titledDialog.setPositiveText("确定")
        if (positiveDialog != null) {
          val negativeDialog: CustomTextHintDialog? = positiveDialog.setNegativeText("取消")
          if (negativeDialog != null) {
            val listenedDialog: CustomTextHintDialog? = negativeDialog.setOnClickListener(
              object : CustomTextHintDialog.DialogClickListener {
                override fun onNegativeClick(dialog: CustomTextHintDialog) {
                  AppMethodBeat.i(271448)
                  AppMethodBeat.o(271448)
                }

                // Resets the effect through the processor's controller, which is null if the
                // camera never started, and then tells the beauty page to reset its own state. The
                // makeup page is not told.
                override fun onPositiveClick(dialog: CustomTextHintDialog) {
                  AppMethodBeat.i(271449)
                  BeautyManager.reset(processor?.getBeautyController())
                  beautyFragment?.resetBeauty()

                  AppMethodBeat.o(271449)
                }
              }
            )
            listenedDialog?.show()
          }
        }
      }
    }

    AppMethodBeat.o(271473)
  }

  /**
   * This and the following lifecycle overrides only wrap the super call with performance-session
   * markers.
   */
  public override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracingInFragment(javaClass.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
  }

  public override fun onDestroyView() {
    AppMethodBeat.i(271468)
    super.onDestroyView()
    AppMethodBeat.o(271468)
  }

  public override fun onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
    super.onPause()
  }

  public override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.daltavia.ui.live.beauty.BeautyPreviewFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.daltavia.ui.live.beauty.BeautyPreviewFragment")
  }

  public override fun onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.daltavia.ui.live.beauty.BeautyPreviewFragment", this)
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.daltavia.ui.live.beauty.BeautyPreviewFragment")
  }

  public override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
    super.setUserVisibleHint(isVisibleToUser)
  }
}
