/*
 * Builds the bottom bar of a PK live room: gift, comment, emoji, conversation, magic emoji, tools
 * and share buttons, a one-tap rose button and a slot that shows either a first-charge offer or a
 * lucky box. The layout is inflated once in init. initMsgInput then sets the ActionListener that
 * receives clicks, binds the room, and creates and connects a PkLiveRoomPresenter, which is given
 * this view as its PkLiveMsgInputContract. Through that contract's methods this view loads the
 * rose icon, starts the rose count animation, forwards sent gifts and shows a bubble text. The
 * rose loop and the bubble share one DebounceHandler on the main looper. Which controls show, and
 * how they look, depends on the bound PkLiveRoom, the current member, and configuration read from
 * PrefUtils and ConfigManager.
 */
package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.core.common.utils.ActivityStateUtils
import app.core.base.utils.text.StringUtils as BlankChecker
import app.core.base.image.loader.ImageLoader as ImageViewLoader
import app.core.base.storage.prefs.AppContextProvider as CommonPreferences
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker
import app.lib.track.sdk.behavior.action.report.ActionEventTracker.ActionType
import modules.shared.core.common.util.ContextUtils as ContextUtil
import app.media.file.DebounceHandler
import app.media.file.DensityUtils
import app.core.base.utils.text.StringUtils as TextCheckUtil
import lib.base.common.utils.TimeUtil as TimeFormatUtil
import app.core.feature.live.room.config.ConfigFlags.GiftUtils as PayStatusChecker
import app.main.ui.live.pk.contract.PkLiveMsgInputContract
import app.main.ui.live.pk.presenter.PkLiveRoomPresenter
import app.core.ui.live.pk.utils.LiveRoomUtils
import app.main.ui.live.share.ShareButtonBinder
import app.base.ui.live.privateblind.view.QuickReplyFactory as QuickReplyViews
import app.util.ImageLoader as AppImageLoader
import app.util.ConfigManager
import app.util.PrefUtils
import app.main.utils.TextWidthHelper
import com.daltavia.core.uikit.view.UiKitSVGAImageView
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.gift.bean.GiftConsumeRecord
import com.daltavia.ui.gift.bean.GiftResponse
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.base.view.SingleRepeatClickView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.video.widget.view.BackgroundEffectButton
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.pay.bean.ProductConfig
import me.daltavia.R
import java.net.URL
import com.obrovan.yueai.R as AppRes

class PkLiveRoomMsgInputView : RelativeLayout, View.OnClickListener, PkLiveMsgInputContract {
    private var configuration: ConfigurationModel? = null
    private var currentMember: CurrentMember? = null
    /**
     * Loaded from ConfigManager on the first refreshFirstPay call that finds it null, then reused
     * by later calls and by the slot's click handler.
     */
    private var firstPayConfig: ProductConfig? = null
    private var hasStartAnim = false
    private var inputMethodManager: InputMethodManager? = null
    private var listener: ActionListener? = null
    /**
     * Room last passed to bindRoom; setBtnBg, notifyMagicEmojiButton and the share binding in
     * refreshTools read this field rather than a parameter.
     */
    private var mPkRoom: PkLiveRoom? = null
    private var mView: View? = null
    /**
     * Created only by the first initMsgInput call; later calls only update its room and reconnect
     * it.
     */
    private var presenter: PkLiveRoomPresenter? = null
    private var v3Configuration: V3Configuration? = null
    /**
     * Shared by the rose loop and showPopTxt. Once removeCallbacks sets it to null, both of them
     * quietly stop scheduling, and nothing in this class creates a new one.
     */
    private var mHandler: DebounceHandler? = DebounceHandler(Looper.getMainLooper())

