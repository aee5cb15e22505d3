/*
 * A chat message input bar built as a LinearLayout that inflates layout_emoji_input: a text field,
 * two send buttons, a five-button top row, a grid of larger buttons and three bottom panels
 * (input_options_area, extend_bottom_layout and layout_emoji). The panels are given the keyboard's
 * height, and the button and keyboard handlers keep at most one panel open while it stands in for
 * the keyboard. A global layout listener compares the window's visible frame with the tallest
 * frame seen so far to tell whether the keyboard is up, closing panels when it opens and
 * collapsing the bar when it closes with no panel open. User actions go out to one primary
 * MessageListener, set by setOnClickViewListener, and to every listener added with
 * addOnClickLisnter, though some events reach only the primary one. Hiding the keyboard casts the
 * view's context to Activity, so the view must live in an Activity.
 */
package com.daltavia.ui.message.view

import app.lib.module.message.detail.MessageCallback
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R as AppR
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.uikit.emoji.view.UiKitEmojiHintView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiView
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconGifEditText
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout
import com.daltavia.event.EventBusManager
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.emoji.bean.People
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.live.group.adapter.BaseRecyclerAdapter
import com.daltavia.ui.message.adapter.MsgButtonAdapter
import com.daltavia.ui.message.adapter.MsgInputSmallBtnAdapter
import com.daltavia.ui.message.bean.ChatSourceHiddenGiftsBean
import com.daltavia.ui.message.bean.MsgButtonBean
import com.daltavia.ui.message.event.EventQuestCard

import app.di.PopupGuard
import lib.shared.core.stat.TrackPage
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.DensityUtils
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.DensityUtils as DimenUtils
import app.media.file.TextUtils2
import app.core.feature.live.room.config.ConfigFlags
import app.base.feature.live.group.floating.LiveGroupStatus
import app.live.pkrtc.ModuleStarter
import app.core.feature.live.common.permission.PermissionScene
import app.core.feature.live.common.permission.PermissionType
import app.main.ui.live.video.focus.AudioFocusHelper
import app.util.ConfigManager
import app.core.util.Logger2
import app.util.PrefUtils

import java.util.ArrayList

import me.daltavia.R

@NBSInstrumented
class MessageInputView : LinearLayout, View.OnClickListener, UiKitEmojiView.EmojiGifListener, UiKitEmojiHintView.VisibilityListener {
    private val TAG = MessageInputView::class.java.simpleName

    interface AddStatusListener {

    }

    /**
     * These labels are also the keys that item clicks are matched against, through
     * MsgButtonBean.textName, so changing a label's text changes which branch its button runs.
     */
    private val BUTTON_TEXT_SELECT_IMAGE = "图片"
    private val BUTTON_TEXT_TAKE_PHOTO = "相机"
    private val BUTTON_TEXT_SEND_GIFT = "表达好感"
    private val BUTTON_TEXT_QUESTION = "趣味问答"
    private val BUTTON_TEXT_INVITE_DATE = "邀请相亲"
    private val BUTTON_TEXT_1V1_VIDEO = "视频通话"
    private val BUTTON_TEXT_1V1_AUDIO = "语音通话"
    private val BUTTON_TEXT_MERGE_VIDEO_AND_AUDIO = "视频语音合并"
    private val BUTTON_TEXT_THREE_VIDEO = "公开相亲"

    /**
     * Labels for the five-button top row built in initSmallBtnListView; as above, dispatch
     * compares against these exact strings.
     */
    private val BUTTON_AUDIO_MSG = "语音消息"
    private val BUTTON_GIFT = "礼物消息"
    private val BUTTON_EXTEND = "扩展+号"
    private val BUTTON_EMOJI = "表情"

    private var mView: View? = null
    private var emojiView: UiKitEmojiView? = null
    private var mContext: Context? = null
    /**
     * Keyboard visibility from the previous observekeyBoard pass; comparing it with the current
     * value turns every layout pass into open and close transitions.
     */
    private var isVisiableForLast = false
    private var targetId: String? = null
    private var targetSex: Int? = null
    private var mAdapter: MsgButtonAdapter? = null
    private var keyboardHeight = 0
    /**
     * Largest window-visible bottom edge seen so far, taken as the bottom with no keyboard; it
     * only grows, and starts at 0 until the first layout pass.
     */
    private var heightMax = 0
    private var isShowRecommond = false
    private var mSendGiftPopupWindow: PopupWindow? = null
    /**
     * Set once the gift hint bubble has been shown; initSendGiftBubble then returns early for the
     * rest of this view's life.
     */
    private var mHasShowSendGiftPopup: Boolean = false
    private var comeFrom: String? = null
    private var listener: MessageListener? = null
    /**
     * Secondary listeners; addOnClickLisnter appends without checking for duplicates, so a
     * listener added twice gets each callback twice.
     */
    private var mListeners: MutableList<MessageListener> = ArrayList()
    private var addStatusWhenInputText: AddStatusListener? = null
    private var isBanAddAndAudio = false
    private var inputMethodManager: InputMethodManager? = null
    private var mHandler: Handler? = null
    private var loveVideoMsgBtn: MsgButtonBean? = null
    private var loveAudioMsgBtn: MsgButtonBean? = null
    /**
     * Entries of the large button grid, shared by reference with mAdapter, so any change here
     * needs a notifyDataSetChanged to show.
     */
    private val mList = ArrayList<MsgButtonBean>()

    /**
     * 弹出气泡X坐标
     */
    private var mPopupX = -1

    /**
     * 弹出气泡Y坐标
     */
    private var mPopupY = -1

    /**
     * Character limit applied in afterTextChanged; 0 or less leaves the text unlimited.
     */
    private var maxWordsCount = 0

    /**
     * Loaded from preferences on the first read and cached in the backing field, so later reads
     * return the cached object even if the stored configuration changes.
     */
    private var userConfig: V3Configuration? = null
        get() {
            AppMethodBeat.i(298847)
            if (field == null) {
                field = PrefUtils.getV3Configuration(PopupGuard.getAppContext())
            }
            val config = field
            AppMethodBeat.o(298847)
            return config
        }

    /**
     * 大号按钮区域的小表情图标
     */
    private var emojiResId = AppR.drawable.daltavia_icon_msginput_emoji
    /**
     * Icon shown on input_emoji while the emoji panel is open, meaning the next tap returns to the
     * keyboard.
     */
    private var keyboardResId = AppR.drawable.daltavia_icon_msginput_keyboard

