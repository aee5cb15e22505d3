/*
 * A bottom input bar for a matching video room that inflates its own layout, forwards taps on the
 * gift, editor, conversation and single-rose buttons to an ActionListener, and hands out lookups
 * of its child views. firstPay picks at most one promotional entry (group pay page, product banner
 * pay, lottery box or lottery) from cached configuration, shows its icon, and installs a click
 * handler that checks the same conditions again at tap time. A counter animation for the single
 * rose is rescheduled through a DebounceHandler on the main looper until a stored stop flag is
 * set, the gift feature flag is off, or removeCallbacks drops the handler. shareMiniProgram builds
 * a mini-program share payload from the room and the current member.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getGuestOrCupidAvatar
import com.daltavia.model.ext.getShareFriendsDesc
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.widget.view.BackgroundEffectButton
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.pay.bean.ProductConfig
import com.daltavia.ui.share.bean.ShareFriendsData

import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.core.base.image.loader.ImageLoader
import app.core.feature.live.room.config.ConfigFlags.GiftUtils
import app.base.ui.live.privateblind.view.QuickReplyFactory as QuickReplyViewFactory
import app.module.share.wechat.ShareBuilder
import app.core.util.Logger2
import app.util.PrefUtils
import app.util.ConfigManager

import app.media.file.AvatarUrlHelper
import app.media.file.DateUtils
import app.media.file.DebounceHandler
import app.media.file.TextUtils2

import me.daltavia.R

/**
 * @Description 匹配房间消息输入框View
 */
class MatchingRoomMsgInputView : RelativeLayout, View.OnClickListener {

    companion object {
        private val TAG = MatchingRoomMsgInputView::class.java.simpleName

        private val URL_ICON_LUCKY_BOX_SVGA =
            "https://img.example/upload/files/202208/2022083014165731511491.svga"
    }

    /**
     * Null until setClickListener is called; every forward uses a safe call, so taps before that
     * are dropped.
     */
    private var listener: ActionListener? = null
    /**
     * View.inflate with this view as root attaches the layout and returns the root, so this holds
     * the view itself; it is internal so SingleRoseRunnable can reach the children.
     */
    internal var mView: View? = null
    /**
     * Loaded on the first shareMiniProgram call and cached, so later shares reuse the same member
     * id and invite code.
     */
    private var currentMember: CurrentMember? = null
    private var configuration: ConfigurationModel? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * Created with the context of the first shareMiniProgram call and reused for later shares.
     */
    private var shareFriendsModule: ShareBuilder? = null
    /**
     * Fetched once in firstPay when still null and never refreshed afterwards.
     */
    private var firstPayConfig: ProductConfig? = null //首充配置
    /**
     * Read from ConfigManager in init; firstPay falls back to PrefUtils only if that returned
     * null.
     */
    private var v3Configuration: V3Configuration? = null

