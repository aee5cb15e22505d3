/*
 * Fills in an incoming invite dialog whose layout is inflated once at construction and added as a
 * child of this ConstraintLayout. Callers set the room mode with initAudioPrivateView or
 * initVideoPrivateView, then fill in the inviter with one of the initBaseInfoView overloads. The
 * room-mode methods and the LiveMember overload can all write the positive button's label, so
 * whichever runs last decides it. The signed-in member, read once in init, decides whether price
 * text and the free or paid labels appear. showVideo hands a video container to the blind-video
 * helper and swaps avatar and video as the helper reports states, and destroyVideo releases that
 * playback.
 */
package com.daltavia.ui.live.video.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.media.file.DensityUtils
import app.common.ui.live.video.privateblind.PrivateBlindHelper as PrivateBlindVideoManager
import app.media.file.TextUtils2
import app.util.CenteredImageSpan
import app.util.PrefUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import me.daltavia.R

class NewInviteDialogView : ConstraintLayout {
    /**
     * Signed-in member, assigned only in init and never refreshed. A null value takes the same
     * branches as a non-male viewer, so no price line and no free-watch label are shown.
     */
    private var currentMember: CurrentMember? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(287153)
        init(context)
        AppMethodBeat.o(287153)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(287154)
        init(context)
        AppMethodBeat.o(287154)
    }

    /**
     * Both constructors run this. View.inflate with a null parent returns the layout root without
     * params built from its XML layout attributes. addView then gives it this ConstraintLayout's
     * default params.
     */
    private fun init(context: Context) {
        AppMethodBeat.i(287158)
        addView(View.inflate(context, R.layout.layout_new_invite_dialog, null))
        currentMember = ExtCurrentMember.mine(context)
        AppMethodBeat.o(287158)
    }

    /**
     * Swaps the static background for an SVGA animation when a non-empty source is given. The
     * ImageView is hidden first, and SvgEffectCallback shows it again if the effect fails or keeps
     * it hidden on success. An empty or null source leaves both views as they are. The loop count
     * is set before showEffect so it applies to this playback.
     */
    private fun showSvgImage(ivDialogBg: ImageView?, backgroundImage: String?, ivDialogBg_svg: CustomSVGAImageView?) {
        AppMethodBeat.i(287163)
        if (!TextUtils2.isEmptyText(backgroundImage)) {
            if (ivDialogBg != null) {
                ivDialogBg.setVisibility(View.GONE)
            }
            if (ivDialogBg_svg != null) {
                ivDialogBg_svg.setmLoops(-1)
            }
            if (ivDialogBg_svg != null) {
                ivDialogBg_svg.showEffect(backgroundImage.orEmpty(), SvgEffectCallback(ivDialogBg))
            }
        }
        AppMethodBeat.o(287163)
    }

    /**
     * 销毁视频流
     */
    fun destroyVideo(isDismiss: Boolean) {
        // Playback is driven through the blind-video helper, not held by this view, so release
        // goes entirely through it with isDismiss passed on unchanged.
        AppMethodBeat.i(287157)

        //停止播放
        PrivateBlindVideoManager.release(isDismiss)
        AppMethodBeat.o(287157)
    }

    /**
     * 语音邀请界面
     *
     * @param invite_ticket 体验卡数量
     * @param invite_type   邀请类型
     */
    fun initAudioPrivateView(invite_ticket: Int, invite_type: String?) {
        // For a male viewer, invite_ticket above zero picks the trial-card wording, a highlight
        // colour and the free-answer label. Zero or below picks the per-minute rose price and the
        // plain answer label. Any other viewer, or a null member, only has the price line cleared.
        // The dialog background, room-mode icon and avatar frame are set for every viewer.
        AppMethodBeat.i(287159)
        val ivDialogBg: ImageView? = findViewById(R.id.iv_dialog_bg)
        if (ivDialogBg != null) {
            ivDialogBg.setBackgroundResource(com.obrovan.yueai.R.drawable.invite_voice_dialog_bg)
        }

        val ivRoomMode: ImageView? = findViewById(R.id.iv_room_mode)
        if (ivRoomMode != null) ivRoomMode.visibility = View.VISIBLE

        val ivRoomMode2: ImageView? = findViewById(R.id.iv_room_mode)
        if (ivRoomMode2 != null)  //改成语音房图标
            ivRoomMode2!!.setImageResource(com.obrovan.yueai.R.drawable.voice_room)

        if (currentMember != null && currentMember!!.isMale()) {
            val priceView: TextView? = findViewById(R.id.priceDescText2)
            if (priceView != null) priceView!!.visibility = View.VISIBLE
            // The price falls back to 10 when the stored V3 configuration is missing or its audio
            // rose description is empty. With a description of "15", the price line shows 15 in
            // its place.
            var ro: String? = "10"
            val configuration: V3Configuration? = PrefUtils.getV3Configuration(context)
            if (!TextUtils2.isEmptyText(configuration?.private_audio_room_rose_desc)) {
                ro = PrefUtils.getV3Configuration(context)?.private_audio_room_rose_desc
            }
            if (invite_ticket > 0) {
                if (priceView != null) priceView!!.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.color_f7b500))
            } else {
                if (priceView != null) priceView!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.obrovan.yueai.R.color.live_group_apply_text
                    )
                )
            }

            //内容文字
            priceView!!.setText(if (invite_ticket > 0) "消耗1张体验卡，免费体验3分钟" else "语音房间" + ro + "玫瑰/每分钟")

            // Positive button styling is the same as in initBaseInfoView and initVideoPrivateView;
            // only its label depends on the ticket count below.
            val new_positive: View? = findViewById(R.id.positive)
            if (new_positive != null) {
                val infoText: TextView? = new_positive!!.findViewById(R.id.info_text)
                if (infoText != null) {
                    infoText!!.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.daltavia_btn_text_color))
                }
                val picText: ImageView? = new_positive!!.findViewById(R.id.pic)
                if (picText != null) picText!!.setImageResource(com.obrovan.yueai.R.drawable.invite_pos)
            }
            val rl_new_positive: RelativeLayout? = findViewById(R.id.rl_new_positive)
            if (rl_new_positive != null) {
                rl_new_positive.setBackgroundResource(com.obrovan.yueai.R.drawable.invite_dialog_submit_bg)
            }
            if (invite_ticket > 0) {
                if (new_positive != null) {
                    val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                    if (textDesc != null) textDesc!!.setText("免费接听")
                }
            } else {
                if (new_positive != null) {
                    val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                    if (textDesc != null) textDesc!!.setText("接听")
                }
            }
        } else {
            // Only the text is cleared here; the price view's visibility stays as the layout or an
            // earlier call left it.
            val tv_prie: TextView? = findViewById(R.id.priceDescText2)
            if (tv_prie != null) {
                tv_prie.setText("")
            }
        }
        // Declared non-null, so the layout must contain rl_avatar; a missing view fails with a
        // NullPointerException at this assignment.
        val rl_avatar: ImageView = findViewById(R.id.rl_avatar)
        rl_avatar.setImageResource(com.obrovan.yueai.R.drawable.invite_private_bg_icon)
        AppMethodBeat.o(287159)
    }

    /**
     * 底部基本信息邀请信息
     */
    fun initBaseInfoView(member: LiveMember?, otherMember: LiveMember?, introText: String?) {
        // With otherMember null, the dialog shows member, centred, with a fixed matchmaking
        // introduction. Otherwise it shows otherMember, with an optional title prefix and a
        // distance-based introduction. Both paths style the two buttons first and finish by
        // writing the sex icon and idCardInfo into the location line.
        AppMethodBeat.i(287160)
        val iv_room_mode = findViewById<ImageView>(R.id.iv_room_mode)
        iv_room_mode?.visibility = if (currentMember != null && currentMember!!.sex == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Whatever the sex check above chose, the room-mode icon ends up INVISIBLE, so it keeps
        // its space in the layout without being drawn.
        iv_room_mode?.visibility = View.INVISIBLE
        val new_negative: View? = findViewById(R.id.negative)
        if (new_negative != null) {
            val infoText: TextView? = new_negative!!.findViewById(R.id.info_text)
            if (infoText != null) infoText!!.text = "不去了"
        }
        if (new_negative != null) {
            val picText: ImageView? = new_negative!!.findViewById(R.id.pic)
            if (picText != null) picText!!.setImageResource(com.obrovan.yueai.R.drawable.live_invite_dialog_private_new_exit)
        }
        if (new_negative != null) {
            val textDesc: TextView? = new_negative!!.findViewById(R.id.info_text)
            if (textDesc != null) textDesc!!.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.obrovan.yueai.R.color.color_989898
                )
            )
        }
        val new_positive: View? = findViewById(R.id.positive)
        if (new_positive != null) {
            val infoText: TextView? = new_positive!!.findViewById(R.id.info_text)
            if (infoText != null) {
                infoText!!.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.daltavia_btn_text_color))
            }
            val picText: ImageView? = new_positive!!.findViewById(R.id.pic)
            if (picText != null) picText!!.setImageResource(com.obrovan.yueai.R.drawable.invite_pos)
        }
        val rl_new_positive: RelativeLayout? = findViewById(R.id.rl_new_positive)
        if (rl_new_positive != null) {
            rl_new_positive.setBackgroundResource(com.obrovan.yueai.R.drawable.invite_dialog_submit_bg)
        }
        // Male viewers get the free-watch label and everyone else gets the answer label. This
        // overwrites any label an earlier room-mode setup call left on the positive button.
        if (currentMember != null && currentMember!!.isMale()) {
            if (new_positive != null) {
                val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                if (textDesc != null) textDesc!!.setText("免费围观")
            }
        } else {
            if (new_positive != null) {
                val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                if (textDesc != null) textDesc!!.setText("接听")
            }
        }

        // Assigned exactly once in each branch of the when below. Its first character is later
        // covered by the sex icon span, so both values start with a space. " " gives the icon
        // alone, and "  25岁 · city" gives the icon followed by one space before the age.
        val idCardInfo: String
        when (otherMember) {
            null -> {
                val tv_nick: TextView? = findViewById(R.id.tv_nick_name)
                if (tv_nick != null) tv_nick.setText(member?.nickname)
                // The cast requires rl_video_root to sit inside a RelativeLayout. Horizontal
                // centring is added to its existing rules, and the params are reassigned so the
                // view lays out again.
                val rl_video_root: RelativeLayout = findViewById(R.id.rl_video_root)
                val cardRl_params: RelativeLayout.LayoutParams =
                    rl_video_root.layoutParams as RelativeLayout.LayoutParams
                cardRl_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                rl_video_root.layoutParams = cardRl_params
                val contextId = context
                if (contextId != null) {
                    // A null avatar becomes an empty string, so a request is still made with the
                    // placeholder set.
                    Glide.with(contextId).load(member?.avatar_url ?: "")
                        .placeholder(com.obrovan.yueai.R.drawable.daltavia_home_invite_icon_bg)
                        .apply(RequestOptions.circleCropTransform()).into(findViewById<ImageView>(R.id.iv_avatar))
                }
                val iv_idcard: ImageView? = findViewById(R.id.iv_identity)
                if (iv_idcard != null) iv_idcard.visibility = View.VISIBLE
                iv_idcard!!.setImageResource(
                    if (member != null && member.sex == 0) com.obrovan.yueai.R.drawable.daltavia_img_male_cupid2 else com.obrovan.yueai.R.drawable.daltavia_img_female_cupid2
                )
                val tv_introduce: TextView? = findViewById(R.id.tv_introduce)
                if (tv_introduce != null) tv_introduce.visibility = View.VISIBLE
                if (tv_introduce != null) tv_introduce.text = "快来聊聊，我来帮你找对象"
                val layout_new_contain: RelativeLayout = findViewById(R.id.layout_video_new_contain)
                val containRl_params: RelativeLayout.LayoutParams =
                    layout_new_contain.layoutParams as RelativeLayout.LayoutParams
                containRl_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                layout_new_contain.layoutParams = containRl_params
                val priceView: TextView? = findViewById(R.id.priceDescText2)
                if (priceView != null) priceView!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.obrovan.yueai.R.color.live_group_apply_text
                    )
                )
                idCardInfo = " "
            }

            else -> {
                val nickname: String? = otherMember.nickname
                // The title prefix is added only when otherMember is the same account as member
                // and the nickname contains neither title, so a name is never prefixed twice.
                // otherMember.sex 0 picks one title and any other value picks the other. With sex
                // 0 and nickname "Moon", the nick line reads that title followed by "Moon".
                if (otherMember.m_id == member?.m_id && nickname != null
                    && !nickname.contains("红娘") && !nickname.contains("月老")
                ) {
                    var introduceText = "红娘"
                    if (otherMember.sex == 0) {
                        introduceText = "月老"
                    }

                    val tv_nick: TextView? = findViewById(R.id.tv_nick_name)
                    if (tv_nick != null) tv_nick.text = introduceText + otherMember.nickname
                    val tv_introduce: TextView? = findViewById(R.id.tv_introduce)
                    if (tv_introduce != null) tv_introduce.text = "快来聊聊，我来帮你找对象"
                    val iv_idcard: ImageView? = findViewById(R.id.iv_identity)
                    if (iv_idcard != null) iv_idcard.visibility = View.VISIBLE
                    iv_idcard!!.setImageResource(if (member != null && member.sex == 0) com.obrovan.yueai.R.drawable.daltavia_img_male_cupid2 else com.obrovan.yueai.R.drawable.daltavia_img_female_cupid2)
                } else {
                    val tv_nick: TextView? = findViewById(R.id.tv_nick_name)
                    if (tv_nick != null) tv_nick.text = otherMember.nickname
                }
                // The distance text drives the introduction: when it is empty or missing,
                // introText is shown unchanged; otherwise the when below turns the number into a
                // distance sentence.
                if (TextUtils2.isEmptyText(otherMember.current_location?.distance)) {
                    val iv_idcard: ImageView? = findViewById(R.id.iv_identity)
                    if (iv_idcard != null) iv_idcard.visibility = View.VISIBLE
                    val tv_introduce: TextView? = findViewById(R.id.tv_introduce)
                    if (tv_introduce != null) tv_introduce.text = introText
                } else {
                    val iv_idcard: ImageView? = findViewById(R.id.iv_identity)
                    if (iv_idcard != null) iv_idcard.visibility = View.VISIBLE
                    var hisOrHer = ""
                    if (otherMember.sex == 0) {
                        hisOrHer = "他"
                    } else {
                        hisOrHer = "她"
                    }
                    // The distance string must parse as a number, since toFloat throws otherwise.
                    // The pronoun is chosen by otherMember.sex: 0 gives one form and any other
                    // value gives the other.
                    val distance = otherMember.current_location?.distance ?: "0.0"
                    val tv_introduce: TextView = findViewById(R.id.tv_introduce)
                    tv_introduce.setText(
                        when {
                            // Under 20, including negative values, the exact number is hidden and
                            // the text only says under 20 km; "7.5" and "19.9" read the same.
                            distance.toFloat() < 20 -> {
                                "$hisOrHer" + "距离你不足" + "20" + "公里"
                            }

                            // From 20 to 50 inclusive, the distance is shown rounded to the
                            // nearest kilometre: "35.4" becomes 35 and "49.6" becomes 50.
                            distance.toFloat() >= 20 && distance.toFloat() <= 50 -> {
                                val disStart = Math.round(distance.toDouble())
                                "$hisOrHer" + "距离你" + disStart + "公里"
                            }

                            (distance.toFloat()) > 50 && distance.toFloat() <= 200 -> {
                                // Above 50 and up to 200, the shown distance is scaled by 0.8 and
                                // rounded. "120" gives 96 and "200" gives 160, while "51" gives
                                // 40.8, which rounds to 41.
                                val disStart = Math.round(distance.toFloat() * 0.8)
                                "$hisOrHer" + "距离你" + disStart + "公里"
                            }
                            else -> {
                                // Beyond 200 km, the introText passed in is shown instead of any
                                // distance.
                                introText
                            }
                        }
                    )
                }
                val contextId = context
                if (contextId != null) {
                    // Here avatar_url goes to Glide as is, without the empty-string fallback used
                    // for member in the other branch.
                    Glide.with(contextId).load(otherMember.avatar_url)
                        .placeholder(com.obrovan.yueai.R.drawable.daltavia_home_invite_icon_bg)
                        .apply(RequestOptions.circleCropTransform()).into(findViewById<ImageView>(R.id.iv_avatar))
                }
                // Two leading spaces: the first is covered by the sex icon span and the second
                // separates the icon from the age. For example, age 25 gives the icon, a space,
                // "25岁 · " and the city.
                idCardInfo =
                    "  ${otherMember.age}岁 · ${otherMember.locationWithCity}"
            }
        }

        // 设置性别图标和位置信息
        val locationText = SpannableString(idCardInfo)
        var drawable: Drawable? = null
        // The icon follows the sex of whoever is displayed: otherMember when present, else member.
        if ((otherMember ?: member)?.sex == 0) { // 男
            drawable = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.sex_invite_man)
        } else {
            drawable = ContextCompat.getDrawable(context, com.obrovan.yueai.R.drawable.sex_invite_women)
        }
        // An ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size
        // here; a drawable's bounds start out empty.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The span covers index 0 to 1 of idCardInfo, so that string must not be empty; both
        // branches above start it with a space for the icon to sit over.
        val span = if (drawable != null) CenteredImageSpan(drawable) else null
        //从位置0到位置1，将“性别 ”设置为图片样式，
        locationText.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tv_invite_location: TextView = findViewById(R.id.tv_invite_location)
        tv_invite_location.setText(locationText)
        AppMethodBeat.o(287160)
    }

    fun setView() {
    }

    /**
     * For a male viewer, the price line comes from ConfigurationModel.private_video_room_rose_v2.
     * A positive ticketCount shows the trial-card text; otherwise a rose price above zero shows
     * the per-minute price (30 gives a 30-rose-per-minute line), and zero or a missing model
     * leaves the line empty. Cupid invites of the hook or white type then force the free-answer
     * label for male viewers, even with no tickets.
     */
    fun initVideoPrivateView(ticketCount: Int, inviteType: String?) {
        AppMethodBeat.i(287162)
        val ivDialogBg: ImageView? = findViewById(R.id.iv_dialog_bg)
        if (ivDialogBg != null) {
            ivDialogBg.setBackgroundResource(com.obrovan.yueai.R.drawable.invite_private_dialog_bg)
        }
        val iv_room_mode = findViewById<ImageView>(R.id.iv_room_mode)
        iv_room_mode?.visibility = View.VISIBLE
        if (iv_room_mode != null) {
            iv_room_mode.setImageResource(com.obrovan.yueai.R.drawable.private_room)
        }
        if (currentMember != null && currentMember!!.isMale()) {
            val priceView: TextView? = findViewById(R.id.priceDescText2)
            if (priceView != null) priceView!!.visibility = View.VISIBLE
            val model: ConfigurationModel? = PrefUtils.getConfigurationModel(context)
            var ro = 0
            if (model != null) {
                ro = model.private_video_room_rose_v2
            }
            if (ticketCount > 0) {
                if (priceView != null) priceView!!.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.color_f7b500))
            } else {
                if (priceView != null) priceView!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.obrovan.yueai.R.color.live_group_apply_text
                    )
                )
            }
            val content =
                if (ticketCount > 0) "消耗1张体验卡，免费体验3分钟" else if (ro > 0) "专属房间${ro}玫瑰/每分钟" else ""
            priceView!!.text = content
        } else {
            // Declared non-null, so priceDescText2 must exist here as well; a missing view fails
            // at this assignment.
            val tv_prie: TextView = findViewById(R.id.priceDescText2)
            tv_prie.text = ""
        }
        val rl_avatar: ImageView = findViewById(R.id.rl_avatar)
        rl_avatar.setImageResource(com.obrovan.yueai.R.drawable.invite_private_bg_icon)
        val new_positive: View? = findViewById(R.id.positive)
        if (new_positive != null) {
            val infoText: TextView? = new_positive!!.findViewById(R.id.info_text)
            if (infoText != null) {
                infoText!!.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.daltavia_btn_text_color))
            }
            val picText: ImageView? = new_positive!!.findViewById(R.id.pic)
            if (picText != null) picText!!.setImageResource(com.obrovan.yueai.R.drawable.invite_pos)
        }
        val rl_new_positive: RelativeLayout? = findViewById(R.id.rl_new_positive)
        if (rl_new_positive != null) {
            rl_new_positive.setBackgroundResource(com.obrovan.yueai.R.drawable.invite_dialog_submit_bg)
        }
        // The ticket count sets the label first. The cupid-type check below may then replace the
        // plain answer label with the free one, so this order decides the final text.
        if (ticketCount > 0) {
            if (new_positive != null) {
                val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                if (textDesc != null) textDesc!!.setText("免费接听")
            }
        } else {
            if (new_positive != null) {
                val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                if (textDesc != null) textDesc!!.setText("接听")
            }
        }
        // A null inviteType never equals either enum value, so the label from the ticket check
        // stays as it is.
        if (VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.value == inviteType
            || VideoRoomMsg.CupidInviteType.WHITE_CUPID_INVITE.value == inviteType
        ) {
            if (currentMember != null && currentMember!!.isMale()) {
                if (new_positive != null) {
                    val textDesc: TextView? = new_positive!!.findViewById(R.id.info_text)
                    if (textDesc != null) textDesc!!.setText("免费接听")
                }
            }
        }
        AppMethodBeat.o(287162)
    }

    /**
     * room may be null; its recommended-beauty field is then null too, and both are passed to the
     * helper as they are.
     */
    fun showVideo(room: VideoRoom?) {
        AppMethodBeat.i(287164)
        val recomBeautiful = room?.recom_beautiful
        val layout_new_video: LinearLayout = findViewById(R.id.layout_new_video)
        // The callback may arrive off the UI thread, so view changes are posted. Both the switch to
        // video and the avatar fallback are delayed 100 ms, so they apply in the order the states
        // arrive.
        PrivateBlindVideoManager.playVideo(room, recomBeautiful, layout_new_video) {
            AppMethodBeat.i(287151)
            // The callback reports one of three helper states. The none state changes nothing, so
            // whichever of avatar or video was last shown stays visible.
            when (it) {
                PrivateBlindVideoManager.getStateNone() -> {
                }
                PrivateBlindVideoManager.getStateAvatar() -> {
                    // The avatar state shows the round avatar and hides the video card. The work
                    // is posted on the card view itself, so if that view is absent the swap does
                    // not happen.
                    findViewById<FrameLayout>(R.id.cardview_layout_new_video)?.postDelayed({
                        AppMethodBeat.i(287149)
                        findViewById<ImageView>(R.id.iv_avatar)?.visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.cardview_layout_new_video)?.visibility =
                            View.GONE
                        AppMethodBeat.o(287149)
                    }, 100)
                }
                PrivateBlindVideoManager.getStateVideo() -> {
                    // The video state is the reverse: the avatar is hidden and the video card
                    // shown, again after 100 ms on the card view's queue.
                    findViewById<FrameLayout>(R.id.cardview_layout_new_video)?.postDelayed({
                        AppMethodBeat.i(287150)
                        findViewById<ImageView>(R.id.iv_avatar)?.visibility = View.GONE
                        findViewById<FrameLayout>(R.id.cardview_layout_new_video)?.visibility =
                            View.VISIBLE
                        AppMethodBeat.o(287150)
                    }, 100)
                }
            }
            AppMethodBeat.o(287151)
        }
        AppMethodBeat.o(287164)
    }

    /**
     * Variant for a V2Member invite with a PK wording. The styled positive button is hidden in
     * favour of text_positive, and the negative label is centred without its icon. The bottom
     * buttons get 24 dp side margins, and the location line is hidden because this overload never
     * fills it. The introduction text is dark and bold.
     */
    fun initBaseInfoView(member: V2Member?, introText: String?) {
        AppMethodBeat.i(287161)

        val iv_room_mode = findViewById<ImageView>(R.id.iv_room_mode)
        iv_room_mode?.visibility = if (currentMember != null && currentMember!!.sex == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        iv_room_mode?.visibility = View.INVISIBLE
        val new_negative: View? = findViewById(R.id.negative)
        if (new_negative != null) {
            val infoText: TextView? = new_negative!!.findViewById(R.id.info_text)
            if (infoText != null) infoText!!.text = "不去了"
        }
        if (new_negative != null) {
            val picText: ImageView? = new_negative!!.findViewById(R.id.pic)
            if (picText != null) picText!!.visibility = View.GONE
        }
        // These new params replace whatever info_text had, dropping its XML sizing and rules.
        // CENTER_IN_PARENT only takes effect if info_text's parent is a RelativeLayout.
        val params =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        if (new_negative != null) {
            val infoText: TextView? = new_negative!!.findViewById(R.id.info_text)
            if (infoText != null) infoText!!.layoutParams = params
        }
        if (new_negative != null) {
            val infoText: TextView? = new_negative!!.findViewById(R.id.info_text)
            if (infoText != null) {
                infoText!!.setTextColor(ContextCompat.getColor(context, com.obrovan.yueai.R.color.color_989898))
            }
        }

        val rl_new_positive: RelativeLayout? = findViewById(R.id.rl_new_positive)
        if (rl_new_positive != null) {
            rl_new_positive.visibility = View.GONE
        }
        val text_positive: TextView? = findViewById(R.id.text_positive)
        if (text_positive != null) {
            text_positive.visibility = View.VISIBLE
        }
        // The margins are written into the existing params object without reassigning it, so they
        // show up on the next layout pass. If the params are not RelativeLayout params, the as?
        // casts yield null and both lines do nothing.
        val rl_bottom_layout: LinearLayout? = findViewById(R.id.ll_bottom_button)
        (rl_bottom_layout?.layoutParams as? RelativeLayout.LayoutParams)?.marginEnd = DensityUtils.dp2px(24)
        (rl_bottom_layout?.layoutParams as? RelativeLayout.LayoutParams)?.marginStart = DensityUtils.dp2px(24)


        val tv_nick: TextView? = findViewById(R.id.tv_nick_name)
        if (tv_nick != null) {
            tv_nick.text = member?.nickname
        }
        val rl_video_root: RelativeLayout = findViewById(R.id.rl_video_root)
        val cardRl_params: RelativeLayout.LayoutParams =
            rl_video_root.layoutParams as RelativeLayout.LayoutParams
        cardRl_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        rl_video_root.layoutParams = cardRl_params
        val contextId = context
        if (contextId != null) {
            Glide.with(contextId).load(member?.avatar_url ?: "")
                .placeholder(com.obrovan.yueai.R.drawable.daltavia_home_invite_icon_bg)
                .apply(RequestOptions.circleCropTransform()).into(findViewById<ImageView>(R.id.iv_avatar))
        }
        val tv_introduce: TextView? = findViewById(R.id.tv_introduce)
        if (tv_introduce != null) tv_introduce.visibility = View.VISIBLE
        // An empty introText falls back to the fixed PK invitation text; otherwise the given text
        // is used unchanged.
        if (tv_introduce != null) tv_introduce.text =
            if (TextUtils2.isEmptyText(introText)) "邀请你去PK" else introText
        if (tv_introduce != null) {
            tv_introduce.setTextColor(Color.parseColor("#303030"))
        }
        tv_introduce?.typeface = Typeface.DEFAULT_BOLD
        val tv_invite_location: TextView? = findViewById(R.id.tv_invite_location)
        tv_invite_location?.visibility = View.GONE
        AppMethodBeat.o(287161)
    }
}