    /**
     * Read by changeButtonModel: while true, input_send_button_new is hidden whenever the text is
     * empty.
     */
    private var showAddBtn = true

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(298823)
        init(null, 0)
        AppMethodBeat.o(298823)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(298824)
        init(attrs, 0)
        AppMethodBeat.o(298824)
    }

    /**
     * Toggles the voice options panel (input_options_area) against the keyboard, refusing while a
     * live room is active and when the add and audio features are banned.
     */
    private fun clickAudioMsg() {
        AppMethodBeat.i(298835)
        // While a live room is active this only shows a toast and returns, leaving panels and
        // keyboard untouched.
        if (LiveGroupStatus.ActivityLifecycleHelper.isLiving()) {
            ToastUtils.showToast(context.getString(AppR.string.live_group_living_cannot_use_audio))
            AppMethodBeat.o(298835)
            return
        }
        // The panel logic runs only when both of these checks return false; otherwise the method
        // does nothing.
        if (!ModuleStarter.checkScene(PermissionScene.USE_MIC) && !ModuleStarter.checkType(PermissionType.USE_MIC)) {
            // Any audio focus still held is released before the voice panel can be used.
            val mAudioFocusHelper = AudioFocusHelper.LifecycleTracker
            if (mAudioFocusHelper.isFocusHeld()) {
                mAudioFocusHelper.releaseFocus()
            }
            // When banned only the primary listener is told, and nothing else changes.
            if (isBanAddAndAudio) {
                listener?.onBannedFeatureClicked()
                AppMethodBeat.o(298835)
                return
            }
            // Open panel: bring the keyboard back and close the panel. Closed panel: open it and
            // hide the keyboard, so the two never show together.
            if (mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility == View.VISIBLE) {
                showSoftInput()
                mView!!.findViewById<LinearLayout>(R.id.input_options_area).setVisibility(View.GONE)
            } else {
                mView!!.findViewById<LinearLayout>(R.id.input_options_area).setVisibility(View.VISIBLE)
                CommonUtils2.hideKeyboard(mContext as? Activity, null)
            }
            // The extend and emoji panels are always closed here, keeping at most one bottom panel
            // open.
            hideButtonView()
            mView!!.findViewById<LinearLayout>(R.id.layout_emoji).setVisibility(View.GONE)
            // The primary listener is told 500 ms later rather than at once, so it reads the
            // layout after these visibility changes have been applied.
            mHandler?.postDelayed(Runnable {
                listener?.onInputLayoutChanged()
            }, 500)
            SensorsTracker.trackerInstance.trackElementClick(TrackPage.Current.get(), "语音")
        }
        AppMethodBeat.o(298835)
    }

    /**
     * Toggles the extend panel against the keyboard; the voice panel is always closed first and
     * the emoji panel after, so only the extend panel can stay open.
     */
    private fun clickBottomExtendLayout() {
        AppMethodBeat.i(298836)
        mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility = View.GONE
        // Open extend panel: close it (and the gift bubble) and bring the keyboard back.
        if (mView!!.findViewById<ConstraintLayout>(R.id.extend_bottom_layout).visibility == View.VISIBLE) {
            hideButtonView()
            this.showSoftInput()
        } else {
            // Clearing focus first keeps the field from pulling the keyboard up again while the
            // panel opens.
            mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).clearFocus()
            if (inputMethodManager != null) {
                val imm: InputMethodManager? = inputMethodManager
                // The cast throws if this view's context is not an Activity, and the non-null
                // assertion below throws if the window has no decor view yet.
                val window: Window? = (context as Activity).window
                val view: View? = window?.peekDecorView()
                imm!!.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
            mView!!.findViewById<ConstraintLayout>(R.id.extend_bottom_layout).visibility = View.VISIBLE
        }
        // With the emoji panel closed, its toggle icon goes back to the emoji image so the next
        // tap opens emojis.
        mView!!.findViewById<LinearLayout>(R.id.layout_emoji).setVisibility(View.GONE)
        mView!!.findViewById<ImageView>(R.id.input_emoji)
                .setImageResource(emojiResId)
        AppMethodBeat.o(298836)
    }

    /**
     * Closes the extend panel and dismisses the gift hint bubble if one was created; the other two
     * panels are left as they are.
     */
    private fun hideButtonView() {
        AppMethodBeat.i(298850)
        mView!!.findViewById<ConstraintLayout>(R.id.extend_bottom_layout).setVisibility(View.GONE) // 隐藏扩展功能layout
        if (mSendGiftPopupWindow != null) {
            mSendGiftPopupWindow!!.dismiss()
        }
        AppMethodBeat.o(298850)
    }

    /**
     * Does nothing until init has created emojiView.
     */
    fun addEmojiCollection(emojiCollectionType: String?) {
        AppMethodBeat.i(298831)
        if (null != emojiView) {
            emojiView!!.addEmojiCollection(emojiCollectionType)
        }
        AppMethodBeat.o(298831)
    }

    /**
     * Stores the context used for the keyboard-hiding casts and appends the listener to
     * mListeners; unlike setOnClickViewListener, it never replaces the primary listener.
     */
    fun addOnClickLisnter(context: Context, listener: MessageListener) {
        AppMethodBeat.i(298832)
        mContext = context
        mListeners.add(listener)
        AppMethodBeat.o(298832)
    }

    /**
     * Adds a part of the chat screen as a listener: typed text, the photo and gift buttons, sent
     * text and the input area's visibility are passed on to its [MessageCallback].
     */
    fun addOnClickLisnter(context: Context, callback: MessageCallback) {
        // Callbacks not overridden here fall back to the empty bodies in SimpleMessageListener,
        // and a null send content is dropped rather than forwarded.
        addOnClickLisnter(context, object : SimpleMessageListener() {
            override fun onInputTextChanged(content: String) = callback.onInputTextChanged(content)

            override fun onInputLayoutVisibilityChanged(isVisiable: Boolean) = callback.onKeyboardShown(isVisiable)

            override fun onSendGiftClicked() = callback.onChooseGift()

            override fun onMergeVideoAudioClicked() = callback.onChooseCall()

            override fun onTakePhoto() = callback.onTakePhoto()

            override fun onEmojiSelected(emojiString: String) {}

            override fun onSendClicked(content: String?) {
                if (content != null) callback.onTextMessage(content)
            }

            override fun onExtendLayoutToggled() {}
        })
    }

    /**
     * A positive height resizes the panels to match. Zero or less means the keyboard closed, and
     * the bar collapses unless a panel is open, since an open panel is standing in for the
     * keyboard.
     */
    fun adjustKeyboardHeightChanged(heightLast: Int) {
        AppMethodBeat.i(298833)
        if (heightLast > 0) {
            this.setLayoutkeyboardHeight(heightLast)
        } else {
            if (!this.isExtendLayoutVisibility) {
                hideMsgInputLayout()
            }
        }
        AppMethodBeat.o(298833)
    }

    /**
     * Syncs the send buttons with the text. Example with showAddBtn true: for "" the new send
     * button is gone and both are disabled; for "hi" it is visible and both are enabled.
     */
    fun changeButtonModel(content: String) {
        AppMethodBeat.i(298834)
        //发送按钮
        mView?.findViewById<Button>(R.id.input_send_button_new)?.apply {
            visibility = if (showAddBtn && TextUtils2.isEmpty(content)) GONE else VISIBLE
        }
        // input_send_button's visibility is not changed here, only its enabled state; showAddBtn
        // is what makes it visible.
        mView?.findViewById<Button>(R.id.input_send_button)?.apply {
            isEnabled = !TextUtils2.isEmpty(content)
        }
        mView?.findViewById<Button>(R.id.input_send_button_new)?.apply {
            isEnabled = !TextUtils2.isEmpty(content)
        }
        AppMethodBeat.o(298834)
    }

    /**
     * Empty emoji strings are ignored. Otherwise the primary listener and each listener in
     * mListeners get the emoji, and only the primary one hears about the layout change.
     */
    override fun clickEmojiGif(emoji: String?) {
        AppMethodBeat.i(298837)
        if (!TextUtils2.isEmpty(emoji)) {
            listener?.onEmojiSelected(emoji!!)
            for (listener in mListeners) {
                listener.onEmojiSelected(emoji!!)
            }
            listener?.onInputLayoutChanged()
        }
        AppMethodBeat.o(298837)
    }

    /**
     * Switches between the emoji panel and the keyboard, always closing the voice and extend
     * panels first.
     */
    fun clickEmojiOrKeyBoard() {
        AppMethodBeat.i(298838)
        mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility = View.GONE
        hideButtonView()
        // The emoji panel's visibility decides the direction: open means go back to the keyboard,
        // closed means hide the keyboard and show emojis.
        val isEmojiLayoutVisiable = mView!!.findViewById<LinearLayout>(R.id.layout_emoji).visibility == View.VISIBLE
        if (isEmojiLayoutVisiable) {
            mView!!.findViewById<ImageView>(R.id.input_emoji)
                    .setImageResource(emojiResId)
            showSoftInput()
            mView!!.findViewById<LinearLayout>(R.id.layout_emoji)
                    .setVisibility(View.GONE)
            SensorsTracker.trackerInstance.trackElementClick(TrackPage.Current.get(), "键盘")
        } else {
            // Same keyboard-hiding steps as in clickBottomExtendLayout, with the same Activity and
            // decor view preconditions.
            mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).clearFocus()
            if (inputMethodManager != null) {
                val imm: InputMethodManager? = inputMethodManager
                val window: Window? = (context as Activity).window
                val view: View? = window?.peekDecorView()
                imm!!.hideSoftInputFromWindow(view!!.windowToken, 0)
            }
            // The emoji panel appears 100 ms after the keyboard is asked to hide, not in the same
            // pass.
            mHandler?.postDelayed(Runnable {
                mView!!.findViewById<LinearLayout>(R.id.layout_emoji).setVisibility(View.VISIBLE)
            }, 100)
            mView!!.findViewById<ImageView>(R.id.input_emoji)
                    .setImageResource(keyboardResId)
            SensorsTracker.trackerInstance.trackElementClick(TrackPage.Current.get(), "表情")
        }
        // Sent to the primary listener only, in both directions.
        listener?.onInputLayoutChanged()
        AppMethodBeat.o(298838)
    }

    /**
     * Each of these accessors looks the view up in mView on every call; the nullable ones return
     * null before inflation, and the non-null ones throw instead.
     */
    val addBtn: ImageView?
        get() {
            AppMethodBeat.i(298839)
            val ivAddBottonsArea = mView?.findViewById<ImageView>(R.id.extend_add_btn)
            AppMethodBeat.o(298839)
            return ivAddBottonsArea
        }

    val audioBtn: ImageView?
        get() {
            AppMethodBeat.i(298840)
            val ivRecord = mView?.findViewById<ImageView>(R.id.btn_audio_record)
            AppMethodBeat.o(298840)
            return ivRecord
        }

    val audioRecordButton: AudioRecordButton
        get() {
            AppMethodBeat.i(298841)
            val btn_audio_record = mView!!.findViewById<AudioRecordButton>(R.id.input_audio_button)
            AppMethodBeat.o(298841)
            return btn_audio_record
        }

    val audioRecordButtonLayout: LinearLayout
        get() {
            AppMethodBeat.i(298842)
            val laytou = mView!!.findViewById<LinearLayout>(R.id.input_options_area)
            AppMethodBeat.o(298842)
            return laytou
        }
    /**
     * Returns the field as a plain EditText, though init and the click handlers treat it as
     * UiKitEmojiconGifEditText.
     */
    val editText: EditText?
        get() {
            AppMethodBeat.i(298843)
            val editText = mView?.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text)
            AppMethodBeat.o(298843)
            return editText
        }

    val emojiBtn: ImageView?
        get() {
            AppMethodBeat.i(298844)
            val iv_emoji = mView?.findViewById<ImageView>(R.id.input_emoji)
            AppMethodBeat.o(298844)
            return iv_emoji
        }
    val sendBtn: Button?
        get() {
            AppMethodBeat.i(298845)
            val btn_send = mView?.findViewById<Button>(R.id.input_send_button)
            AppMethodBeat.o(298845)
            return btn_send
        }

    val sendBtnNew: Button?
        get() {
            AppMethodBeat.i(298846)
            val btn_send = mView?.findViewById<Button>(R.id.input_send_button_new)
            AppMethodBeat.o(298846)
            return btn_send
        }

    /**
     * Closes all three bottom panels and the gift bubble and resets the emoji icon; the flag is
     * passed unchanged to the primary listener and each one in mListeners.
     */
    fun hideBottomExtendLayout(isKeyboardShow: Boolean) {
        AppMethodBeat.i(298848)
        listener?.onInputLayoutVisibilityChanged(isKeyboardShow)
        for (listener in mListeners) {
            listener.onInputLayoutVisibilityChanged(isKeyboardShow)
        }
        hideButtonView()
        mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility = View.GONE

        mView!!.findViewById<LinearLayout>(R.id.layout_emoji)
                .setVisibility(View.GONE)
        mView!!.findViewById<ImageView>(R.id.input_emoji).setImageResource(emojiResId)
        AppMethodBeat.o(298848)
    }

    /**
     * Clears the red-point flag only on the send-gift entry of the large grid, redraws the grid
     * and dismisses any gift bubble.
     */
    fun hideBtnLikeRedDot() {
        AppMethodBeat.i(298849)
        for (headerBean in mList) {
            if (headerBean.textName == BUTTON_TEXT_SEND_GIFT) {
                headerBean.isShowRedPoint = false
            }
        }
        mAdapter?.notifyDataSetChanged()

        mSendGiftPopupWindow?.dismiss()
        AppMethodBeat.o(298849)
    }

    /**
     * Full collapse: drops focus, hides the keyboard, closes every panel and reports false to
     * listeners. It returns at once if the context is no longer alive, and needs an Activity
     * context.
     */
    fun hideMsgInputLayout() {
        AppMethodBeat.i(298851)
        if (!ActivityUtils.isContextAlive(context)) {
            AppMethodBeat.o(298851)
            return
        }
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).clearFocus()
        CommonUtils2.hideKeyboard(context as Activity, null)
        hideBottomExtendLayout(false)
        AppMethodBeat.o(298851)
    }

    /**
     * 初始化通话区域
     * 扩展区域
     * 表情区域
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        AppMethodBeat.i(298852)
        // Inflating with this view as root attaches the layout directly, so mView is this view and
        // every later findViewById searches the inflated tree.
        mView = View.inflate(context, R.layout.layout_emoji_input, this)
        var useSystemDefault = false
        if (attrs != null) {
            // Only index 0 of the EmojiconGif styleable is read; it selects whether the emoji view
            // uses system default emoji rendering, and it defaults to false when no attributes are
            // given.
            val typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.EmojiconGif, defStyle, 0)
            useSystemDefault = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }

        // Sizes the panels from the height saved on an earlier run; with nothing saved the stored
        // value is 0 and setLayoutkeyboardHeight returns without changes.
        setLayoutkeyboardHeight(PrefUtils.getIntDefault(context, "key_board_height", 0))
        // Must run before initListView, because the adapter there wraps mList and gets only the
        // entries present at that moment.
        initListData()
        initListView()
        initSmallBtnListView()

        // initListView has just made input_emoji visible; this line hides it again, along with the
        // other large-bar icons.
        mView?.findViewById<ImageView>(R.id.input_emoji)?.visibility = View.GONE

        mView?.findViewById<ImageView>(R.id.btn_audio_record)?.visibility = View.GONE
        mView?.findViewById<ImageView>(R.id.extend_add_btn)?.visibility = View.GONE
        mView?.findViewById<TextView>(R.id.tv_msg_input_bt_refer)?.visibility = View.GONE
        mView?.findViewById<LinearLayout>(R.id.layout_send_new)?.run {
            (layoutParams as? RelativeLayout.LayoutParams)?.let {
                it.leftMargin = DimenUtils.dpToPx(-10f)
            }
        }
        mView?.findViewById<Button>(R.id.input_send_button_new)?.run {
            (layoutParams as? LinearLayout.LayoutParams)?.let {
                it.leftMargin = DimenUtils.dpToPx(0f)
            }
        }
        mView?.findViewById<ConstraintLayout>(R.id.msg_input_layout)?.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.bottomMargin = DimenUtils.dpToPx(40f)
            }
        }
        mView?.findViewById<LinearLayout>(R.id.msg_small_btn_layout)?.run {
            layoutParams?.let {
                it.height = DimenUtils.dpToPx(40f)
            }
        }

        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = DensityUtils.dpToPx(30)
            }
        }

        //监听事件
        initListener()

        // The emoji panel is built in code rather than inflated and reports picks back through
        // clickEmojiGif, since this view is its listener.
        emojiView = UiKitEmojiView(context, useSystemDefault, UiKitEmojiView.SceneType.MESSAGE_INPUT)
        emojiView?.setListener(this)

        // Stays null if the service is not an InputMethodManager; every keyboard call below checks
        // for that.
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        mHandler = Handler()
        // The emoji view and the hint view are both bound to the same text field, so picked emojis
        // are inserted there.
        mView!!.findViewById<LinearLayout>(R.id.layout_emoji).addView(emojiView)
        emojiView!!.setUpWithEditText(mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text))
        mView!!.findViewById<UiKitEmojiHintView>(R.id.emoji_hint_view).setUpWithEditText(mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text))
        AppMethodBeat.o(298852)
    }

    /**
     * Builds the large button grid over mList, four columns, with clicks matched by label.
     */
    private fun initListView() {
        AppMethodBeat.i(298855)
        mAdapter = MsgButtonAdapter(context, mList)
        // Taps use the position to read mList again and ignore the item passed in, so the position
        // must still match mList when the click arrives.
        mAdapter!!.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<MsgButtonBean> {
            override fun onItemClick(position: Int, t: MsgButtonBean?) {
                AppMethodBeat.i(298814)
                handleItemClick(position, t)
                AppMethodBeat.o(298814)
            }

            private fun handleItemClick(position: Int, t: MsgButtonBean?) {
                AppMethodBeat.i(298813)
                val headerBean = mList[position]
                val textName: String? = headerBean.textName

                // Labels that are not in mList never reach their branch; a label that matches
                // nothing does nothing.
                if (textName == BUTTON_TEXT_SELECT_IMAGE) {
                    CommonUtils2.hideKeyboard(mContext as? Activity, null)
                    listener?.onPickImageClicked()
                    for (listener in mListeners) {
                        listener.onPickImageClicked()
                    }
                } else if (textName == BUTTON_TEXT_TAKE_PHOTO) {
                    CommonUtils2.hideKeyboard(mContext as? Activity, null)
                    listener?.onTakePhoto()
                    for (listener in mListeners) {
                        listener.onTakePhoto()
                    }
                } else if (textName == BUTTON_TEXT_SEND_GIFT) {
                    hideMsgInputLayout()
                    listener?.onSendGiftClicked()
                    for (listener in mListeners) {
                        listener.onSendGiftClicked()
                    }
                } else if (textName == BUTTON_TEXT_QUESTION) {
                    // The quiz label is posted as an event on the bus instead of going to any
                    // listener.
                    EventBusManager.post(EventQuestCard(BUTTON_TEXT_QUESTION))
                } else if (textName == BUTTON_TEXT_INVITE_DATE) {
                    CommonUtils2.hideKeyboard(mContext as? Activity, null)
                    listener?.onInviteDateFromListClicked()
                    for (listener in mListeners) {
                        listener.onInviteDateFromListClicked()
                    }
                } else if (textName == BUTTON_TEXT_1V1_VIDEO) {
                    listener?.onVideoCallClicked()
                    for (listener in mListeners) {
                        listener.onVideoCallClicked()
                    }
                } else if (textName == BUTTON_TEXT_1V1_AUDIO) {
                    listener?.onAudioCallClicked()
                    for (listener in mListeners) {
                        listener.onAudioCallClicked()
                    }
                }
                AppMethodBeat.o(298813)
            }
        })
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // Four columns; GridDividerItemDecoration(10, 10) adds the spacing between cells.
        val layoutManager = GridLayoutManager(context, 4)
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(GridDividerItemDecoration(10, 10))

        mView?.findViewById<ImageView>(R.id.input_emoji)?.visibility = View.VISIBLE
        mView?.findViewById<ImageView>(R.id.input_topic)?.visibility = View.GONE
        mView?.findViewById<ImageView>(R.id.input_emoji_type)?.visibility = View.GONE
        AppMethodBeat.o(298855)
    }

    /**
     * Wires clicks to onClick, starts both send buttons disabled until text arrives, and adds
     * keyboard, text and focus watchers to the field.
     */
    private fun initListener() {
        AppMethodBeat.i(298856)
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).setOnClickListener(this)
        mView!!.findViewById<Button>(R.id.input_send_button).setOnClickListener(this)
        mView!!.findViewById<Button>(R.id.input_send_button_new).setOnClickListener(this)

        mView!!.findViewById<Button>(R.id.input_send_button).setEnabled(false)
        mView!!.findViewById<Button>(R.id.input_send_button_new).setEnabled(false)
        mView!!.findViewById<ImageView>(R.id.btn_audio_record).setOnClickListener(this)
        mView!!.findViewById<StateConstraintLayout>(R.id.layout_audio_record_new).setOnClickListener(this)

        mView?.findViewById<ImageView>(R.id.extend_add_btn)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.input_emoji)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.input_topic)?.setOnClickListener(this)
        mView?.findViewById<ImageView>(R.id.input_emoji_type)?.setOnClickListener(this)

        //监听键盘显示隐藏
        mView?.findViewById<EditText>(R.id.input_edit_text)?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every layout pass of the field's tree, so observekeyBoard has to be cheap
            // and must only act on changes in keyboard state.
            override fun onGlobalLayout() {
                AppMethodBeat.i(298815)
                observekeyBoard()
                AppMethodBeat.o(298815)
            }
        })

        // Each edit reports the trimmed text, enforces maxWordsCount, then updates the send
        // buttons.
        mView?.findViewById<EditText>(R.id.input_edit_text)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(298816)
                // The trimmed text feeds the listeners, the limit check and changeButtonModel, so
                // whitespace-only input counts as empty.
                var content = s.toString().trim()
                listener?.onInputTextChanged(content)
                for (listener in mListeners) {
                    listener.onInputTextChanged(content)
                }
                // Over the limit, a trailing bracketed token found in People.NEW_DATA is removed
                // whole instead of cut in half. Example: limit 10, eight characters plus a
                // four-character listed token (12) leaves 8, and the cut below is skipped; an
                // unlisted token is cut to the first 10.
                if (!TextUtils2.isEmpty(content)) {
                    //超过最大字数后
                    if (maxWordsCount > 0 && content.length > maxWordsCount) {
                        //emoji修复
                        if (content.endsWith("]")) {
                            if (content.contains("[")) {
                                val startIndex = content.lastIndexOf("[")
                                Logger2.debug(TAG, "checkEditTextWithLength :: startIndex = $startIndex")
                                // The last '[' must come before the last character, so the token
                                // has something between it and the closing bracket.
                                if (startIndex < content.lastIndex) {
                                    val emojiText = content.substring(startIndex)
                                    Logger2.debug(TAG, "checkEditTextWithLength :: emojiText = $emojiText")
                                    if (People.NEW_DATA.contains(emojiText)) {
                                        content = content.substring(0, startIndex)
                                        ToastUtils.showToastRes(AppR.string.input_toast_beyond_words_limit)
                                    }
                                }
                            }
                        }
                        // Hard cut for anything still too long after the token step.
                        if (content.length > maxWordsCount) {
                            content = content.substring(0, maxWordsCount)
                        }
                        // setText runs this watcher again, but the new text is within the limit,
                        // so the second pass only refreshes listeners and buttons and stops there.
                        mView?.findViewById<EditText>(R.id.input_edit_text)?.setText(content)
                        mView?.findViewById<EditText>(R.id.input_edit_text)?.setSelection(content.length)
                    }
                }
                changeButtonModel(content)
                AppMethodBeat.o(298816)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppMethodBeat.i(298817)
                // The field's startEditTime is stamped with the current time before each change.
                mView!!.findViewById<UiKitEmojiconEditText>(R.id.input_edit_text).startEditTime = System.currentTimeMillis()
                AppMethodBeat.o(298817)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppMethodBeat.i(298818)

                AppMethodBeat.o(298818)
            }
        })

        // On focus gain all panels close. The flag is read before they close, so listeners learn
        // whether a panel was open at that moment.
        mView?.findViewById<EditText>(R.id.input_edit_text)?.setOnFocusChangeListener { view, isfocus ->
            Logger2.debug(TAG, " isfocus = $isfocus")
            if (isfocus) {
                //点击输入框时，隐藏加号界面和底部扩展区域
                hideBottomExtendLayout(isExtendLayoutVisibility)
            }
        }

        // The hint view reports emoji picks through clickEmojiGif and its window visibility
        // through onWindowVisibility.
        mView?.findViewById<UiKitEmojiHintView>(R.id.emoji_hint_view)?.setListener(this)
        mView?.findViewById<UiKitEmojiHintView>(R.id.emoji_hint_view)?.setWindowVisibilityListener(this)
        AppMethodBeat.o(298856)
    }

    /**初始化发送礼物气泡 */
    private fun initSendGiftBubble() {
        // Shows the gift hint bubble above the send-gift grid cell when that entry has its red
        // point set, at most once per view.
        AppMethodBeat.i(298857)
        if (mHasShowSendGiftPopup) {
            AppMethodBeat.o(298857)
            return
        }
        mSendGiftPopupWindow?.dismiss()
        // Posting to the RecyclerView runs the lookup after its pending layout, when
        // findViewByPosition can return the cell; a null cell makes showSendGiftHintBubble return.
        mView?.findViewById<RecyclerView>(R.id.recyclerView)?.post(Runnable {
            var index = 0
            var needShow = false
            // 是否有需要显示红点的item
            mList.forEachIndexed { i, bean ->
                if (bean.textName == BUTTON_TEXT_SEND_GIFT) {
                    needShow = bean.isShowRedPoint
                    index = i
                }
            }
            // If there are several send-gift entries, the last one decides both the flag and the
            // position.
            if (!needShow) { //没有需要显示的礼物消息，直接返回
                return@Runnable
            }
            //向上弹出气泡
            val view = mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager?.findViewByPosition(index)
            Logger2.debug(TAG, mView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager.toString())
            Logger2.debug(TAG, index.toString())
            Logger2.debug(TAG, view.toString())
            showSendGiftHintBubble(view)
        })
        AppMethodBeat.o(298857)
    }

    /**
     * Builds the top row of five small buttons; source is captured by the click handler and
     * decides whether the gift button acts.
     */
    private fun initSmallBtnListView(source: Int? = 0) {
        AppMethodBeat.i(298859)
        val btnList: MutableList<MsgButtonBean> = ArrayList()
        // A null module config counts as false.
        val isMergeVideoAudio = if (ConfigManager.moduleConfig?.messageInputVideoRedSwitch() == true) true else false
        // Entry order sets the on-screen order: audio message, gift, merged video and audio,
        // emoji, extend.
        btnList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.icon_conversation_audio_msg), BUTTON_AUDIO_MSG, false))
        btnList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.icon_conversation_gift), BUTTON_GIFT, false))
        btnList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.icon_conversation_1v1_video), BUTTON_TEXT_MERGE_VIDEO_AND_AUDIO, isMergeVideoAudio))
        btnList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.icon_conversation_emoji), BUTTON_EMOJI, false))
        btnList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.icon_conversation_extend), BUTTON_EXTEND, false))

        // Five columns, so the five buttons fit a single row.
        var adapter = MsgInputSmallBtnAdapter(context, btnList)
        adapter.itemClickListener = (object : BaseRecyclerAdapter.OnItemClickListener<MsgButtonBean> {
            override fun onItemClick(position: Int, t: MsgButtonBean?) {
                AppMethodBeat.i(298822)
                handleItemClick(position, t)
                AppMethodBeat.o(298822)
            }

            private fun handleItemClick(position: Int, t: MsgButtonBean?) {
                AppMethodBeat.i(298821)
                // As in the large grid, the position picks the entry from btnList and the passed
                // item is ignored.
                val headerBean = btnList[position]
                val textName = headerBean.textName

                if (textName == BUTTON_AUDIO_MSG) {
                    clickAudioMsg()
                } else if (textName == BUTTON_GIFT) {
                    // Gift opens only when chatSource(source) is false and source is not 53; it
                    // then collapses the input bar before telling listeners.
                    if (!ChatSourceHiddenGiftsBean.chatSource(source)) {
                        // 来源为 53 时不打开礼物
                        if (source != 53) {
                            hideMsgInputLayout()
                            listener?.onSendGiftClicked()
                            for (listener in mListeners) {
                                listener.onSendGiftClicked()
                            }
                        }
                    }
                } else if (textName == BUTTON_TEXT_1V1_VIDEO) {
                    listener?.onVideoCallClicked()
                    for (listener in mListeners) {
                        listener.onVideoCallClicked()
                    }
                } else if (textName == BUTTON_TEXT_MERGE_VIDEO_AND_AUDIO) {
                    listener?.onMergeVideoAudioClicked()
                    for (listener in mListeners) {
                        listener.onMergeVideoAudioClicked()
                    }
                } else if (textName == BUTTON_TEXT_1V1_AUDIO) {
                    listener?.onAudioCallClicked()
                    for (listener in mListeners) {
                        listener.onAudioCallClicked()
                    }
                } else if (textName == BUTTON_EMOJI) {
                    clickEmojiOrKeyBoard()
                } else if (textName == BUTTON_EXTEND) {
                    // When banned, every listener hears about it and the extend panel stays as it
                    // is.
                    if (isBanAddAndAudio) {
                        listener?.onBannedFeatureClicked()
                        for (listener in mListeners) {
                            listener.onBannedFeatureClicked()
                        }
                        AppMethodBeat.o(298821)
                        return
                    }
                    // Unlike the extend_add_btn path in onClick, this path notifies mListeners as
                    // well as the primary listener.
                    clickBottomExtendLayout()
                    listener?.onInputLayoutChanged()
                    listener?.onExtendLayoutToggled()

                    for (listener in mListeners) {
                        listener.onInputLayoutChanged()
                        listener.onExtendLayoutToggled()
                    }
                } else if (textName == BUTTON_TEXT_INVITE_DATE) {
                    listener?.onInviteDateClicked()
                    for (listener in mListeners) {
                        listener.onInviteDateClicked()
                    }
                }
                AppMethodBeat.o(298821)
            }
        })
        mView?.findViewById<RecyclerView>(R.id.top_recyclerView)?.adapter = adapter
        val layoutManager = GridLayoutManager(context, 5)
        mView?.findViewById<RecyclerView>(R.id.top_recyclerView)?.layoutManager = layoutManager

        AppMethodBeat.o(298859)
    }

    /**
     * 1. 键盘弹出
     * 2. 键盘收起
     * 注: ①键盘弹出底部占位会自动收起
     *    ②底部占位弹出键盘会自动收起
     */
    private fun observekeyBoard() {
        // Keyboard height is the tallest visible bottom seen minus the current one. Example:
        // bottom 2000 with no keyboard, then 1200 with it, gives 800 and marks the keyboard as
        // shown.
        AppMethodBeat.i(298861)
        val r = Rect()
        rootView?.getWindowVisibleDisplayFrame(r)
        val bottom = r.bottom
        if (bottom > heightMax) {
            heightMax = bottom
        }
        val keyboardHeight: Int = heightMax - bottom
        //判断Keyboard是否打开了
        val isVisiable = keyboardHeight > 0
        // A keyboard that has just closed with no panel open is reported to the primary listener
        // only.
        if (isVisiableForLast && !isVisiable && !this.isExtendLayoutVisibility) { //隐藏键盘
            listener?.onInputLayoutVisibilityChanged(false)
        }

        //键盘状态发生变化
        if (isVisiable && isVisiable != isVisiableForLast) {
            //键盘打开
            setLayoutkeyboardHeight(keyboardHeight)
            // On opening, the panels take the measured keyboard height and any open panel closes,
            // since the keyboard replaces it.
            hideBottomExtendLayout(true)
        } else if (!isVisiable && isVisiable != isVisiableForLast && !this.isExtendLayoutVisibility) {
            //键盘收起
            hideMsgInputLayout()
        }
        // Saved last so the next layout pass compares against this one.
        isVisiableForLast = isVisiable
        AppMethodBeat.o(298861)
    }

    /***
     * 设置底部布局（表情包布局／拍照布局／相册布局）的高度，使和键盘一样高
     */
    private fun setLayoutkeyboardHeight(keyboardHeight: Int) {
        // Gives all three bottom panels the keyboard's height, so a panel takes the same space as
        // the keyboard it replaces.
        AppMethodBeat.i(298867)
        // Zero or negative heights are ignored and leave the current sizes in place.
        if (keyboardHeight <= 0) {
            AppMethodBeat.o(298867)
            return
        }
        Logger2.debug(TAG, "keyboardHeight:$keyboardHeight")
        mView!!.findViewById<ConstraintLayout>(R.id.extend_bottom_layout).layoutParams.height = keyboardHeight
        mView!!.findViewById<LinearLayout>(R.id.input_options_area).layoutParams.height = keyboardHeight
        mView!!.findViewById<LinearLayout>(R.id.layout_emoji).layoutParams.height = keyboardHeight
        // Only the first height measured is saved; once the stored value is non-zero, later
        // heights resize the panels but are not persisted.
        if (PrefUtils.getIntDefault(context, "key_board_height", 0) == 0) {
            PrefUtils.saveIntCommit(context, "key_board_height", keyboardHeight)
        }

        // Primary listener only; this also fires from init, before any listener is set, where it
        // does nothing.
        listener?.onInputLayoutChanged()
        AppMethodBeat.o(298867)
    }

    /**
     * 显示表达好感气泡
     */
    private fun showSendGiftHintBubble(view: View?) {
        // Without an anchor cell there is nothing to place the bubble against, and no bubble is
        // shown.
        AppMethodBeat.i(298874)
        if (view == null) {
            AppMethodBeat.o(298874)
            return
        }

        val hintImageView = ImageView(context)
        val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        hintImageView.layoutParams = layoutParams
        hintImageView.setImageResource(AppR.drawable.ic_con_first_buy_rose_guide)

        // Measuring unconstrained gives the image's natural size, which is needed to place it
        // before it is ever laid out.
        hintImageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth: Int = hintImageView.measuredWidth
        val popupHeight: Int = hintImageView.measuredHeight
        val rect = Rect()// 控制位置
        view.getGlobalVisibleRect(rect)
        // Centred over the cell and sitting on its top edge. Example: centerX 300, top 1500, image
        // 200 by 80 gives x 200 and y 1420.
        mPopupX = rect.centerX() - popupWidth / 2
        mPopupY = rect.top - popupHeight
        // The focusable PopupWindow takes touch input while it is shown; hideButtonView and
        // hideBtnLikeRedDot dismiss it.
        mSendGiftPopupWindow = PopupWindow(hintImageView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mSendGiftPopupWindow!!.showAtLocation(view.rootView, Gravity.NO_GRAVITY, mPopupX, mPopupY)
        // Set only after the bubble is actually shown, so a failed lookup lets a later call try
        // again.
        mHasShowSendGiftPopup = true
        AppMethodBeat.o(298874)
    }

    fun setAddStatusListenerWhenInputTxt(addStatusWhenInputText: AddStatusListener?) {
        this.addStatusWhenInputText = addStatusWhenInputText
    }

    /**
     * When true, the audio and extend buttons send onBannedFeatureClicked instead of opening their
     * panels.
     */
    fun setBanAddAndAudio(banAddAndAudio: Boolean) {
        isBanAddAndAudio = banAddAndAudio
    }

    /**
     * Replaces the text and puts the caret at the end. toggleSoftInput flips the keyboard, so it
     * opens it when hidden and can close it when shown.
     */
    fun setContent(text: String) {
        AppMethodBeat.i(298864)
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).requestFocus()
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).setText(text)
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).setSelection(text.length)
        if (inputMethodManager != null) {
            inputMethodManager!!.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // The buttons end up following this untrimmed text, after the watcher has already applied
        // the trimmed version.
        changeButtonModel(text)
        AppMethodBeat.o(298864)
    }

    fun setData(maxWordsCount: Int) {
        this.maxWordsCount = maxWordsCount
    }

    fun setEditText(text: String) {
        AppMethodBeat.i(298865)
        val content = mView!!.findViewById<AppCompatEditText>(R.id.input_edit_text).text.toString().trim()
        // The trailing space puts the caret after the mention, ready for more text.
        val title = (if (TextUtils2.isEmpty(content)) "" else "$content ") + "@$text "
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).requestFocus()
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).setText(title)
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).setSelection(title.length)
        if (inputMethodManager != null) {
            inputMethodManager!!.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        AppMethodBeat.o(298865)
    }

    /**
     * Passing false unbinds the hint view from the field, so it stops tracking typed text.
     */
    fun setEmojiHintBindEditText(isNeedBindEdit: Boolean) {
        AppMethodBeat.i(298866)
        mView!!.findViewById<UiKitEmojiHintView>(R.id.emoji_hint_view)
                .setUpWithEditText(if (isNeedBindEdit) mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text) else null)
        AppMethodBeat.o(298866)
    }

    /**
     * Replaces the primary listener; listeners already in mListeners stay.
     */
    fun setOnClickViewListener(context: Context, listener: MessageListener) {
        AppMethodBeat.i(298868)
        mContext = context
        this.listener = listener
        AppMethodBeat.o(298868)
    }

    fun setRootBackgroundColor(color: Int) {
        AppMethodBeat.i(298869)
        mView?.findViewById<ConstraintLayout>(R.id.layout_root)?.setBackgroundColor(ContextCompat.getColor(context, color))
        AppMethodBeat.o(298869)
    }

    /**
     * Stores the target and, when its sex equals the current user's, removes the love video and
     * audio entries from the large grid; with no current user nothing is removed.
     */
    fun setTargetInfo(id: String, targetSex: Int, come_from: String) {
        AppMethodBeat.i(298870)
        this.targetId = id
        this.targetSex = targetSex
        this.comeFrom = come_from
        val currentUser = ExtCurrentMember.mine(context)
        val currentUserSex = currentUser?.sex
        val isContained = this.targetSex != null && currentUserSex == this.targetSex
        if (isContained) {
            if (mList.contains(loveVideoMsgBtn)) {
                mList.remove(loveVideoMsgBtn)
            }
            if (mList.contains(loveAudioMsgBtn)) {
                mList.remove(loveAudioMsgBtn)
            }
            mAdapter?.notifyDataSetChanged()
        }
        AppMethodBeat.o(298870)
    }

    fun setTopLineVisibility(visibility: Int) {
        AppMethodBeat.i(298871)
        findViewById<TextView>(R.id.tv_msg_input_top_line)?.visibility = visibility
        AppMethodBeat.o(298871)
    }

    /**
     * Stores the flag for the next changeButtonModel and always shows input_send_button, whatever
     * the flag is.
     */
    fun showAddBtn(showAddBtn: Boolean) {
        AppMethodBeat.i(298872)
        this.showAddBtn = showAddBtn
        mView!!.findViewById<Button>(R.id.input_send_button).visibility = View.VISIBLE
        AppMethodBeat.o(298872)
    }

    fun showSelectMsgRedDot(show: Boolean) {
        AppMethodBeat.i(298873)
        if (show) {
            mView?.findViewById<TextView>(R.id.tv_unread_tag)?.visibility = View.VISIBLE
        } else {
            mView?.findViewById<TextView>(R.id.tv_unread_tag)?.visibility = View.GONE
        }
        AppMethodBeat.o(298873)
    }

    /**
     * Rebuilds the top row with the given source, then resets mList to the image and camera
     * entries; since the list is cleared first, calling again does not duplicate them.
     */
    fun initListData(source: Int? = 0) {
        AppMethodBeat.i(298854)
        initSmallBtnListView(source)
        mList.clear()
        mList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.daltavia_icon_msginput_photo_new), BUTTON_TEXT_SELECT_IMAGE, false))
        mList.add(MsgButtonBean(ContextCompat.getDrawable(context, AppR.drawable.daltavia_icon_msginput_camera_new), BUTTON_TEXT_TAKE_PHOTO, false))
        // A null configuration or a missing hit flag skips this block.
        val showDistantPayRoseStatus = userConfig?.first_pay_redbutton_stragetry_hit == true
        if (showDistantPayRoseStatus) {
            Logger2.d(TAG, "first_pay_redbutton_stragetry_hit = ${userConfig?.first_pay_redbutton_stragetry_hit}")
            val giftFlags = ConfigFlags.GiftUtils
            val hasBuyRose = giftFlags.hasBuyRose()
            val isRoseRedPrefKeyShow = !hasBuyRose && !giftFlags.isRedDotShown(giftFlags.getSelectMsgRedDotPrefKey()) && userConfig?.first_pay_redbutton_shown == true
            Logger2.d(TAG, "hasBuyRose = $hasBuyRose")
            Logger2.d(TAG, "getSelectMsgRedDotPrefKey() = ${giftFlags.getSelectMsgRedDotPrefKey()}")

            val isBuyRoseRedPrefKeyShow = !hasBuyRose && !giftFlags.isRedDotShown(giftFlags.getBuyRedDotPrefKey()) && userConfig?.first_pay_redbutton_shown == true
        }
        AppMethodBeat.o(298854)
    }

    /**
     * True while any bottom panel is open; the keyboard handlers use it to avoid collapsing the
     * bar when a panel has taken the keyboard's place.
     */
    val isExtendLayoutVisibility: Boolean
        get() {
            AppMethodBeat.i(298860)
            val isExtendVisibility = (mView!!.findViewById<ConstraintLayout>(R.id.extend_bottom_layout).visibility == View.VISIBLE
                    || mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility == View.VISIBLE
                    || mView!!.findViewById<LinearLayout>(R.id.layout_emoji).visibility == View.VISIBLE)
            AppMethodBeat.o(298860)
            return isExtendVisibility
        }

    /**
     * Handles every click wired in initListener, matched by view id.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        AppMethodBeat.i(298862)
        when (view.id) {
            R.id.extend_add_btn -> {
                // The banned early return repeats the exit calls at the end of this method so each
                // entry is matched by an exit.
                if (isBanAddAndAudio) {
                    listener?.onBannedFeatureClicked()
                    AppMethodBeat.o(298862)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // Here only the primary listener hears about the extend toggle.
                clickBottomExtendLayout()
                listener?.onInputLayoutChanged()
                listener?.onExtendLayoutToggled()
            }

            R.id.btn_audio_record -> {
                clickAudioMsg()
            }
            R.id.layout_audio_record_new -> {
                clickAudioMsg()
            }

            // Tapping the field closes only the voice panel; the focus listener and keyboard
            // watcher close the rest.
            R.id.input_edit_text -> {
                mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility = View.GONE
            }


            R.id.input_emoji_type -> {
                clickEmojiOrKeyBoard()
            }

            R.id.input_emoji -> {
                clickEmojiOrKeyBoard()
            }

            // Both send buttons share this branch, and the untrimmed text is sent.
            R.id.input_send_button_new, R.id.input_send_button -> {
                mView!!.findViewById<LinearLayout>(R.id.input_options_area).visibility = View.GONE
                // The text is read again for each listener, so a listener that changes the field
                // changes what the later ones receive.
                listener?.onSendClicked(mView!!.findViewById<AppCompatEditText>(R.id.input_edit_text).text.toString())
                for (listener in mListeners) {
                    listener.onSendClicked(mView!!.findViewById<AppCompatEditText>(R.id.input_edit_text).text.toString())
                }
                listener?.onInputLayoutChanged()
                // Only the tapped button is disabled; the text watcher enables it again when the
                // text next changes.
                view.isEnabled = false
                SensorsTracker.trackerInstance.trackElementClick(TrackPage.Current.get(), "发送")
            }

            // Greeting-bubble clicks go to the primary listener only and are tracked as a click
            // event.
            R.id.input_topic -> {
                listener?.onGreetingBubbleClicked()
                SensorsTracker.trackerInstance.trackEvent(
                        "AppClickEvent", SensorsModel.build()
                        .mutual_click_type("点击")
                        .element_content("招呼气泡"))
            }
        }
        AppMethodBeat.o(298862)
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Any change of the hint view's window visibility, shown or hidden, is reported to the primary
     * listener as false.
     */
    override fun onWindowVisibility(show: Boolean) {
        AppMethodBeat.i(298863)
        listener?.onInputLayoutVisibilityChanged(false)
        AppMethodBeat.o(298863)
    }

    /**
     * 显示软键盘 手动显示
     */
    fun showSoftInput() {
        // Focus is requested first because the input method shows the keyboard for the focused
        // field; the call is skipped if no InputMethodManager was found.
        AppMethodBeat.i(298875)
        mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text).requestFocus()
        if (inputMethodManager != null) {
            inputMethodManager!!.showSoftInput(mView!!.findViewById<UiKitEmojiconGifEditText>(R.id.input_edit_text), 0)
        }
        AppMethodBeat.o(298875)
    }


    /**
     * Empty bodies for most callbacks; subclasses still have to supply onEmojiSelected,
     * onSendClicked and onExtendLayoutToggled, and inherit the interface defaults for
     * onInviteDateClicked and onMergeVideoAudioClicked.
     */
    abstract class SimpleMessageListener : MessageListener {
        override fun onInputTextChanged(content: String) {}

        override fun onVideoCallClicked() {}

        override fun onInputLayoutVisibilityChanged(isVisiable: Boolean) {}

        override fun onBannedFeatureClicked() {}

        override fun onSendGiftClicked() {}

        override fun onTakePhoto() {}

        override fun onAudioCallClicked() {}

        override fun onGreetingBubbleClicked() {}

        override fun onPickImageClicked() {}

        override fun onInviteDateFromListClicked() {
        }

        override fun onInputLayoutChanged() {
        }
    }

    /**
     * Callbacks from the input bar; onInviteDateClicked and onMergeVideoAudioClicked have empty
     * defaults and every other method must be implemented.
     */
    interface MessageListener {

        fun onInputTextChanged(content: String)

        fun onVideoCallClicked()

        /**
         * 输入框显示或隐藏
         *
         * @param isVisiable 是否显示(显示的是否是键盘 还是 拓展包 和表情包)
         */
        fun onInputLayoutVisibilityChanged(isVisiable: Boolean)

        fun onBannedFeatureClicked()

        fun onSendGiftClicked()

        fun onTakePhoto()

        fun onInviteDateClicked() {
        }

        fun onInviteDateFromListClicked()

        fun onMergeVideoAudioClicked() {
        }

        fun onAudioCallClicked()

        fun onEmojiSelected(emojiString: String)

        fun onGreetingBubbleClicked()

        /**
         * Receives the field's untrimmed text at tap time.
         */
        fun onSendClicked(content: String?)
        fun onPickImageClicked()
        fun onInputLayoutChanged() // 视图区域变化 会调多次
        fun onExtendLayoutToggled() // 底部扩展区域变化 调用一次
    }
}
