/*
 * Shows live-room entry banners one message at a time. setView filters each incoming
 * RoleEnterMessage and appends it to a queue, and it starts playback only when the queue was
 * empty. startEnterAnimation binds the queue head through setData and slides it in. Its end
 * callback may start a repeating background animation and then schedules startExitAnimation, whose
 * end removes the head and moves on to the next message. The clearAnimation flag and mHandler are
 * shared by the enter, exit and loop paths so the loop can be stopped between messages, and clicks
 * on the banner open the entering member's detail page.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.group.model.RoleEnterMessage
import com.daltavia.view.common.CustomAvatarWithRole
import app.di.AppUtils
import app.base.core.image.loader.ImageUtils as ImageUtil
import app.media.file.TextUtils2
import lib.core.effect.svga.AssetPaths
import app.core.feature.live.video.gravity.GravityIconUtil
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter

/**
 * 专属守护-用户xx入场View
 */
class GuardianAngelEnterView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    val TAG = GuardianAngelEnterView::class.java.simpleName
    /**
     * Pending messages in arrival order. Index 0 is the message on screen and stays in the list
     * until its exit animation ends, which is how setView tells whether playback is idle.
     */
    private val roleEnterMessages = ArrayList<RoleEnterMessage>()
    /**
     * Nullable because stopAnimation drops it; setLoopAnimation creates a new one when it is
     * needed again.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Read once at construction; setData compares its id with the entering member to decide
     * whether the level badge is shown.
     */
    private val currentMember = ExtCurrentMember.mine(context)
    private var view: View? = null
    private var isMatchmaker = true
    private var mRoomId: String? = null
    private var statPage: String? = null
    /**
     * Set true after each exit so a loop pass that ends late does not restart the loop. It is
     * reset to false when the next message's enter animation ends with a background animation URL.
     */
    private var clearAnimation = false
    private var isCp = false

    /**
     * A single instance, so that removeCallbacks can find and cancel the posted loop.
     */
    private val loopAnimationRunnable = LoopAnimationRunnable()

    /**
     * The current video room is looked up only when statPage is "page_live_video_room", and its
     * member's m_id is passed as the source id. On any other page, or with no room or member, null
     * is passed.
     */
    private fun onClickView(message: RoleEnterMessage) {
        val videoRoom = if (statPage == "page_live_video_room") AppUtils.getVideoRoom(context) else null
        val videoRoomMember = videoRoom?.member
        val sourceId = if (videoRoom != null && videoRoomMember != null) videoRoomMember.m_id else null
        PageRouter.gotoMemberDetailByRoom(context, message.member?.id, statPage, mRoomId, sourceId)
    }

    private fun setData(enterMessage: RoleEnterMessage) {
        // setView inflates the layout before the first setData call, so view is non-null here.
        val rootView = view!!

        rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatar(enterMessage.member!!.avatar_url)
        rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setStopSvgIcon()
        // Every optional part is hidden first so nothing from the previous message stays visible;
        // each branch below then reveals only the parts it uses.
        rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)?.visibility = View.INVISIBLE
        rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.visibility = View.INVISIBLE
        rootView.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility = View.INVISIBLE
        rootView.findViewById<SuperGiftView>(R.id.manageSvgIv)?.visibility = View.INVISIBLE
        rootView.findViewById<ImageView>(R.id.staticSvgIv)?.visibility = View.INVISIBLE

        // A non-zero effect id takes precedence over the gravity level. A null effect or a null id
        // counts as 0 and falls through to the next check.
        if ((enterMessage.special_effect?.special_effect_id ?: 0) != 0) {

            //特效进场
            rootView.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility = View.INVISIBLE
            rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)?.visibility = View.VISIBLE
            rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.visibility = View.VISIBLE

            ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                rootView.findViewById<ImageView>(R.id.backgroundImage), enterMessage.special_effect?.background,
                R.drawable.daltavia_img_guardian_angel_enter_bg
            )

            ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                rootView.findViewById<ImageView>(R.id.animImage), enterMessage.special_effect?.animation,
                R.drawable.daltavia_img_guardian_angel_anim_bg
            )

            rootView.findViewById<TextView>(R.id.enterNicknameText).text = Html.fromHtml("<font color='#FFFFFF'>${enterMessage.member?.nickname}</font>  坐着${enterMessage.special_effect?.special_effect_name}进入直播间")

            // If the effect id resolves to a non-empty effect path, the animated SuperGiftView
            // plays it as a Gift whose gift_id is the effect id. Otherwise the static image from
            // special_effect_url is shown.
            if (!TextUtils2.isEmptyText(AssetPaths.resolveEffectPath("${enterMessage.special_effect?.special_effect_id}"))) {
                // Posted so the effect starts after the view has been laid out; the runnable looks
                // the view up again through this@GuardianAngelEnterView.
                rootView.findViewById<SuperGiftView>(R.id.manageSvgIv)?.post(object : Runnable {
                    override fun run() {
                        this@GuardianAngelEnterView.view?.findViewById<SuperGiftView>(R.id.manageSvgIv)?.visibility = View.VISIBLE
                        val gift = Gift()
                        gift.gift_id = enterMessage.special_effect?.special_effect_id ?: 0;
                        this@GuardianAngelEnterView.view?.findViewById<SuperGiftView>(R.id.manageSvgIv)?.startEffect(gift)
                    }
                })
            } else {
                rootView.findViewById<ImageView>(R.id.staticSvgIv)?.visibility = View.VISIBLE
                ImageUtil.loadImage(rootView.findViewById<ImageView>(R.id.staticSvgIv), enterMessage.special_effect?.special_effect_url)
            }

        } else if ((enterMessage.gravity_level ?: -1) >= 20) {

            // Reached only for level 20 or above with no effect id. For example, level 35 comes
            // here, while level 19 with an effect goes to the last branch.
            rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)?.visibility = View.INVISIBLE
            rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.visibility = View.INVISIBLE
            rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(enterMessage.special_effect?.decorate)

            //当前用户本人或红娘时显示等级进场，否则有特效时显示特效进场
            if (currentMember.id == enterMessage.member?.id || isMatchmaker) {

                rootView.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility = View.VISIBLE
                // Levels of 50 and above get gravity_level_room_bg, and levels 20 to 49 get the
                // _check variant. For example, 60 gives room_bg and 35 gives _check.
                if ((enterMessage.gravity_level ?: -1) >= 50) {
                    rootView.findViewById<LinearLayout>(R.id.ll_gravity_level_bg)?.setBackgroundResource(R.drawable.gravity_level_room_bg)
                } else {
                    rootView.findViewById<LinearLayout>(R.id.ll_gravity_level_bg)?.setBackgroundResource(R.drawable.gravity_level_room_bg_check)
                }

                rootView.findViewById<LinearLayout>(R.id.ll_gravity_level)?.setBackgroundResource(GravityIconUtil.getLevelBackground(enterMessage.gravity_level))
                rootView.findViewById<TextView>(R.id.tv_gravity_level)?.text = "LV.${enterMessage.gravity_level} "
                rootView.findViewById<ImageView>(R.id.iv_gravity_icon)?.setImageResource(GravityIconUtil.getLevelIcon(enterMessage.gravity_level))
                val text = "<font color=#ffffff>" + enterMessage.member?.nickname + "</font> 进入直播间"
                rootView.findViewById<TextView>(R.id.gravity_name)?.text = Html.fromHtml(text)
            } else if (enterMessage.special_effect != null && enterMessage.other_special) {

                // Used when the viewer is neither the entering member nor a matchmaker, the
                // message has an effect and other_special is set. If neither inner condition
                // holds, every part stays hidden while the banner still slides in and out.
                rootView.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility = View.INVISIBLE
                rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)?.visibility = View.VISIBLE
                rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.visibility = View.VISIBLE
                rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole).setAvatarRole(enterMessage.special_effect?.decorate)

                // The SVGA decoration on the avatar starts only when both the svga name and its
                // resolved path are non-empty.
                if (!TextUtils2.isEmptyText(enterMessage.special_effect?.svga_name)) {
                    val url = AssetPaths.resolveSvgaPath(enterMessage.special_effect?.svga_name)
                    if (!TextUtils2.isEmptyText(url)) {
                        rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
                                ?.setStartSvgIcon(url, enterMessage.special_effect?.decorate)
                    }
                }

                ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                    rootView.findViewById<ImageView>(R.id.backgroundImage), enterMessage.special_effect?.background,
                    R.drawable.daltavia_img_guardian_angel_enter_bg
                )

                ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                    rootView.findViewById<ImageView>(R.id.animImage), enterMessage.special_effect?.animation,
                    R.drawable.daltavia_img_guardian_angel_anim_bg
                )

                rootView.findViewById<TextView>(R.id.enterNicknameText).text = context.getString(R.string.daltavia_live_enter_effect_desc, enterMessage.member!!.nickname)
            }

        } else if (enterMessage.special_effect != null) {
            //特效进场
            rootView.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.visibility = View.INVISIBLE
            // Reached for a message with an effect whose id is zero, when the level is below 20 or
            // missing. A message with level 0 to 19 and no effect passes setView's filter but
            // matches no branch, so all its parts stay hidden.
            rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)?.visibility = View.VISIBLE
            rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.visibility = View.VISIBLE

            if (!TextUtils2.isEmptyText(enterMessage.special_effect?.svga_name)) {
                val url = AssetPaths.resolveSvgaPath(enterMessage.special_effect?.svga_name)
                if (!TextUtils2.isEmptyText(url)) {
                    rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)
                            ?.setStartSvgIcon(url, enterMessage.special_effect?.decorate)
                }
            }

            ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                rootView.findViewById<ImageView>(R.id.backgroundImage), enterMessage.special_effect?.background,
                R.drawable.daltavia_img_guardian_angel_enter_bg
            )

            ImageLoader.getInstance().loadUrlWithPlaceholder(context,
                rootView.findViewById<ImageView>(R.id.animImage), enterMessage.special_effect?.animation,
                R.drawable.daltavia_img_guardian_angel_anim_bg
            )

            rootView.findViewById<TextView>(R.id.enterNicknameText).text = context.getString(R.string.daltavia_live_enter_effect_desc, enterMessage.member!!.nickname)
        }

        // The listeners are reset on every bind, so a click always targets the message currently
        // shown.
        rootView.findViewById<RelativeLayout>(R.id.rl_gravity_level)?.setOnClickListener { onClickView(enterMessage) }

        // 点击背景的时候跳转页面
        rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)?.setOnClickListener { onClickView(enterMessage) }

        rootView.findViewById<CustomAvatarWithRole>(R.id.avatarWithRole)?.setOnClickListener { onClickView(enterMessage) }

        // 根据背景布局宽度设置图片宽高
        val baseLayout = rootView.findViewById<RelativeLayout>(R.id.backgroundLayout)
        // A width of 0 or below, such as the MATCH_PARENT or WRAP_CONTENT constants, is replaced
        // by the 260dp dimension.
        var imageWidth = baseLayout.layoutParams.width
        if (imageWidth <= 0) {
            imageWidth = resources.getDimensionPixelSize(R.dimen.image_size_260dp)
        }
        // The height keeps a 9.36:1 ratio and is truncated to an int. For example, a width of 936
        // px gives a height of 100 px.
        val imageHeight = (imageWidth / 9.36).toInt()
        rootView.findViewById<ImageView>(R.id.backgroundImage).layoutParams.width = imageWidth
        rootView.findViewById<ImageView>(R.id.backgroundImage).layoutParams.height = imageHeight
        rootView.findViewById<ImageView>(R.id.animImage).layoutParams.width = imageWidth
        rootView.findViewById<ImageView>(R.id.animImage).layoutParams.height = imageHeight

        Logger2.d(TAG, "setData :: imageWidth = $imageWidth" +
                ", background image width = ${rootView.findViewById<ImageView>(R.id.backgroundImage).layoutParams.width}" +
                ", anim image width = ${rootView.findViewById<ImageView>(R.id.animImage).layoutParams.width}")
    }

    /**
     * Starting is refused while clearAnimation is set, so a loop-end callback after the exit does
     * not repost. Stopping cancels any pending post and clears the image's running animation.
     */
    private fun setLoopAnimation(start: Boolean) {
        Logger2.d(TAG, "setLoopAnimation :: start = $start")
        if (mHandler == null) {
            mHandler = Handler()
        }
        if (start && !clearAnimation) {
            mHandler!!.post(loopAnimationRunnable)
        } else {
            mHandler!!.removeCallbacks(loopAnimationRunnable)
            view!!.findViewById<ImageView>(R.id.animImage).clearAnimation()
            Logger2.d(TAG, "setLoopAnimation :: anim image clear animation!")
        }
    }

    /**
     * Reads the head without removing it. Removal happens in startExitAnimation's end callback, so
     * the queue stays non-empty while a banner is showing.
     */
    private fun startEnterAnimation() {
        if (roleEnterMessages.isEmpty()) {
            return
        }
        val message = roleEnterMessages[0]
        setData(message)
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.live_rose_effect_left_in_mini)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view!!.findViewById<RelativeLayout>(R.id.baseLayout).visibility = View.VISIBLE
            }

            // The background loop runs only when the message has an animation URL, but the exit is
            // scheduled in both cases.
            override fun onAnimationEnd(animation: Animation) {
                if (TextUtils2.isEmptyText(message.special_effect?.animation)) {
                    //没有动画
                } else {
                    //背景循环动画
                    clearAnimation = false
                    setLoopAnimation(true)
                }
                startExitAnimation(message)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view!!.findViewById<RelativeLayout>(R.id.baseLayout).startAnimation(animation)
    }

    private fun startExitAnimation(message: RoleEnterMessage) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.mi_right_out)
        // The exit waits show_time seconds (5 when missing) before its 400 ms slide. For example,
        // a show_time of 3 gives a 3000 ms offset.
        animation.startOffset = (message.special_effect?.show_time ?: 5) * 1000L
        animation.duration = 400L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger2.d(TAG, "startExitAnimation -> onAnimationStart ::")
            }

            // The head is removed before startEnterAnimation runs, so the next message becomes
            // index 0. If the queue is now empty, startEnterAnimation returns at once and playback
            // stops here.
            override fun onAnimationEnd(animation: Animation) {
                Logger2.d(TAG, "startExitAnimation -> onAnimationEnd ::")
                view!!.findViewById<RelativeLayout>(R.id.baseLayout).visibility = View.INVISIBLE
                visibility = View.GONE
                roleEnterMessages.removeAt(0)
                setLoopAnimation(false)
                clearAnimation = true
                startEnterAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view!!.findViewById<RelativeLayout>(R.id.baseLayout).startAnimation(animation)
    }

    fun setRoomId(roomId: String?) {
        mRoomId = roomId
    }

    /**
     * The flags are stored even when the message is then rejected. A message is rejected if it has
     * no member, has an empty nickname, or has neither a gravity level nor an effect; a null level
     * counts as -1.
     */
    fun setView(message: RoleEnterMessage?, statPage: String?, isMatchmaker: Boolean = true, isCp: Boolean = false) {
        this.isMatchmaker = isMatchmaker
        this.statPage = statPage
        this.isCp = isCp

        if (message?.member == null) {
            return
        }
        val nickname = message.member?.nickname
        if (TextUtils.isEmpty(nickname)) {
            return
        }

        val level = message.gravity_level ?: -1

        if (level < 0 && message.special_effect == null) {
            //没有等级、没有特效
            return
        }

        if (view == null) {
            // The layout is inflated into this view only once, and later messages rebind the same
            // child views.
            view = View.inflate(context, 2131428836, this)
        }
        visibility = View.VISIBLE

        roleEnterMessages.add(message)
        // A size of 1 means nothing was playing. Otherwise the message waits until the current
        // exit ends and the queue reaches it.
        if (roleEnterMessages.size == 1) {
            startEnterAnimation()
        }
    }

    /**
     * Cancels the running banner and loop animations and drops the handler. Queued messages are
     * left in roleEnterMessages.
     */
    fun stopAnimation() {
        if (view != null) {
            view!!.findViewById<RelativeLayout>(R.id.baseLayout).clearAnimation()
            view!!.findViewById<ImageView>(R.id.animImage).clearAnimation()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacks(loopAnimationRunnable)
            mHandler = null
        }
    }

    /**
     * Plays one pass of the loop animation on animImage. Its listener calls setLoopAnimation(true)
     * at each end to post the next pass, and the loop continues until clearAnimation is set or the
     * callbacks are removed.
     */
    inner class LoopAnimationRunnable : Runnable {
        override fun run() {
            val loopAnimation = AnimationUtils.loadAnimation(context, R.anim.role_enter_loop_trans_anim)
            loopAnimation.setAnimationListener(LoopAnimationListener())
            view!!.findViewById<ImageView>(R.id.animImage).startAnimation(loopAnimation)
        }

        inner class LoopAnimationListener : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger2.d(TAG, "loopAnimationRunnable -> onAnimationStart ::")
                val animImage = view!!.findViewById<ImageView>(R.id.animImage)
                animImage.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger2.d(TAG, "loopAnimationRunnable -> onAnimationEnd ::")
                val animImage = view!!.findViewById<ImageView>(R.id.animImage)
                // Hidden between passes; the next pass makes it visible again in onAnimationStart.
                animImage.visibility = View.INVISIBLE
                setLoopAnimation(true)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        }
    }
}