    private var hasGoughtRose: Boolean = false
    private var hasStartAnim: Boolean = false
    /**
     * Bound to the main looper so the runnable touches views on the UI thread; removeCallbacks
     * sets it to null, after which nothing can be scheduled again.
     */
    private var mHandler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())
    /**
     * Both constructors must assign this before init, because it has no initializer and
     * repeatSingleRoseAnim reads it.
     */
    private lateinit var mRunnable: Runnable
    
    constructor(context: Context) : super(context) {
        mRunnable = SingleRoseRunnable(this@MatchingRoomMsgInputView)

        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRunnable = SingleRoseRunnable(this@MatchingRoomMsgInputView)

        init()
    }

    private fun init() {
        v3Configuration = ConfigManager.getV3Configuration()
        // The returned view is this layout, and the later findViewById calls depend on the
        // children attached here.
        mView = View.inflate(context, R.layout.layout_live_message_text_input, this)
        inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mView!!.findViewById<View>(R.id.btnGift).setOnClickListener(this)
        mView!!.findViewById<View>(R.id.layout_editText).setOnClickListener(this)
        // Repeated taps on the rose button go to onSingleRoseClick through this callback, not
        // through onClick.
        mView!!.findViewById<SingleRepeatClickView>(R.id.btnSingleRose).setView(null, 31, object : SingleRepeatClickView.RepeatClickListener {
            override fun onRepeatClick() {
                listener?.onSingleRoseClick()
            }
        })
        // Kept for getShareFriendsDesc in shareMiniProgram.
        configuration = PrefUtils.getConfigurationModel(context)

        // The conversation entry is made visible unconditionally at construction.
        mView?.findViewById<FrameLayout>(R.id.fl_relation_conversation)?.visibility = View.VISIBLE
        mView?.findViewById<ImageView>(R.id.iv_relation_conversation)?.setOnClickListener(this)
    }

    /**
     * Called both to start and to continue the loop; when GiftUtils is disabled or mHandler is
     * null, the loop stops because nothing is scheduled.
     */
    internal fun repeatSingleRoseAnim() {
        if (GiftUtils.isEnabled()) {
            mHandler?.debounce(mRunnable, 2000L)
        }
    }

    /**
     * Can be called more than once; each call re-evaluates the branches and replaces the click
     * listener on layout_first_charge.
     */
    fun firstPay(firstPayListener: FirstPayListener?) {
        if (v3Configuration == null) {
            v3Configuration = PrefUtils.getV3Configuration(context)
        }

        if (firstPayConfig == null) {
            firstPayConfig = ConfigManager.getProductConfig()
        }

        // The first matching branch wins, for example a valid group banner hides an open lottery
        // box. Only the two pay branches are blocked by GiftUtils.isEnabled, so the lottery
        // entries can still show while it is on.
        if (v3Configuration != null
            && v3Configuration?.first_pay_button_banner != null
            && v3Configuration?.first_pay_button_banner!!.isGroup(v3Configuration?.first_pay_button_banner?.group, context)
            && !TextUtils2.isEmptyText(v3Configuration?.first_pay_button_banner?.h5_url)
            && !GiftUtils.isEnabled()
        ) {
            // 首次充值组合专属
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            // The pay branches switch back to the static icon, undoing any earlier lottery branch
            // on a repeat call.
            findViewById<ImageView>(R.id.iv_first_icon)?.visibility = View.VISIBLE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.visibility = View.GONE
            ImageLoader.load(findViewById<ImageView>(R.id.iv_first_icon),
                v3Configuration?.first_pay_button_banner?.first_pay_icon, R.drawable.daltavia_img_avatar_bg_home)
            // Each branch reports which entry was shown so the caller can tell the four cases
            // apart.
            firstPayListener?.onGroupPayShown()
        } else if (!TextUtils2.isEmptyText(firstPayConfig?.first_pay_v2?.banner_url)
            && !TextUtils.isEmpty(firstPayConfig?.first_pay_v2?.first_pay_icon)
            && !GiftUtils.isEnabled()) {
            // 首次充值专属
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_first_icon)?.visibility = View.VISIBLE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.visibility = View.GONE
            ImageLoader.load(findViewById<ImageView>(R.id.iv_first_icon),
                firstPayConfig?.first_pay_v2?.first_pay_icon, R.drawable.daltavia_img_avatar_bg_home)
            firstPayListener?.onBannerPayShown()
        } else if (v3Configuration != null
            && v3Configuration?.lotteries_box_setting != null
            && v3Configuration?.lotteries_box_setting!!.open()) {
            // 抽奖宝箱配置显示
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            // The lottery branches swap the static icon for a looping SVGA. The pay branches set
            // the visibilities back to the static icon.
            findViewById<ImageView>(R.id.iv_first_icon)?.visibility = View.GONE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.visibility = View.VISIBLE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.setmLoops(-1)
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.showEffect("luck_box_lotter.svga", null)
            firstPayListener?.onLotteryShown()
        } else if (v3Configuration != null
            && v3Configuration?.lotteries_setting != null
            && v3Configuration?.lotteries_setting!!.valid(context)) {
            // 抽奖宝箱显示
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_first_icon)?.visibility = View.GONE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.visibility = View.VISIBLE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.setmLoops(-1)
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon)?.showEffect("lucky_box_icon.svga", null)
            firstPayListener?.onLotteryShown()
        } else {
            // The click listener below is still installed while hidden, but a hidden view receives
            // no taps.
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.GONE
        }

        // The click handler re-evaluates the conditions at tap time, in the same order as the
        // display logic. The product banner branch here also checks first_pay_icon, as the display
        // logic does. If nothing matches, the tap does nothing.
        findViewById<LinearLayout>(R.id.layout_first_charge)?.setOnClickListener {
            // The fields are cached after the display pass, so the result can only differ if
            // GiftUtils.isEnabled, isGroup, open or valid answer differently now. For example, if
            // the gift flag turns on after display, a tap on the pay icon falls through to the
            // lottery checks.
            if (v3Configuration != null
                && v3Configuration?.first_pay_button_banner != null
                && v3Configuration?.first_pay_button_banner!!.isGroup(v3Configuration?.first_pay_button_banner?.group, context)
                && !TextUtils2.isEmptyText(v3Configuration?.first_pay_button_banner?.h5_url)
                && !GiftUtils.isEnabled()) {
                // The page address travels to QuickPayWebViewActivity under the "url" extra.
                val intent = Intent(context, QuickPayWebViewActivity::class.java)
                intent.putExtra("url", v3Configuration?.first_pay_button_banner?.h5_url)
                context.startActivity(intent)
                firstPayListener?.onH5PayClick()
            } else if (!TextUtils2.isEmptyText(firstPayConfig?.first_pay_v2?.banner_url)
                && !TextUtils.isEmpty(firstPayConfig?.first_pay_v2?.first_pay_icon)
                && !GiftUtils.isEnabled()) {
                context?.startActivity(Intent(context, QuickPayWebViewActivity::class.java).putExtra("url", firstPayConfig?.first_pay_v2?.banner_url))
                firstPayListener?.onBannerPayClick()
            } else if (v3Configuration != null
                && v3Configuration?.lotteries_box_setting != null
                && v3Configuration?.lotteries_box_setting!!.open()) {
                // The lottery branches only notify the listener and start nothing themselves.
                firstPayListener?.onLotteryBoxClick()
            } else if (v3Configuration != null
                && v3Configuration?.lotteries_setting != null
                && v3Configuration?.lotteries_setting!!.valid(context)) {
                firstPayListener?.onLotteryValidClick()
            }
        }
    }

    /**
     * These getters search the tree on every call and return null if the id is missing.
     */
    fun getBackgroundEffectButton(): BackgroundEffectButton? = mView?.findViewById(R.id.video_background_effect_bt)

    fun getEditLayout(): LinearLayout? = mView?.findViewById(R.id.layout_editText)

    fun getFirstChargeLayout(): LinearLayout? = mView?.findViewById(R.id.layout_first_charge)

    fun getGiftLayout(): LinearLayout? = mView?.findViewById(R.id.layout_gift)

    /**
     * Looks up the same id as getGiftLayout but returns a plain View.
     */
    fun getGiftView(): View? = mView?.findViewById(R.id.layout_gift)

    fun getShareFriendsLayout(): LinearLayout? = mView?.findViewById(R.id.shareFriendsLayout)

    /**
     * The image is searched inside btnSingleRose, so it must be a child of that view.
     */
    fun getSingleRoseView(): ImageView? {
        val repeatClickView = mView!!.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)
        return repeatClickView.findViewById<View>(R.id.repeatClickImage) as ImageView?
    }

    fun hideQuickReply() {
        mView?.findViewById<HorizontalScrollView>(R.id.layout_quick_reply)?.visibility = View.GONE
    }

    /**
     * A null room passes mode 0 to setView, but the equality check below then fails, so the editor
     * is hidden. Only mode 0 shows the editor.
     */
    fun notifyBackgroundEffectButton(live: VideoRoom?) {
        mView?.findViewById<BackgroundEffectButton>(R.id.video_background_effect_bt)?.bindVideoRoom(live)
        mView?.findViewById<BackgroundEffectButton>(R.id.video_background_effect_bt)?.setView(live?.mode ?: 0)
        mView?.findViewById<LinearLayout>(R.id.layout_editText)?.visibility = if (live?.mode == 0) View.VISIBLE else View.GONE
    }

    /**
     * Only btnGift, layout_editText and iv_relation_conversation are wired to this listener in
     * init. The other ids react only if this view is set as their click listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGift -> {
                listener?.onGiftClick()
            }
            R.id.layout_editText -> {
                listener?.onEditorClick()
            }
            R.id.edit_text_tv -> {
                listener?.onCommentClick()
                // Sends a click event to the analytics tracker with a fixed label.
                SensorsTracker.trackClickEvent("评论框")
            }
            R.id.btnShare -> {
                listener?.onShareClick()
            }
            R.id.lotteries_layout -> {
                listener?.onLotteryClick()
            }
            R.id.iv_relation_conversation -> {
                listener?.onConversationClick()
            }
        }
    }

    /**
     * Call this on teardown; afterwards the rose animation cannot be restarted on this instance
     * because the handler is not recreated.
     */
    fun removeCallbacks() {
        mHandler?.removeCallbacks(mRunnable)
        mHandler = null
    }

    /**
     * Lets the caller drive the repeat-click count display on the rose button.
     */
    fun repeatClickGift(count: Int) {
        mView!!.findViewById<SingleRepeatClickView>(R.id.btnSingleRose).showRepeatClick(count)
    }

    fun setClickListener(listener: ActionListener?) {
        this.listener = listener
    }

    /**
     * Does nothing when the room or its room_id is empty.
     */
    fun shareMiniProgram(mContext: Context, room: VideoRoom?) {
        Logger2.d(TAG, "setShareFriendsLayout :: videoRoomId = ${room?.room_id}")
        if (!TextUtils2.isEmptyText(room?.room_id)) {
            val shareFriendsData = ShareFriendsData()
            shareFriendsData.share_type = ShareFriendsData.ShareType.MINI_PROGRAM
            if (currentMember == null) {
                currentMember = ExtCurrentMember.mine(mContext)
            }
            // The room page path with member id, invite code, share mode and scene is Base64
            // encoded with NO_WRAP, so it stays on one line, and it is passed as the sharePath
            // parameter of the index page; room!! cannot fail here because a non-empty room_id
            // implies a non-null room.
            shareFriendsData.mini_program_path =
                "/pages/index/index?sharePath=${android.util.Base64.encodeToString(
                    ("/pages/video-rooms/show?id=${room!!.room_id}&from=${currentMember!!.id}&inviteCode=${currentMember!!.invite_code}&shareType=${ShareBuilder.ShareMode.APP_TO_MINI.value}&shareScene=${ShareBuilder.Scene.VIDEOROOM.value}").toByteArray(), android.util.Base64.NO_WRAP)}"
            // The same text is used for both title and description.
            val shareFriendsDesc = room.getShareFriendsDesc(configuration)
            shareFriendsData.title = shareFriendsDesc
            shareFriendsData.description = shareFriendsDesc
            shareFriendsData.image_url = AvatarUrlHelper.formatUrl(room.getGuestOrCupidAvatar())
            if (shareFriendsModule == null) {
                shareFriendsModule = ShareBuilder(mContext)
            }
            // The scene is set again before every share, even on a cached builder.
            shareFriendsModule!!.setScene(ShareBuilder.Scene.VIDEOROOM)
            shareFriendsModule!!.share(shareFriendsData)
        }
    }

    fun showConversationMsgRedDot(isRedDotVisible: Boolean) {
        mView?.findViewById<View>(R.id.iv_relation_red_dot)?.visibility = if (isRedDotVisible) View.VISIBLE else View.GONE
    }

    /**
     * Calling this again replaces the earlier buttons, because the container is cleared first.
     */
    fun showQuickReply(action: (input: String) -> Unit) {
        mView?.findViewById<HorizontalScrollView>(R.id.layout_quick_reply)?.visibility = View.VISIBLE
        mView?.findViewById<LinearLayout>(R.id.layout_quick_reply_content)?.removeAllViews()
        // 最多显示前两条快捷回复
        ConfigManager.v3ModuleConfig?.live_room_welcome_quick_reply?.take(2)?.forEachIndexed { _, input ->
            if (StringUtils.isEmpty(input))
                return@forEachIndexed

            // Each button passes its own text to action when tapped.
            QuickReplyViewFactory.create(context, input).apply {
                setOnClickListener {
                    action(input)
                }
                mView?.findViewById<LinearLayout>(R.id.layout_quick_reply_content)?.addView(this)
            }
        }
    }

    /**
     * A new day, meaning the stored date differs from today, resets the stored count to 0 and
     * records today's date before the loop starts.
     */
    fun startSingleRoseAnim() {
        if (DateUtils.getTodayDate() != PrefUtils.getString(context, "single_rose_effect_date")) {
            PrefUtils.saveIntCommit(context, "single_rose_effect_counts", 0)
            PrefUtils.saveStringCommit(context, "single_rose_effect_date", DateUtils.getTodayDate())
        }
        // Clearing the stop flag is required, otherwise the first run would hide the counter and
        // end the loop.
        PrefUtils.saveBooleanCommit(context, "single_rose_effect_stop", false)
        repeatSingleRoseAnim()
    }
    
    /**
     * Holds the host explicitly so it can read its context and mView.
     */
    class SingleRoseRunnable(private val host: MatchingRoomMsgInputView) : Runnable {

        override fun run() {
            // The stop flag is read on every run, so setting it elsewhere ends the loop at the
            // next tick.
            if (PrefUtils.getBooleanDefault(host.context, "single_rose_effect_stop", false)) {
                // Hides the counter and returns without rescheduling, which ends the loop.
                val singleRoseCount = host.mView!!.findViewById<TextView>(R.id.single_rose_count)
                singleRoseCount.visibility = View.GONE
                return
            }
            host.mView!!.findViewById<TextView>(R.id.single_rose_count).visibility = View.VISIBLE
            host.mView!!.findViewById<TextView>(R.id.single_rose_count)
                .startAnimation(AnimationUtils.loadAnimation(host.context, R.anim.daltavia_anim_singlerose_count))
            // Schedules the next run through the host, which again checks GiftUtils and the
            // handler.
            host.repeatSingleRoseAnim()
        }
    }

    /**
     * Receives the taps forwarded by onClick and by the rose repeat callback.
     */
    interface ActionListener {
        fun onEditorClick()
        fun onGiftClick()
        fun onCommentClick()
        fun onSingleRoseClick()
        fun onLotteryClick()
        fun onShareClick()
        fun onConversationClick()

    }

    /**
     * Receives the display and tap events from firstPay, one pair for each promotional branch.
     */
    interface FirstPayListener {
        fun onH5PayClick()
        fun onGroupPayShown()
        fun onLotteryShown()
        fun onLotteryValidClick()
        fun onBannerPayClick()
        fun onLotteryBoxClick()
        fun onBannerPayShown()

    }
}