    // Shows the single rose count animation again and again until the stop flag is set
    private val mRunnable = Runnable {
        // The flag is read from preferences on every tick, so a stored true ends the loop at the
        // next run and hides the count text. startSingleRoseAnim clears the flag before it starts
        // the loop.
        if (PrefUtils.getBooleanDefault(context, "single_rose_effect_stop", false)) {
            mView!!.findViewById<TextView>(R.id.single_rose_count).visibility = View.GONE
            return@Runnable
        }
        mView!!.findViewById<TextView>(R.id.single_rose_count).visibility = View.VISIBLE
        mView!!.findViewById<TextView>(R.id.single_rose_count)
            .startAnimation(AnimationUtils.loadAnimation(context, AppRes.anim.daltavia_anim_singlerose_count))
        // Schedules the next tick, so the loop goes on only while the pay check in
        // repeatSingleRoseAnim passes.
        repeatSingleRoseAnim()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    /**
     * Shared by both constructors. The layout is inflated with this view as its parent, so every
     * mView lookup searches this view's own subtree. Only five buttons get this view as their
     * click listener here; tools, share, rose and the first-charge slot are wired later by other
     * methods.
     */
    private fun init() {
        if (this.currentMember == null) {
            this.currentMember = ExtCurrentMember.mine(context)
        }
        this.v3Configuration = ConfigManager.v3Configuration
        this.mView = View.inflate(context, R.layout.wc_pk_live_msg_input_view, this)
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the unchecked cast assumes
        // the service exists.
        this.inputMethodManager = context.getSystemService("input_method") as InputMethodManager
        this.currentMember = ExtCurrentMember.mine(context)
        mView!!.findViewById<ImageView>(R.id.layout_gift).setOnClickListener(this)
        mView!!.findViewById<TextView>(R.id.live_pk_bottom_edit_bt).setOnClickListener(this)
        mView!!.findViewById<ImageView>(R.id.live_pk_bottom_emoji_bt).setOnClickListener(this)
        mView!!.findViewById<RelativeLayout>(R.id.layout_conversation_chat).setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.live_pk_bottom_magic_emoji)?.setOnClickListener(this)
        this.configuration = PrefUtils.getConfigurationModel(context)
    }

