/*
 * Shows a bottom-sheet lucky-box draw for the current user, with a primary and a senior prize
 * pool. When the view is created, initView wires the buttons and setDetail loads the member, who
 * picks the starting box type. setDetail then fetches the box data; refreshViewStep2 caches it and
 * changeView hands the chosen pool's prize list to the wheel view. A play tap goes through
 * playLottery, which checks the rose balance and then a once-a-day confirmation before the wheel
 * spins. The wheel's callback feeds the new count and balance back through refreshViewStep3, which
 * updates the shared mLuckieBoxData, roseCount and per-pool count fields that later tab switches
 * read.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.core.common.log.Logger3
import app.core.base.sensors.SensorsTracker
import app.util.PrefUtils
import app.lib.helper.ViewSizeUtils
import app.relation.config.ApiCallback
import app.lib.helper.api.service.LotteryApi
import app.core.feature.config.cache.AppConfigCache
import app.di.AppContext
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.media.file.ActivityUtils
import app.media.file.DateUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.bean.LuckieBoxData
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelView
import com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelView.BoxType
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.databinding.LayoutLuckieBoxDialogBinding

@NBSInstrumented
class LuckyBoxDialog : BottomSheetDialogFragment {
    val TAG = "LuckyBoxDialog"
    private var historyDialog: LuckieBoxHistoryDialog? = null
    /**
     * Stays null until fetchBoxData succeeds; while it is null, getBoxData(type) returns null and
     * refreshViewStep3 returns at once.
     */
    private var mLuckieBoxData: LuckieBoxData? = null
    /**
     * Used only in onCreateDialog to build the BottomSheetDialog; the no-argument constructor
     * fills it with the application context.
     */
    private val mContext: Context
    /**
     * Captured in onCreateDialog and used in onStart to lock the sheet open.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var fitsRatio = -1f
    /**
     * Selects which pool, costs, artwork and wheel data are shown; initSetBoxType sets it from the
     * member's wealth, and the two tabs switch it.
     */
    var boxType: LuckBoxPrizeWheelView.BoxType = BoxType.PRIMARY_BOX
    var binding: LayoutLuckieBoxDialogBinding? = null
    private var myInfo: V2Member? = null
    /**
     * Rose balance parsed from rose_count; when it is null, checkRouse skips the balance check
     * entirely and lets the draw go ahead.
     */
    private var roseCount: Long? = 0L
    /**
     * Per-pool draw counts passed to the wheel in changeView; they are refreshed by
     * refreshViewStep2 and after each draw by refreshViewStep3.
     */
    private var seniorluckieValue: Int? = 0
    private var primaryluckieValue: Int? = 0
    /**
     * Holds one of the TYPE_ scene codes, or -1; initView maps it to a name for the wheel view and
     * onStart logs it.
     */
    private val senceType: Int

    constructor(mContext: Context, senceType: Int){
        this.mContext = mContext
        this.senceType = senceType
    }

    /**
     * Lets the fragment framework re-create the dialog with no arguments; senceType -1 maps to an
     * empty scene name, and onCreate dismisses any such restored instance.
     */
    constructor() : this(AppContext.getContext(), -1)

    /**
     * Scene codes; getSceneName turns each one into the name handed to the wheel view.
     */
    companion object {
        const val TYPE_THREE_VIDEO: Int = 1
        const val TYPE_THREE_VIDEO_PRIVATE: Int = 2
        const val TYPE_THREE_AUDIO: Int = 3
        const val TYPE_FIVE_AUDIO: Int = 4
        const val TYPE_SEVEN_ANGLE: Int = 5
        const val TYPE_SEVEN_FRIEND: Int = 6
        const val TYPE_SEVEN_LOVE: Int = 7
        const val TYPE_SMALL_TEAM: Int = 8
        const val TYPE_SWEET_HEART: Int = 9
        const val TYPE_PK_VIDEO: Int = 10
        const val TYPE_PK_AUDIO: Int = 11
        const val TYPE_PK_VIDEO_HALL: Int = 13

        /** The box type of a PK room: video hall, audio or video (-1 without a room). */
        fun getLuckyBoxType(room: PkLiveRoom?): Int = when {
            room == null -> -1
            LiveRoomUtils.isVideoHallRoom(room) -> TYPE_PK_VIDEO_HALL
            LiveRoomUtils.isAudioRoom(room) -> TYPE_PK_AUDIO
            else -> TYPE_PK_VIDEO
        }


        // Checks the room modes in a fixed order, and the first match wins; a null room, or a mode
        // that is not listed, gives -1, which getSceneName turns into an empty name.
        fun getRoomSceneType(room: Room?): Int {
            return if (room?.isCurrentMode(Room.Mode.VIDEO) == true) TYPE_SEVEN_ANGLE
            else if (room?.isCurrentMode(Room.Mode.SEVEN_BLIND_DATE) == true) TYPE_SEVEN_FRIEND
            else if (room?.isCurrentMode(Room.Mode.AUDIO_BLIND_DATE) == true) TYPE_FIVE_AUDIO
            else if (room?.isCurrentMode(Room.Mode.SWEET_HEART) == true) TYPE_SWEET_HEART
            else if (room?.isCurrentMode(Room.Mode.HONEY_LOVE) == true) TYPE_SEVEN_LOVE
            else -1
        }

        // Audio is tested before video hall; a null room, or one that matches none of the three
        // checks, still gives TYPE_PK_VIDEO, so unlike getLuckyBoxType this never returns -1.
        fun getPkSceneType(room: PkLiveRoom?): Int {
            return if (room != null && LiveRoomUtils.isPkAudio(room)) TYPE_PK_AUDIO
            else if (room != null && LiveRoomUtils.isPkVideoHall(room)) TYPE_PK_VIDEO_HALL
            else if (room != null && LiveRoomUtils.checkPkVideo(room)) TYPE_PK_VIDEO
            else TYPE_PK_VIDEO
        }

        // A null room, or one that is neither audio blind date nor unvisible, counts as public
        // three-person video.
        fun getVideoSceneType(room: VideoRoom?): Int {
            return if (room?.isAudioBlindDate() == true) TYPE_THREE_AUDIO
            else if (room?.unvisible == true) TYPE_THREE_VIDEO_PRIVATE
            else TYPE_THREE_VIDEO
        }

        // Any code without a case, including -1, leaves the name as the empty string.
        fun getSceneName(type: Int): String {
            var sceneName: String = ""
            when (type) {
                TYPE_THREE_VIDEO -> sceneName = "three_video_public"
                TYPE_THREE_VIDEO_PRIVATE -> sceneName = "three_video_private"
                TYPE_THREE_AUDIO -> sceneName = "three_audio"
                TYPE_FIVE_AUDIO -> sceneName = "five_audio"
                TYPE_SEVEN_ANGLE -> sceneName = "seven_angle"
                TYPE_SEVEN_FRIEND -> sceneName = "seven_friend"
                TYPE_SEVEN_LOVE -> sceneName = "seven_love"
                TYPE_SMALL_TEAM -> sceneName = "small_team"
                TYPE_SWEET_HEART -> sceneName = "sweetheart"
                TYPE_PK_VIDEO -> sceneName = "pk_video"
                TYPE_PK_AUDIO -> sceneName = "pk_audio"
                TYPE_PK_VIDEO_HALL -> sceneName = "video_hall"
            }
            return sceneName
        }
    }

    /**
     * Fragment.resources resolves through requireContext, so this returns early when the host
     * activity is gone rather than reading resources while detached.
     */
    private fun changeTabs() {
        if (!ActivityUtils.isActivityAlive(context)) return

        when (boxType) {
            BoxType.PRIMARY_BOX -> {
                binding?.tvTabPrimaryBox?.setBackgroundResource(R.drawable.img_luck_box_primary_tab_bg)
                binding?.tvTabPrimaryBox?.setTextColor(resources.getColor(R.color.white_color))
                binding?.tvTabSeniorBox?.setBackgroundResource(0)
                binding?.tvTabSeniorBox?.setTextColor(resources.getColor(R.color.purple_luckie))
            }
            BoxType.SENIOR_BOX -> {
                binding?.tvTabSeniorBox?.setBackgroundResource(R.drawable.img_luck_box_senior_tab_bg)
                binding?.tvTabSeniorBox?.setTextColor(resources.getColor(R.color.white_color))
                binding?.tvTabPrimaryBox?.setBackgroundResource(0)
                binding?.tvTabPrimaryBox?.setTextColor(resources.getColor(R.color.purple_luckie))
            }
            else -> {}
        }
    }

    /**
     * Redraws everything that depends on boxType: button art, cost labels, background, progress
     * tags, marquee, first-time tip and the wheel's prizes. It is called once data arrives and on
     * every tab switch, so its current count comes from the primary/senior value fields that
     * refreshViewStep3 keeps up to date.
     */
    private fun changeView() {
        Logger3.i(TAG, "changeView()")
        when (boxType) {
            BoxType.PRIMARY_BOX -> {
                binding?.btnPlayOne?.setBackgroundResource(R.drawable.img_primary_box_play_one)
                binding?.btnPlayTen?.setBackgroundResource(R.drawable.img_primary_box_play_ten)
                // These labels match the costs checkRouse enforces for the primary box: 10 roses
                // for one draw and 100 roses for ten.
                binding?.tvPlayOneTip?.setText("10玫瑰")
                binding?.tvPlayTenTip?.setText("100玫瑰")
                binding?.ivBoxBg?.setImageResource(R.drawable.img_primary_box_bg)
                var boxData: LuckieBoxData.LuckieBoxPool? =
                    getBoxData(boxType)
                if (boxData != null) {
                    Logger3.i(TAG, "changeView::primaryBoxData:: " + boxData)
                    binding?.valueView?.setVisibility(View.VISIBLE)
                    binding?.valueView?.setTags(boxData.must_reach_list)
                    binding?.valueView?.setTagValue(boxData.count)
                    //设置马-显示历史记录
                    showMarquee(boxData)
                    val prizeList = boxData.prize_list
                    // The pop tip is visible only while the pool's is_first flag is 1.
                    triggleTvPopTips(boxData.is_first(), boxType)
                    // With a null or empty prize list the wheel is not refilled, so it keeps
                    // whatever it showed before.
                    if (!prizeList.isNullOrEmpty()) {
                        binding?.prizeWheelLuckbox?.fillData(
                            prizeList,
                            primaryluckieValue,
                            boxType,
                            object : LuckBoxPrizeWheelView.OnLotteryListener {
                                // The wheel reports the draw count and rose balance after a draw;
                                // buttons are re-enabled first, then refreshViewStep3 writes both
                                // values back into the cached data.
                                override fun drawLotterySuccess(
                                    lotteryCount: Int?,
                                    roseCount: Int?
                                ) {
                                    Logger3.i(
                                        TAG,
                                        "primary::LuckiePrizeBtnClickLIstener::drawLotterySuccess::lotteryCount=" + lotteryCount + ", roseCount = " + roseCount
                                    )
                                    setPlayClickable(true)
                                    refreshViewStep3(lotteryCount, roseCount, boxType)
                                }

                                // Lets the wheel itself enable or disable the play buttons and
                                // tabs.
                                override fun changeStatus(enable: Boolean) {
                                    Logger3.i(
                                        TAG,
                                        "primary::LuckiePrizeBtnClickLIstener::changeStatus"
                                    )
                                    setPlayClickable(enable)
                                }
                            })
                    }
                }
            }
            BoxType.SENIOR_BOX -> {
                binding?.btnPlayOne?.setBackgroundResource(R.drawable.img_senior_box_play_one)
                binding?.btnPlayTen?.setBackgroundResource(R.drawable.img_senior_box_play_ten)
                // Senior costs are ten times the primary ones, matching checkRouse: 100 roses for
                // one draw and 1000 for ten.
                binding?.tvPlayOneTip?.setText("100玫瑰")
                binding?.tvPlayTenTip?.setText("1000玫瑰")
                var boxData: LuckieBoxData.LuckieBoxPool? =
                    getBoxData(boxType)
                var prizeList = boxData?.prize_list
                if (boxData != null) {
                    Logger3.i(TAG, "changeView::seniorBoxData:: " + boxData)
                    binding?.valueView?.setVisibility(View.VISIBLE)
                    binding?.valueView?.setTags(boxData.must_reach_list)
                    binding?.valueView?.setTagValue(boxData.count)

                    //设置马-显示历史记录
                    showMarquee(boxData)
                    triggleTvPopTips(boxData.is_first(), boxType)
                }
                // Unlike the primary branch, the background is set even when no senior pool was
                // found.
                binding?.ivBoxBg?.setImageResource(R.drawable.img_senior_box_bg)
                if (!prizeList.isNullOrEmpty()) {
                    binding?.prizeWheelLuckbox?.fillData(
                        prizeList,
                        seniorluckieValue,
                        boxType,
                        object : LuckBoxPrizeWheelView.OnLotteryListener {
                            override fun drawLotterySuccess(
                                lotteryCount: Int?,
                                roseCount: Int?
                            ) {
                                Logger3.i(
                                    TAG,
                                    "senior::LuckiePrizeBtnClickLIstener::drawLotterySuccess::lotteryCount=" + lotteryCount + ", roseCount = " + roseCount
                                )
                                setPlayClickable(true)
                                refreshViewStep3(lotteryCount, roseCount, boxType)
                            }

                            override fun changeStatus(enable: Boolean) {
                                Logger3.i(
                                    TAG,
                                    "senior::LuckiePrizeBtnClickLIstener::changeStatus"
                                )
                                setPlayClickable(enable)
                            }
                        })

                }
            }
            else -> {}
        }
    }

    /**
     * Returns true when a top-up dialog was shown and the draw must stop. The price is 10 or 100
     * for one draw and 100 or 1000 for ten, by box type; for example, primary with flag 10 and a
     * balance of 80 gives 80 < 100, so the dialog is shown and true is returned. A null balance
     * returns false. Any flag other than 1 or 10 throws, and the play buttons pass only those two.
     */
    private fun checkRouse(flag: Int): Boolean {
        if (flag == 1 || flag == 10) {
            roseCount?.let { count ->
                var y = if (flag == 1) {
                    when (boxType) {
                        BoxType.PRIMARY_BOX -> 10
                        else -> 100
                    }
                } else {
                    when (boxType) {
                        BoxType.PRIMARY_BOX -> 100
                        else -> 1000
                    }
                }
                // When context is null no dialog appears, but true is still returned, so the draw
                // is blocked anyway.
                if (count < y) {
                    context?.let {
                        LuckieBoxNoRoseDialog(it, roseCount!!.toInt()).show()
                        SensorsTracker.trackPopup("温馨提示-开箱充值", "center")
                    }
                    return true
                }
            }
            return false
        } else {
            throw IllegalAccessException("checkRouse(" + flag + "), flag is not 1 or 10")
        }

    }

    /**
     * Shows a confirmation unless the stored date equals today; confirming calls playLottery again
     * with the same tag, and true is returned so this call does not also start a draw.
     */
    private fun checkTipsDialog(tag: Int): Boolean {
        val shownDate = PrefUtils.getString(
            context,
            "pref_local_show_luckbox_consume_rose_dialog"
        )
        if (TextUtils2.isEmptyText(shownDate) || shownDate != DateUtils.getToday()) {
            context?.let {
                LuckieBoxConsumeRoseTipsDialog(it, {
                    playLottery(tag)
                }).show()
                SensorsTracker.trackPopup("温馨提示-开箱继续", "center")
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Wealth is parsed as a float, and only a value strictly above 1000 picks the senior box:
     * "1000" stays primary, "1000.5" goes senior. A missing member, missing wealth or unparseable
     * wealth all give primary.
     */
    private fun initSetBoxType() {
        boxType =
            if ((myInfo?.wealth)?.toFloatOrNull()
                    ?.let { num -> num > 1000 } == true
            ) BoxType.SENIOR_BOX
            else BoxType.PRIMARY_BOX
    }

    /**
     * The balance check runs before the confirmation, so a user without enough roses never sees
     * it. The buttons and tabs stay disabled until the wheel calls drawLotterySuccess or
     * changeStatus.
     */
    private fun playLottery(tag: Int) {
        if (checkRouse(tag)) return
        if (checkTipsDialog(tag)) return
        binding?.prizeWheelLuckbox?.startLottery(tag)
        setPlayClickable(false)
    }

    /**
     * Stores the balance in both the cached data and roseCount, so the next checkRouse uses it. It
     * stores the count in the matching pool and in its value field, so a later changeView, such as
     * after a tab switch, shows the new figure. For example, senior with lotteryCount 7 sets the
     * senior pool count to "7" and seniorluckieValue to 7.
     */
    private fun refreshViewStep3(
        lotteryCount: Int?,
        roseCount: Int?,
        boxType: LuckBoxPrizeWheelView.BoxType
    ) {
        Logger3.w(
            TAG,
            "refreshViewStep3 :: luckieCount = " + lotteryCount + ", roseCount = " + roseCount
        )
        // Without fetched data there is no pool to update, so the balance is not stored either.
        if (mLuckieBoxData == null) {
            return
        }
        roseCount?.let {
            mLuckieBoxData!!.rose_count = it.toString()
            this.roseCount = it.toLong()
        }
        lotteryCount?.let { it ->
            if (mLuckieBoxData!!.pool_item_list != null && mLuckieBoxData!!.pool_item_list!!.size > 0) {
                for (pool: LuckieBoxData.LuckieBoxPool in mLuckieBoxData!!.pool_item_list!!) {
                    if (boxType == BoxType.SENIOR_BOX && pool.name == BoxType.SENIOR_BOX.key()) {
                        pool.count = it.toString()
                        seniorluckieValue = it
                        pool.is_first()?.let { is_first ->
                            if (is_first == 1) {
                                // Clearing the flag and then passing 0 to triggleTvPopTips hides
                                // the first-time tip after the first successful draw in this pool.
                                pool.set_first(0)
                                triggleTvPopTips(pool.is_first(), boxType)
                            }
                        }
                    } else if (boxType == BoxType.PRIMARY_BOX && pool.name == BoxType.PRIMARY_BOX.key()) {
                        pool.count = it.toString()
                        primaryluckieValue = it
                        pool.is_first()?.let { is_first ->
                            if (is_first == 1) {
                                pool.set_first(0)
                                triggleTvPopTips(pool.is_first(), boxType)
                            }

                        }
                    }
                }
            }
            // The progress view is updated even when no pool matched the current box type.
            binding?.valueView?.setTagValue(it.toString())
        }
    }

    /**
     * The tabs are locked along with both play buttons, so boxType cannot change while a draw is
     * running.
     */
    private fun setPlayClickable(clickable: Boolean) {
        Logger3.i(TAG, "setPlayClickable :: flag = " + clickable)
        if (clickable) {
            binding?.btnPlayOne?.setClickable(true)
            binding?.btnPlayTen?.setClickable(true)
            binding?.tvTabPrimaryBox?.setClickable(true)
            binding?.tvTabSeniorBox?.setClickable(true)
        } else {
            binding?.btnPlayOne?.setClickable(false)
            binding?.btnPlayTen?.setClickable(false)
            binding?.tvTabPrimaryBox?.setClickable(false)
            binding?.tvTabSeniorBox?.setClickable(false)
        }
    }

    /**
     * Joins the entries with four ideographic spaces (U+3000) after each one. A null or empty list
     * leaves the marquee text as it was, which may still be the other pool's history.
     */
    private fun showMarquee(boxData: LuckieBoxData.LuckieBoxPool) {
        if (boxData.recent_history_list != null && !boxData.recent_history_list!!.isEmpty()) {
            val sb = StringBuilder()
            for (history: String in boxData.recent_history_list!!) {
                sb.append(history).append("\u3000\u3000\u3000\u3000")
            }
            binding?.marqueeRecordsBanner?.setText(sb.toString())
        }
    }

    /**
     * A null flag, or any value other than 1, hides the tip; the selected state marks whether the
     * tip belongs to the senior box.
     */
    private fun triggleTvPopTips(
        is_first: Int?,
        boxType: LuckBoxPrizeWheelView.BoxType
    ) {
        if (binding != null) {
            binding?.tvPopTips?.let {
                if (is_first == 1) {
                    it.setVisibility(View.VISIBLE)
                    it.setSelected(boxType == BoxType.SENIOR_BOX)
                } else {
                    it.setVisibility(View.GONE)
                }
            }
        }
    }

    /** Dismisses the dialog and removes this fragment, allowing state loss. */
    override fun dismiss() {
        // Clearing the listener first means the dialog's own dismiss callback does not run for
        // this dismissal.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.setOnDismissListener(null)
            dialog!!.dismiss()
        }
        // Removing with commitAllowingStateLoss lets this run even after the host has saved its
        // state, such as from show() or the close button.
        if (this.isAdded) {
            val ft = requireFragmentManager().beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Returns the first pool whose name equals the type's key; null data, a null list or no
     * matching pool all give null.
     */
    private fun getBoxData(boxType: BoxType): LuckieBoxData.LuckieBoxPool? {
        var filter =
            mLuckieBoxData?.pool_item_list?.filter { pool -> pool.name == boxType.key() }
        if (filter == null || filter.isEmpty()) {
            return null
        }
        return filter[0]
    }

    /**
     * Only onSuccess is overridden, so a failed request leaves the previous data and view in
     * place.
     */
    fun getBoxData() {
        Logger3.i(TAG, "getBoxData()")
        LotteryApi.fetchBoxData(context, object : ApiCallback<LuckieBoxData>() {
            override fun onSuccess(data: LuckieBoxData?) {
                refreshViewStep2(data)
            }
        })
    }

    /**
     * Sets up click handling only; data arrives later through setDetail. Each tab acts only when
     * it changes the type, so tapping the tab already selected does nothing.
     */
    fun initView() {
        Logger3.i(TAG, "initView()")
        binding?.ibnClose?.setOnClickListener { dismiss() }
        binding?.tvTabPrimaryBox?.setOnClickListener {
            SensorsTracker.trackClick("初级宝箱")
            if (boxType == BoxType.SENIOR_BOX) {
                boxType = BoxType.PRIMARY_BOX
                changeTabs()
                changeView()
            }
        }
        binding?.tvTabSeniorBox?.setOnClickListener {
            SensorsTracker.trackClick("高级宝箱")
            if (boxType == BoxType.PRIMARY_BOX) {
                boxType = BoxType.SENIOR_BOX
                changeTabs()
                changeView()
            }
        }

        val scale: Float = 0.9111111f

        // Size the prize wheel from 75% of the screen width at a fixed aspect ratio
        binding?.prizeWheelLuckbox?.let {
            ViewSizeUtils.resizeView(it, scale,
                (DensityUtils.getScreenWidth(context) * 0.75).toInt())
        }
        // A scene code without a name, such as -1 from the no-argument constructor, passes an
        // empty string here.
        binding?.prizeWheelLuckbox?.setSenceType(getSceneName(senceType))
        binding?.btnPlayOne?.setOnClickListener {
            playLottery(1)
            SensorsTracker.trackClick(if (boxType == BoxType.PRIMARY_BOX) "10玫瑰开一次" else "100玫瑰开一次")
        }
        binding?.btnPlayTen?.setOnClickListener {
            playLottery(10)
            SensorsTracker.trackClick(if (boxType == BoxType.PRIMARY_BOX) "100玫瑰开10次" else "1000玫瑰开10次")
        }
        binding?.tvRecordHistory?.setOnClickListener {
            SensorsTracker.trackClick("开箱记录")
            context?.let {
                // The history dialog opens for whichever box type is selected at the moment of the
                // tap.
                historyDialog = LuckieBoxHistoryDialog(it, boxType)
                historyDialog?.show()
            }
        }

        binding?.tvReadme?.setOnClickListener {
            QuickPayWebViewActivity.show(context, AppConfigCache.getRuleUrl())
            SensorsTracker.trackClick("玩法说明")
        }
    }

    /**
     * False until the dialog exists; after that it is true while the dialog is showing, or while
     * the fragment is still attached.
     */
    fun isDialogShowing(): Boolean {
        return if (dialog != null) {
            dialog!!.isShowing || isAdded
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Builds the dialog from mContext rather than the host's context, and keeps its behavior for
     * onStart; tapping outside the sheet cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(mContext, R.style.BottomLivingDialog)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        return dialog
    }

    /**
     * binding stays null until this runs, so every binding?. call made earlier does nothing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LuckyBoxDialog::class.java.name,
            "com.daltavia.ui.live.video.widget.view.LuckyBoxDialog", container)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from((context)), R.layout.layout_luckie_box_dialog,
            container, false)
        var root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(LuckyBoxDialog::class.java.name,
            "com.daltavia.ui.live.video.widget.view.LuckyBoxDialog")
        return root
    }

    /**
     * Makes the sheet background transparent and sets its height to 90% of the screen, for example
     * 1800 px on a 2000 px screen. It then stops the sheet from being hidden by dragging and sets
     * state 3, BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
     */
    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LuckyBoxDialog::class.java.name,
            "com.daltavia.ui.live.video.widget.view.LuckyBoxDialog", this)
        super.onStart()
        val dialog = this.dialog
        val bottomSheetDialog =
            if (dialog is BottomSheetDialog) dialog as BottomSheetDialog else null
        val bottomSheet =
            if (bottomSheetDialog != null) bottomSheetDialog.window?.findViewById<FrameLayout>(
                R.id.design_bottom_sheet) else null
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            view?.measure(0, 0)
            val layoutParams: ViewGroup.MarginLayoutParams =
                bottomSheet.layoutParams as CoordinatorLayout.LayoutParams

            layoutParams.height = (DensityUtils.getScreenHeight(context) * 0.9f).toInt()
            bottomSheet.layoutParams = layoutParams
            mBehavior?.isHideable = false
            mBehavior?.state = 3
        }
        Logger3.i(TAG, "onStart()")
        Logger3.i(TAG, "onStart()::sceneType=" + (senceType))
        NBSFragmentSession.fragmentStartEnd(LuckyBoxDialog::class.java.name,
            "com.daltavia.ui.live.video.widget.view.LuckyBoxDialog")
    }

    /**
     * initView runs before setDetail, so the listeners are in place before any network result
     * redraws the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setDetail()
        SensorsTracker.trackEvent("AppPageView", SensorsModel.build().title("幸运宝箱")
            .common_refer_event(SensorsTracker.commonReferEvent)
            .refer_page(SensorsTracker.referPage))
    }

    /**
     * A null result is ignored and keeps the previous data. Otherwise the data is cached and the
     * balance parsed; a rose_count that is not a whole number makes roseCount null. Both pool
     * counts are read before changeView redraws the current box.
     */
    fun refreshViewStep2(data: LuckieBoxData?) {
        if (data == null) {
            return
        }
        mLuckieBoxData = data
        roseCount = mLuckieBoxData!!.rose_count?.toLongOrNull()
        var filter =
            mLuckieBoxData?.pool_item_list?.filter { pool -> pool.name == LuckieBoxData.getSENIOR_BOX() }
        // A pool_item_list with no pool of this name, or a null pool_item_list, leaves the count
        // at 0.
        var pool = filter?.firstOrNull()
        seniorluckieValue = pool?.count?.toIntOrNull() ?: 0
        filter =
            mLuckieBoxData?.pool_item_list?.filter { pool -> pool.name == LuckieBoxData.getPRIMARY_BOX() }
        pool = filter?.firstOrNull()
        primaryluckieValue = pool?.count?.toIntOrNull() ?: 0
        Logger3.i(TAG, "refreshViewStep2 :: boxType = " + boxType)
        changeView()

    }

    /**
     * The member is fetched only once and then cached in myInfo. A null member from the request is
     * ignored, which leaves the box type unset from wealth and no box data requested.
     */
    fun setDetail() {
        Logger3.i(TAG, "setDetail()")
        if (myInfo == null) {
            LotteryApi.fetchMember(context, object : ApiCallback<V2Member>() {
                override fun onSuccess(mine: V2Member?) {
                    super.onSuccess(mine)
                    if (mine != null) {
                        myInfo = mine
                        initSetBoxType()
                        changeTabs()
                        getBoxData()
                    }
                }
            })
        } else {
            initSetBoxType()
            changeTabs()
            getBoxData()
        }

    }

    /**
     * Calling dismiss first clears any dialog still showing from this same instance before it is
     * added again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Remove any earlier instance before adding this one again
        dismiss()

        // Add only when not attached and no dialog has been created yet
        if (!isAdded && dialog == null) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }
}