    /**
     * Recomputes the button state from scratch. It starts at GONE and becomes VISIBLE only when
     * every nested check passes, so a room change that fails any check also hides a button that
     * was shown earlier.
     */
    private fun notifyMagicEmojiButton() {
        val magicEmojiButton = mView?.findViewById<ImageView>(R.id.live_pk_bottom_magic_emoji) ?: return
        var visibility = View.GONE
        val emojiList = v3Configuration?.masked_magic_emoji?.emoji_list
        // The button is shown only when the feature is on, emojis are configured and the current member takes part in the room
        if (v3Configuration?.masked_magic_emoji_open == true && !emojiList.isNullOrEmpty()) {
            val pkLiveRoom = mPkRoom
            if (pkLiveRoom != null && LiveRoomUtils.isLiveMember(pkLiveRoom, currentMember?.id)) {
                // Being a live member is enough in audio mode; in any other mode the member also
                // needs a mic seat from getMicMember. For example, a video room where the member
                // is only watching keeps the button GONE.
                if (LiveRoomUtils.isAudioMode(pkLiveRoom) ||
                    LiveRoomUtils.getMicMember(pkLiveRoom, currentMember?.id) != null
                ) {
                    if (!LiveRoomUtils.isHideBottomTools(pkLiveRoom)) {
                        // The icon follows the room mode: the audio icon for audio rooms and the
                        // regular icon otherwise.
                        if (LiveRoomUtils.isAudioMode(pkLiveRoom)) {
                            mView?.findViewById<ImageView>(R.id.live_pk_bottom_magic_emoji)
                                ?.setImageResource(AppRes.drawable.ic_live_pk_magic_emoji_audio)
                        } else {
                            mView?.findViewById<ImageView>(R.id.live_pk_bottom_magic_emoji)
                                ?.setImageResource(AppRes.drawable.ic_live_pk_magic_emoji)
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
        }
        magicEmojiButton.visibility = visibility
    }

    /**
     * Stores the room, then restyles the buttons and updates the magic emoji button for it.
     * setBtnBg only ever applies the white backgrounds, so rebinding does not restore the dark
     * ones.
     */
    fun bindRoom(pkLiveRoom: PkLiveRoom?) {
        this.mPkRoom = pkLiveRoom
        setBtnBg()
        notifyMagicEmojiButton()
    }

    fun getConversationRedDot(): ImageView? {
        return mView?.findViewById(R.id.iv_relation_red_dot)
    }

    fun getFirstChargeLayout(): LinearLayout? {
        return mView?.findViewById(R.id.layout_first_charge)
    }

    fun getMEditLayout(): RelativeLayout? {
        return mView?.findViewById(R.id.layout_editText)
    }

    fun getMEffectButton(): BackgroundEffectButton? {
        return mView?.findViewById(R.id.video_background_effect_bt)
    }

    /**
     * Returns the image inside the rose button. Unlike the other getters, it dereferences mView
     * with !!, relying on init having set it.
     */
    fun getSingleRoseView(): ImageView? {
        val singleRoseButton = mView!!.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)
        return singleRoseButton.findViewById(R.id.repeatClickImage)
    }

    fun getToolsView(): ImageView? {
        return mView?.findViewById(R.id.image_tools)
    }

    fun hideQuickReply() {
        mView?.findViewById<HorizontalScrollView>(R.id.layout_quick_reply)?.visibility = View.GONE
    }

    /**
     * Must run before any click reaches a listener. Steps in order: store the listener, bind the
     * room, create the presenter only if none exists (later source and sourceId values are
     * ignored), hand it the room, mark it for refresh and connect. It then sets up the rose
     * button's repeat-click callback, shows the conversation button and refreshes the tools.
     */
    fun initMsgInput(
        pkLiveRoom: PkLiveRoom?,
        source: String? = null,
        sourceId: String? = null,
        actionListener: ActionListener?
    ) {
        this.listener = actionListener
        bindRoom(pkLiveRoom)
        if (this.presenter == null) {
            this.presenter = PkLiveRoomPresenter(context, pkLiveRoom, source, sourceId, this)
        }
        setVideoRoom(pkLiveRoom)
        presenter?.setNeedRefresh(true)
        presenter?.connect()
        mView?.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)
            ?.setView(null, 31, object : SingleRepeatClickView.RepeatClickListener {
                override fun onRepeatClick() {
                    // All three trackers log the tap before the presenter check, so they fire even
                    // when no rose can be sent.
                    ActionTracker.instance.trackPage(ActionTracker.Event.BOTTOM_SINGLE_ROSE.eventName() + "\u7ea2\u5a18")
                    ActionEventTracker.track(ActionType.BOTTOM_1_ROSE.actionName())
                    SensorsTracker.trackerInstance.trackClick("\u73ab\u7470")
                    // A local copy lets the null check cover the sendRose call below.
                    val roomPresenter = presenter
                    if (roomPresenter != null) {
                        // Without a guest member the rose goes to the room owner
                        val receiver: V2Member? = if (TextCheckUtil.isEmpty(presenter?.room?.member?.id)) {
                            presenter?.room?.owner_member
                        } else {
                            presenter?.room?.member
                        }
                        roomPresenter.sendRose(context, receiver)
                    }
                }
            })
        mView?.findViewById<RelativeLayout>(R.id.layout_conversation_chat)?.visibility = View.VISIBLE
        // Takes the room back from the presenter rather than using the argument.
        refreshTools(presenter?.room)
    }

    /**
     * Contract callback carrying the gift data. It returns early when ActivityStateUtils reports
     * the context's activity is no longer alive. With a rose present, the icon loads with the
     * bundled rose drawable as placeholder. A rose_count of 1 or more starts the count animation;
     * 0 or less leaves it off.
     */
    override fun initSingleRoseBtn(giftResponse: GiftResponse?) {
        if (!ActivityStateUtils.isAlive(context)) {
            return
        }
        if (giftResponse?.rose != null) {
            AppImageLoader.getInstance().loadUrlWithPlaceholder(
                context,
                getSingleRoseView(),
                giftResponse.rose?.icon_url,
                AppRes.drawable.icon_rose
            )
            if (giftResponse.rose_count > 0) {
                startSingleRoseAnim()
            }
        }
    }

    /**
     * Dispatches by view id to the five buttons registered in init. A null view or any other id
     * does nothing. With no listener set, only the tracking calls for the gift and comment buttons
     * run.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.layout_gift) {
            ActionEventTracker.track(ActionType.BOTTOM_GIFT_BOX.actionName())
            listener?.onGiftClick()
        } else if (viewId == R.id.live_pk_bottom_edit_bt) {
            listener?.onEditClick()
            SensorsTracker.trackerInstance.trackClick("\u8bc4\u8bba\u6846")
        } else if (viewId == R.id.live_pk_bottom_emoji_bt) {
            listener?.onEmojiClick()
        } else if (viewId == R.id.layout_conversation_chat) {
            listener?.onConversationClick()
        } else if (viewId == R.id.live_pk_bottom_magic_emoji) {
            listener?.onMagicEmojiClick()
        }
    }

    /**
     * When the view leaves the window, this drops a pending rose tick and stops and cleans the
     * effect button. The handler is kept, so a later startSingleRoseAnim can start the loop again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler?.removeCallbacks(mRunnable)
        val backgroundEffectButton = mView?.findViewById<BackgroundEffectButton>(R.id.video_background_effect_bt)
        if (backgroundEffectButton != null) {
            backgroundEffectButton.destroyCountdown()
            backgroundEffectButton.clean()
        }
    }

    /**
     * Fills the first-charge slot from the first source that applies, in this order: the v3 first
     * pay banner (member in its group, non-empty h5 url, user not paid); the product config's
     * first_pay_v2 icon and banner url; an open lotteries box; a valid lotteries setting. If none
     * applies, the slot is hidden. Missing configs are loaded and cached first. The click listener
     * is set in every case and checks the conditions again when clicked.
     */
    fun refreshFirstPay(
        fragment: Fragment?,
        pkLiveRoom: PkLiveRoom?,
        firstPayListener: FirstPayListener?,
        useDefaultIcon: Boolean = false
    ) {
        // Rooms that hide bottom tools skip everything here, so the hiding done by refreshTools
        // stays in place.
        if (pkLiveRoom != null && LiveRoomUtils.isHideBottomTools(pkLiveRoom)) {
            return
        }
        if (this.v3Configuration == null) {
            this.v3Configuration = PrefUtils.getV3Configuration(context)
        }
        if (this.firstPayConfig == null) {
            this.firstPayConfig = ConfigManager.getProductConfig()
        }
        val firstPayBanner = v3Configuration?.first_pay_button_banner
        if (firstPayBanner != null &&
            firstPayBanner.isGroup(v3Configuration?.first_pay_button_banner?.group, context) &&
            !TextCheckUtil.isEmpty(v3Configuration?.first_pay_button_banner?.h5_url) &&
            !PayStatusChecker.hasPaid()
        ) {
            // useDefaultIcon picks the plain icon. Otherwise the new icon is used, falling back to
            // the plain one when the new one is null.
            val icon = if (useDefaultIcon) {
                v3Configuration?.first_pay_button_banner?.first_pay_icon
            } else {
                v3Configuration?.first_pay_button_banner?.first_pay_icon_new
                    ?: v3Configuration?.first_pay_button_banner?.first_pay_icon
            }
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            ImageViewLoader.load(findViewById<ImageView>(R.id.iv_first_icon), icon)
            SensorsTracker.trackerInstance.trackExpose(
                "\u76f4\u64ad\u95f4_1\u5206\u94b1\u7279\u60e0\u5927\u793c\u5305",
                null,
                pkLiveRoom?.room_id,
                "pk\u623f\u95f4"
            )
            firstPayListener?.onFirstPayShown()
            // The background follows the room style; a null room or a non-white room gets the dark
            // translucent shape.
            findViewById<LinearLayout>(R.id.layout_first_charge)?.setBackgroundResource(
                if (pkLiveRoom == null || !LiveRoomUtils.isWhiteStyle(pkLiveRoom)) AppRes.drawable.daltavia_shape_circle_translucent2
                else AppRes.drawable.daltavia_shape_circle_translucent_white
            )
        } else if (!TextCheckUtil.isEmpty(firstPayConfig?.first_pay_v2?.first_pay_icon) &&
            !TextCheckUtil.isEmpty(firstPayConfig?.first_pay_v2?.banner_url) &&
            !PayStatusChecker.hasPaid()
        ) {
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            ImageViewLoader.load(findViewById<ImageView>(R.id.iv_first_icon), firstPayConfig?.first_pay_v2?.first_pay_icon)
            findViewById<LinearLayout>(R.id.layout_first_charge)?.setBackgroundResource(
                if (pkLiveRoom == null || !LiveRoomUtils.isWhiteStyle(pkLiveRoom)) AppRes.drawable.daltavia_shape_circle_translucent2
                else AppRes.drawable.daltavia_shape_circle_translucent_white
            )
        } else if (v3Configuration?.lotteries_box_setting?.open() == true) {
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            // Both lottery branches replace the static icon with an SVGA view and clear the slot's
            // background.
            findViewById<ImageView>(R.id.iv_first_icon).visibility = View.GONE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).visibility = View.VISIBLE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).setmLoops(-1)
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).showEffect("luck_box_lotter.svga", null)
            findViewById<LinearLayout>(R.id.layout_first_charge)?.setBackgroundResource(0)
        } else if (v3Configuration?.lotteries_setting?.valid(context) == true) {
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_first_icon).visibility = View.GONE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).visibility = View.VISIBLE
            findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).setmLoops(-1)
            // useDefaultIcon plays the bundled SVGA asset; otherwise the remote file at
            // URL_ICON_LUCKY_BOX_SVGA is played.
            if (useDefaultIcon) {
                findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).showEffect("lucky_box_icon.svga", null)
            } else {
                findViewById<UiKitSVGAImageView>(R.id.svga_first_icon).showEffect(URL(URL_ICON_LUCKY_BOX_SVGA), null)
            }
            firstPayListener?.onLuckyBoxShown()
            findViewById<LinearLayout>(R.id.layout_first_charge)?.setBackgroundResource(0)
        } else {
            findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.layout_first_charge)?.setOnClickListener {
            // The same four checks are made again at click time, so a payment made after the slot
            // was shown changes what the click opens.
            val clickedBanner = v3Configuration?.first_pay_button_banner
            if (clickedBanner != null &&
                clickedBanner.isGroup(v3Configuration?.first_pay_button_banner?.group, context) &&
                !TextCheckUtil.isEmpty(v3Configuration?.first_pay_button_banner?.h5_url) &&
                !PayStatusChecker.hasPaid()
            ) {
                val intent = Intent(context, QuickPayWebViewActivity::class.java)
                intent.putExtra("url", v3Configuration?.first_pay_button_banner?.h5_url)
                context.startActivity(intent)
                firstPayListener?.onFirstPayClick()
                val tracker = SensorsTracker.trackerInstance
                tracker.trackPopupClick(tracker.getCurrentPage(), "\u76f4\u64ad\u95f4_1\u5206\u94b1\u7279\u60e0\u5927\u793c\u5305")
                return@setOnClickListener
            }
            // The click check for this second source needs only the banner url, while the display
            // check above also required the icon.
            if (!TextCheckUtil.isEmpty(firstPayConfig?.first_pay_v2?.banner_url) && !PayStatusChecker.hasPaid()) {
                val intent = Intent(context, QuickPayWebViewActivity::class.java)
                intent.putExtra("url", firstPayConfig?.first_pay_v2?.banner_url)
                context.startActivity(intent)
                val tracker = SensorsTracker.trackerInstance
                tracker.trackPopupClick(tracker.getCurrentPage(), "\u9996\u5145\u793c\u5305")
            } else if (v3Configuration?.lotteries_box_setting?.open() == true) {
                val intent = Intent(context, QuickPayWebViewActivity::class.java)
                // The query is joined by plain concatenation with no encoding. A null member or
                // room id is appended as the text null.
                val url = StringBuilder()
                    .append(v3Configuration?.lotteries_box_setting?.h5_url)
                    .append("?cupid_id=")
                    .append(presenter?.room?.member?.id)
                    .append("&room_id=")
                    .append(presenter?.room?.room_id)
                    .append("&sence=")
                    .append(LuckyBoxDialog.getSceneName(LuckyBoxDialog.getPkSceneType(presenter?.room)))
                    .toString()
                intent.putExtra("url", url)
                context.startActivity(intent)
            } else {
                val lotteriesSetting = v3Configuration?.lotteries_setting
                if (lotteriesSetting != null && lotteriesSetting.valid(context)) {
                    firstPayListener?.onLuckyBoxClick()
                    SensorsTracker.trackerInstance.trackClick("\u5e78\u8fd0\u5b9d\u7bb1")
                    if (ContextUtil.isValid(context)) {
                        // Scene is 10 by default, 11 for audio mode and 13 for white-style rooms;
                        // any other room keeps 10.
                        var scene = 10
                        val audioRoom = presenter?.room
                        if (audioRoom != null && LiveRoomUtils.isAudioMode(audioRoom)) {
                            scene = 11
                        } else {
                            val whiteStyleRoom = presenter?.room
                            if (whiteStyleRoom != null && LiveRoomUtils.isWhiteStyle(whiteStyleRoom)) {
                                scene = 13
                            } else {
                                presenter?.room?.let { LiveRoomUtils.checkVideoMode(it) }
                            }
                        }
                        val dialog = LuckyBoxDialog(context, scene)
                        // The dialog opens only when a fragment was passed. With a null fragment,
                        // the click still calls the listener and tracks the event but shows
                        // nothing.
                        fragment?.let { dialog.show(it.childFragmentManager, "LuckyBoxDialog") }
                    }
                }
            }
        }
    }

    /**
     * Binds share for the given room without the owner check that refreshTools makes.
     */
    fun refreshShareBtn(pkLiveRoom: PkLiveRoom?) {
        mView?.findViewById<ImageView>(R.id.image_share)?.setOnClickListener {
            listener?.onShareClick()
        }
        ShareButtonBinder.bind(mView?.findViewById<ImageView>(R.id.image_share), pkLiveRoom)
    }

    /**
     * A room that hides bottom tools hides five controls. Otherwise the owner gets the tools
     * button and loses share, and everyone else loses tools. With a null room the owner id is
     * null, which also matches a member whose id is null, so that case takes the owner branch.
     */
    fun refreshTools(pkLiveRoom: PkLiveRoom?) {
        if (pkLiveRoom != null && LiveRoomUtils.isHideBottomTools(pkLiveRoom)) {
            mView?.findViewById<ImageView>(R.id.image_tools)?.visibility = View.GONE
            mView?.findViewById<ImageView>(R.id.live_pk_bottom_magic_emoji)?.visibility = View.GONE
            mView?.findViewById<LinearLayout>(R.id.layout_first_charge)?.visibility = View.GONE
            mView?.findViewById<RelativeLayout>(R.id.rl_rose)?.visibility = View.GONE
            mView?.findViewById<ImageView>(R.id.layout_gift)?.visibility = View.GONE
        } else {
            val ownerId = if (pkLiveRoom != null) LiveRoomUtils.getOwnerId(pkLiveRoom) else null
            if (ownerId == currentMember?.id) {
                // Copies this bar's own visibility instead of forcing VISIBLE, so a hidden bar
                // keeps the tools button hidden too.
                mView?.findViewById<ImageView>(R.id.image_tools)?.visibility = this.visibility
                mView?.findViewById<ImageView>(R.id.image_tools)?.setOnClickListener {
                    listener?.onToolsClick()
                }
                mView?.findViewById<ImageView>(R.id.image_share)?.visibility = View.GONE
            } else {
                mView?.findViewById<ImageView>(R.id.image_tools)?.visibility = View.GONE
                // The share button is only bound for a single application id
                if (!TextCheckUtil.isEmpty(pkLiveRoom?.room_id) && "org.example.chat" == "org.example.dating") {
                    mView?.findViewById<ImageView>(R.id.image_share)?.setOnClickListener {
                        listener?.onShareClick()
                    }
                    ShareButtonBinder.bind(mView?.findViewById<ImageView>(R.id.image_share), mPkRoom)
                }
            }
        }
    }

    /**
     * A permanent stop. With the handler null, repeatSingleRoseAnim and showPopTxt schedule
     * nothing afterwards.
     */
    fun removeCallbacks() {
        mHandler?.removeCallbacks(mRunnable)
        mHandler = null
    }

    /**
     * Dereferences mView with !!, relying on init having set it.
     */
    fun repeatClickGift(count: Int) {
        mView!!.findViewById<SingleRepeatClickView>(R.id.btnSingleRose).showRepeatClick(count)
    }

    /**
     * Queues the next tick 2000 ms later, but only while PayStatusChecker.hasPaid() is true;
     * otherwise the loop ends after the current run. Nothing happens once the handler is null.
     */
    private fun repeatSingleRoseAnim() {
        if (PayStatusChecker.hasPaid()) {
            mHandler?.debounce(mRunnable, 2000L)
        }
    }

    /**
     * Forwards the result to the listener first, then shows a repeat count of 1 on the rose
     * button.
     */
    override fun sendGiftSuccess(targetId: String?, giftConsumeRecord: GiftConsumeRecord?, gift: Gift?) {
        listener?.onGiftSent(targetId, giftConsumeRecord, gift)
        mView?.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)?.showRepeatClick(1)
    }

    /**
     * Applies only to white-style rooms; for any other room, or no room, the backgrounds set by
     * the layout stay as they are.
     */
    fun setBtnBg() {
        val pkLiveRoom = this.mPkRoom
        if (pkLiveRoom != null && LiveRoomUtils.isWhiteStyle(pkLiveRoom)) {
            mView?.findViewById<ImageView>(R.id.layout_gift)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
            mView?.findViewById<SingleRepeatClickView>(R.id.btnSingleRose)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
            mView?.findViewById<ImageView>(R.id.iv_relation_conversation)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
            mView?.findViewById<ImageView>(R.id.iv_relation_conversation)
                ?.setImageResource(AppRes.drawable.icon_live_msg)
            mView?.findViewById<ImageView>(R.id.image_share)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
            mView?.findViewById<RelativeLayout>(R.id.layout_editText)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_msg_input_white_bg)
            mView?.findViewById<ImageView>(R.id.live_pk_bottom_magic_emoji)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
            mView?.findViewById<ImageView>(R.id.image_tools)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
            mView?.findViewById<ImageView>(R.id.iv_relation_conversation)
                ?.setBackgroundResource(AppRes.drawable.daltavia_shape_circle_translucent_white)
        }
    }

    /**
     * Does nothing until initMsgInput has created the presenter.
     */
    fun setVideoRoom(pkLiveRoom: PkLiveRoom?) {
        presenter?.updateRoom(pkLiveRoom)
    }

    /**
     * Empty text posts nothing. Otherwise the bubble appears after 60000 ms when delayLonger is
     * true, else after 2000 ms, and is hidden 10000 ms or 5000 ms after that. Each time it shows,
     * today's date is stored and a shown counter is incremented in CommonPreferences.
     */
    override fun showPopTxt(text: String?, delayLonger: Boolean) {
        if (!TextCheckUtil.isEmpty(text)) {
            mHandler?.postDelayed({
                // The x position is read only when the delayed block runs, so it reflects the
                // layout at that moment; a missing slot counts as 0.
                val firstChargeX = getFirstChargeLayout()?.x ?: 0.0f
                mView?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.INVISIBLE
                mView?.findViewById<TextView>(R.id.tv_one_gif)?.text = text
                // Example: slot x 300 px, measured text 200 px, and 36 dp giving 108 px at density
                // 3, so the bubble goes to x = 300 - 200 + 108 = 208.
                val textWidth = mView?.findViewById<TextView>(R.id.tv_one_gif)
                    ?.let { TextWidthHelper.measureWidth(it) } ?: 0
                // Place the bubble so that it points at the first charge button
                mView?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.x =
                    firstChargeX - textWidth + DensityUtils.dp2px(36.0f)
                mView?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.VISIBLE
                CommonPreferences.getInstance().putString("first_change_air ", TimeFormatUtil.today())
                // Read-then-write increment: a stored 4 becomes 5.
                val shownCount = CommonPreferences.getInstance().getLong("first_change_air_data", 0L)
                CommonPreferences.getInstance().putLong("first_change_air_data", shownCount + 1L)
                // Tapping the text hides both the text and its bubble before the timed hide runs.
                mView?.findViewById<TextView>(R.id.tv_one_gif)?.setOnClickListener {
                    mView?.findViewById<TextView>(R.id.tv_one_gif)?.visibility = View.GONE
                    mView?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.GONE
                }
                mHandler?.postDelayed({
                    mView?.findViewById<RelativeLayout>(R.id.rl_one_gif)?.visibility = View.GONE
                }, if (delayLonger) 10000L else 5000L)
            }, if (delayLonger) 60000L else 2000L)
        }
    }

    /**
     * Rebuilds the row on each call. Old reply views are removed, then at most the first two
     * configured replies are added, with blank ones skipped. Two blank entries therefore leave a
     * visible but empty row. Tapping a reply passes its text to action.
     */
    fun showQuickReply(action: (String) -> Unit) {
        mView?.findViewById<HorizontalScrollView>(R.id.layout_quick_reply)?.visibility = View.VISIBLE
        mView?.findViewById<LinearLayout>(R.id.layout_quick_reply_content)?.removeAllViews()
        val quickReplies = ConfigManager.moduleConfig?.live_room_welcome_quick_reply
        quickReplies?.take(2)?.forEachIndexed { _, reply ->
            if (!BlankChecker.isBlank(reply)) {
                val replyView = QuickReplyViews.createReplyView(context, reply)
                replyView.setOnClickListener { action.invoke(reply) }
                mView?.findViewById<LinearLayout>(R.id.layout_quick_reply_content)?.addView(replyView)
            }
        }
    }

    /**
     * When the stored date differs from today, the daily count is set to 0 and today is stored,
     * both with commit writes. The stop flag is then cleared so mRunnable does not return early,
     * and the loop is scheduled, subject to the same pay check.
     */
    fun startSingleRoseAnim() {
        if (TimeFormatUtil.today() != PrefUtils.getString(context, "single_rose_effect_date")) {
            PrefUtils.saveIntCommit(context, "single_rose_effect_counts", 0)
            PrefUtils.saveStringCommit(context, "single_rose_effect_date", TimeFormatUtil.today())
        }
        PrefUtils.putBoolean(context, "single_rose_effect_stop", false)
        repeatSingleRoseAnim()
    }

    /**
     * Host callbacks. onClick calls five of them, the tools and share buttons call onToolsClick
     * and onShareClick, and sendGiftSuccess calls onGiftSent.
     */
    interface ActionListener {
        fun onEmojiClick()

        fun onGiftClick()

        fun onEditClick()

        fun onToolsClick()

        fun onMagicEmojiClick()

        fun onGiftSent(targetId: String?, record: GiftConsumeRecord?, gift: Gift?)

        fun onShareClick()

        fun onConversationClick()
    }

    /**
     * Called from refreshFirstPay. onFirstPayShown fires only in the banner branch and
     * onLuckyBoxShown only in the lotteries setting branch. The click callbacks come from the
     * slot's click handler.
     */
    interface FirstPayListener {
        fun onFirstPayClick()

        fun onFirstPayShown()

        fun onLuckyBoxShown()

        fun onLuckyBoxClick()
    }

    companion object {
        private val TAG: String = PkLiveRoomMsgInputView.javaClass.simpleName
        /**
         * Remote animation played by refreshFirstPay in the lotteries setting branch when
         * useDefaultIcon is false.
         */
        private val URL_ICON_LUCKY_BOX_SVGA = "http://img.cdn.example/uploads/tuiguang/apk/2022-06-22/lucky_box.svga"
    }
}
