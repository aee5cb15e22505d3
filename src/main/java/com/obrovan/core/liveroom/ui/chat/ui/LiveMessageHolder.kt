/*
 * Renders one live-room chat row by turning a message's ext map into a single
 * SpannableStringBuilder of badge images, tags, the nickname and the message text, and sets up the
 * avatar and an optional action button around it. setupItemView is the entry point: it calls
 * bindMessage, which runs bindAvatar and then appendBadges. appendBadges calls the append helpers
 * in a fixed order and keeps a running end offset, so each helper's span range lands on the text
 * it just appended. Most badges are drawn into bitmaps with a Paint and shown through image spans,
 * and clickable spans respond only because appendBadges ends by setting LinkMovementMethod. State
 * shared between binds lives in the holder: nicknameColor, the listener, and two inflated peach
 * views whose bitmaps are cached in view tags.
 */
package com.obrovan.core.liveroom.ui.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.media.file.NumberUtils
import app.core.account.login.LoginState
import lib.core.effect.svga.AssetPaths
import app.core.module.router.ArouterHelper
import app.core.module.router.ArouterHelper.Route as RouteBuilder
import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager
import app.live.room.core.ui.chat.helper.BadgeHelper
import app.live.room.core.ui.chat.helper.ColorChecker
import lib.live.base.ui.chat.message.listener.ChatClickListener
import app.util.CenteredImageSpan as CustomImageSpan

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.obrovan.core.live.base.R
import com.obrovan.core.live.base.databinding.LiveDynamicMsgItemBinding
import com.obrovan.core.liveroom.repo.bean.AbsChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.BirthdayChatMsg
import com.obrovan.core.liveroom.repo.bean.EnterRoomChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.SetAdminChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.TextMsg
import com.obrovan.core.liveroom.ui.chat.bean.EnterRoomBtn
import com.daltavia.ui.me.bean.MemberBrand
import com.obrovan.core.liveroom.ui.chat.bean.NamePlate
import com.obrovan.core.liveroom.ui.chat.bean.PeachBean
import com.obrovan.core.liveroom.ui.chat.event.EventJoinSingleTeam
import com.obrovan.core.liveroom.ui.chat.event.EventShowEditText
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.common.listeners.NoDoubleClickListener

import org.greenrobot.eventbus.EventBus

import java.util.ArrayList

/**
 * Holds one chat row; listener is replaced on each setupItemView call and nicknameColor on each
 * appendBadges run, so both reflect the last bound message.
 */
@Suppress("UNCHECKED_CAST")
class LiveMessageHolder(private val binding: LiveDynamicMsgItemBinding, val mContext: Context) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Background drawable resource for the text bubble; 0 or any negative value makes appendBadges
     * use daltavia_img_live_chat_item_bg instead.
     */
    var backgroundRes: Int = 0
    /**
     * Set by appendBadges from the noble entry, or cleared to null, before appendNicknameSpan
     * reads it; a value that Color.parseColor rejects falls back to brandColor or #A4DFEB.
     */
    var nicknameColor: String? = null
    private var listener: ChatClickListener? = null

    /**
     * Pixel sizes converted once from dp; badgeHeight is the bitmap height for the brand,
     * nameplate and team-sign badges and for several drawable spans.
     */
    private val badgeHeight = DensityUtils.dp2px(15)
    private val badgeWidth = DensityUtils.dp2px(16)
    private val iconWidth = DensityUtils.dp2px(16)
    private val levelIconSize = DensityUtils.dp2px(20)

    // 公聊字体颜色配置
    private var enterColor: String = ""
    /**
     * These strings and enterColor above are read as color overrides; while they are empty,
     * applyEnterMessageColors and appendNicknameSpan use their hard-coded hex fallbacks.
     */
    private var followColor: String = ""
    private var defaultColor: String = ""
    private var brandColor: String = ""
    /**
     * The logged-in member is read once when the holder is created; appendPeachSpan compares its
     * id with each message id to decide whether the self-only tip views show.
     */
    private val currentMember: BaseMemberBean? = LoginState.getInstance().getMember()
    /**
     * Inflated once per holder and never attached; the throwaway FrameLayout parent only supplies
     * layout params. appendPeachSpan fills its text views and snapshots it to a bitmap through
     * getViewBitmap.
     */
    private var greyTeamView: View =
        LayoutInflater.from(mContext)
            .inflate(R.layout.live_single_team_grey_peach, FrameLayout(mContext), false)
    private var pinkTeamView: View =
        LayoutInflater.from(mContext)
            .inflate(R.layout.live_single_team_pink_peach, FrameLayout(mContext), false)

    /**
     * Draws brandMsg in white on a nine-patch background into a bitmap as wide as the text plus
     * 8dp padding on each side and badgeHeight tall, appends tail and brandMsg, and puts the image
     * span over start..end. Callers pass start just after tail and end just after brandMsg, so the
     * image replaces exactly the brand text.
     */
    fun appendBrandSpan(
        tail: String?,
        content: SpannableStringBuilder,
        brandMsg: String,
        start: Int,
        end: Int
    ) {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = mContext.resources.getColor(R.color.live_white)
                textSize =
                    mContext.resources.displayMetrics.density * 11
            }
        val bounds = Rect()
        paint.getTextBounds(brandMsg, 0, brandMsg.length, bounds)
        val padding: Int =
            (mContext.resources.displayMetrics.density * 8).toInt()
        val width = bounds.width() + padding * 2
        val height = badgeHeight
        if (width > 0 && height > 0) {
            content.append(tail)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // The sweetheart background is used when the text contains 情侣 and the guard background
            // otherwise; the getDrawable result is cast, so both resources must be nine-patches.
            var drawable: NinePatchDrawable =
                if (brandMsg.contains("情侣")) {
                    mContext.resources.getDrawable(R.drawable.daltavia_img_sweetheart_bg) as NinePatchDrawable
                } else {
                    mContext.resources.getDrawable(R.drawable.daltavia_img_guard_bg) as NinePatchDrawable
                }
            drawable.setBounds(Rect(0, 0, bounds.width() + padding * 2, height))
            drawable.draw(canvas)
            // Centers the text vertically: the baseline is half the bitmap height plus half of
            // (|ascent| − descent). For example, a 45px bitmap with ascent −30 and descent 8 puts
            // the baseline at 22.5 + 11 = 33.5.
            canvas.drawText(
                brandMsg,
                padding.toFloat(),
                canvas.height / 2.0f +
                        (Math.abs(paint.ascent()) - paint.descent()) / 2,
                paint
            )
            val span = CustomImageSpan(mContext, bitmap)
            // The span is set only after both tail and text are in the builder, so that start..end
            // lies inside the content.
            content.append(brandMsg)
            content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * 设置消息文字颜色和进场标签文字颜色
     */
    private fun applyEnterMessageColors(
        content: SpannableStringBuilder,
        tail: String?,
        name: String,
        start: Int,
        end: Int,
        isAdmin: Boolean,
        isEnterRoom: Boolean,
        isNewMale: Boolean,
        textMsg: AbsChatRoomMsg
    ) {
        // Appends the separator tail and then the message text. start is the offset before tail,
        // so the message text itself begins at start + 1 and the offsets below are measured from
        // there.
        content.append(tail)
        content.append(name)
        val color: Int
        // Only one base color applies, and an enter-room message takes precedence over the admin
        // flag. Each case uses its override string when set, or else #bbbbbb, #FFD88F or #DEDEDE.
        if (isEnterRoom) {
            color = Color.parseColor(if (enterColor.isNullOrEmpty()) "#bbbbbb" else enterColor)
        } else if (isAdmin) {
            color = Color.parseColor(if (followColor.isNullOrEmpty()) "#FFD88F" else followColor)
        } else {
            color = Color.parseColor(if (defaultColor.isNullOrEmpty()) "#DEDEDE" else defaultColor)
        }
        val foregroundColorSpan = ForegroundColorSpan(color)
        // setSpan throws for a range that runs past the end or is reversed, so in that case the
        // color spans are skipped.
        if (end > content.length || start > end) return

        content.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // For a new-male message the whole text after the separator turns white over the base
        // color, and the enter-room highlight is not applied.
        if (isNewMale) {
            val nicknameForeColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
            content.setSpan(nicknameForeColorSpan, start + 1, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (isEnterRoom) {
            // 设置新进场标签文字颜色
            val nicknameForeColorSpan = ForegroundColorSpan(Color.parseColor("#ffffff"))
            // The highlighted segment comes from the ext map in priority order: enterExtContent,
            // then follow_type, follow_member's nickname, follow_who, then enter_from_nickname.
            // Only the first one present is colored.
            val enterExtContent = textMsg.ext?.get("enterExtContent") as? String
            val followType = textMsg.ext?.get("follow_type") as? String
            val followWho = textMsg.ext?.get("follow_who") as? String
            val followMember = textMsg.ext?.get("follow_member") as? BaseMemberBean
            val enterFromNickname = textMsg.ext?.get("enter_from_nickname") as? String

            // enterExtContent is greyed from the first message character over its own length, so
            // the code relies on it sitting at the start of the message text.
            if (!TextUtils.isEmpty(enterExtContent)) {
                val followTypeColorSpan = ForegroundColorSpan(Color.parseColor("#bbbbbb"))
                content.setSpan(followTypeColorSpan, start + 1, start + 1 + (enterExtContent?.length
                    ?: 0),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (!TextUtils.isEmpty(followType)) {
                // The follow fields are colored from start + 3, two characters into the text. They
                // are colored white only if non-empty and ending by end. For example, start 20
                // with follow_type "abcd" colors 23..27 when end is at least 27.
                if ((start + 3) + 1 <= ((start + 3) + (followType?.length
                        ?: 0)) && end >= ((start + 3) + (followType?.length ?: 0))
                ) {
                    content.setSpan(nicknameForeColorSpan, start + 3,
                        (start + 3) + (followType?.length ?: 0),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else if (followMember != null) {
                // A follow member without a nickname ends the method here, which leaves only the
                // base color.
                val followMemberNickname = followMember.nickname ?: return
                if ((start + 3) + 1 <= ((start + 3) + followMemberNickname.length) && end >= ((start + 3) + followMemberNickname.length)
                ) {
                    content.setSpan(nicknameForeColorSpan, start + 3,
                        (start + 3) + followMemberNickname.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else if (!TextUtils.isEmpty(followWho)) {
                if ((start + 3) + 1 <= ((start + 3) + (followWho?.length
                        ?: 0)) && end >= ((start + 3) + (followWho?.length ?: 0))
                ) {
                    content.setSpan(nicknameForeColorSpan, start + 3,
                        (start + 3) + (followWho?.length ?: 0),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else if (!TextUtils.isEmpty(enterFromNickname)) {
                // enter_from_nickname is colored from start + 2, one character into the text, and
                // only while its end stays strictly inside the builder.
                if (start + 2 in 0..<(start + 2) + (enterFromNickname?.length
                        ?: 0) && content.length > (start + 2) + (enterFromNickname?.length
                        ?: 0)
                ) {
                    content.setSpan(nicknameForeColorSpan, start + 2,
                        (start + 2) + (enterFromNickname?.length ?: 0),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    /**
     * Builds the same kind of bitmap badge as appendBrandSpan, but on a rounded
     * MaterialShapeDrawable with 7dp corners tinted from plate_bg, with text tinted from
     * plate_color. Each color falls back to #32C5FF or white when ColorChecker rejects it.
     */
    fun appendNameplateSpan(
        tail: String?,
        content: SpannableStringBuilder,
        nameplate: NamePlate,
        start: Int,
        end: Int
    ) {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = mContext.resources.getColor(R.color.live_white)
                textSize =
                    mContext.resources.displayMetrics.density * 11
            }
        val bounds = Rect()
        paint.getTextBounds(nameplate.content, 0, nameplate.content?.length ?: 0, bounds)
        val padding: Int =
            (mContext.resources.displayMetrics.density * 8).toInt()
        val width = bounds.width() + padding * 2
        val height = badgeHeight
        if (width > 0 && height > 0) {
            content.append(tail)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            var plate_bg = if (ColorChecker.isColorValid(nameplate.plate_bg)) nameplate.plate_bg else "#32C5FF"
            val drawable = MaterialShapeDrawable(
                ShapeAppearanceModel.Builder()
                    .apply {
                        setAllCornerSizes(DensityUtils.dp2px(7).toFloat())
                        setAllCorners(RoundedCornerTreatment())
                    }
                    .build()
            )
            drawable.apply {
                setTint(Color.parseColor(plate_bg))
                setPaintStyle(Paint.Style.FILL)
                setBounds(Rect(0, 0, bounds.width() + padding * 2, badgeHeight))
            }

            drawable.draw(canvas)

            paint.color = Color.parseColor(if (ColorChecker.isColorValid(nameplate.plate_color)) nameplate.plate_color else "#FFFFFF")

            canvas.drawText(
                nameplate.content ?: "",
                padding.toFloat(),
                canvas.height / 2.0f +
                        (Math.abs(paint.ascent()) - paint.descent()) / 2,
                paint
            )
            val span = CustomImageSpan(mContext, bitmap)
            content.append(nameplate.content)
            content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Appends tail, only when the builder already has text, then the three-character tag, and
     * returns the new end offset. No span is set, so the tag shows in the TextView's own color.
     * With start 12 and a one-space tail it returns 12 + 1 + 3 = 16.
     */
    private fun appendNewUserTag(
        content: SpannableStringBuilder,
        tail: String?,
        start: Int
    ): Int {
        val hasHead = content.isNotEmpty()
        val head = if (hasHead) tail else null
        // Computed before appending so it matches what is added: the head length when present plus
        // the tag's three characters.
        val end = start + (if (head != null) head.length else 0) + 3
        if (head != null) {
            content.append(head)
        }
        content.append("新用户")
        return end
    }

    private fun appendNicknameSpan(
        content: SpannableStringBuilder,
        tail: String?,
        nickname: String?,
        start: Int,
        end: Int
    ) {
        // Appends the separator and then the nickname when non-empty. Callers compute end as start
        // + nickname length, so start must be the offset just after tail.
        content.append(tail)
        if (!StringUtils.isEmpty(nickname)) {
            content.append(nickname)
        }
        // A set nicknameColor wins. If it is empty or fails to parse, brandColor is used, and
        // #A4DFEB when brandColor is empty too.
        val nicknameForeColorSpan: ForegroundColorSpan =
            if (nicknameColor.isNullOrEmpty()) {
                val color: String
                    = if (brandColor.isNullOrEmpty()) "#A4DFEB" else brandColor
                ForegroundColorSpan(Color.parseColor(color))
            } else {
                try {
                    ForegroundColorSpan(Color.parseColor(nicknameColor))
                } catch (e: Exception) {
                    val color: String
                        = if (brandColor.isNullOrEmpty()) "#A4DFEB" else brandColor

                    val foregroundColorSpan
                        = ForegroundColorSpan(Color.parseColor(color))
                    e.printStackTrace()
                    foregroundColorSpan
                }
            }

        // Offsets that run past the end or are reversed skip the span instead of making setSpan
        // throw.
        if (end > content.length || start > end) return

        content.setSpan(nicknameForeColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Appends space and tail, then puts an image span of the drawable, sized width by height
     * pixels, over start..end. Callers set start to the previous end + 1 to skip the space, so the
     * span covers tail. With an empty tail, as for the consume grade badge, the range covers the
     * space itself.
     */
    private fun appendDrawableSpan(
        drawableResId: Int,
        width: Int,
        height: Int,
        content: SpannableStringBuilder,
        space: String?,
        tail: String?,
        start: Int,
        end: Int
    ) {
        // Both strings are appended even when the span is later skipped, so the builder grows by
        // space plus tail length, which is what the caller's running end assumes.
        content.append(space)
        content.append(tail)
        val teamImg = mContext.resources.getDrawable(drawableResId)
                .apply {
                    setBounds(0, 0, width, height)
                }
        val span = CustomImageSpan(teamImg)
        if (end > content.length || start > end) return
        content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Entry point for each bind: stores the listener used by later span and button clicks, resets
     * the avatar, picks the message text by subtype and builds the row. Any other message type
     * binds with empty text.
     */
    fun setupItemView(msg: AbsChatRoomMsg, listener: ChatClickListener?) {
        this.listener = listener
        binding.customAvatarWithRole.setAvatar(null)
        binding.customAvatarWithRole.setStopSvgIcon()
        // Tapping the avatar, or the text layout below, reports the sender id; a message without
        // an id does nothing.
        binding.customAvatarWithRole.avatarImage.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    msg.id
                        ?.let {
                            listener?.onMemberClick(it)
                        }
                }

            }
        )
        var text: String? = ""
        when (msg) {
            is TextMsg ->
                text = msg.text

            is EnterRoomChatRoomMsg ->
                text = msg.content

            // 设置管理员
            is SetAdminChatRoomMsg ->
                text = msg.content
            // 生日消息
            is BirthdayChatMsg ->
                text = msg.content
        }

        // Runs after the listener is assigned, because the peach span and the enter-room button
        // read this.listener when they are clicked.
        this.bindMessage(binding, msg, text)

        binding.layoutText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                msg.id
                    ?.let {
                        listener?.onMemberClick(it)
                    }
            }
        })
    }

    /**
     * Builds the whole line in one pass. Each block appends a space plus its own text and advances
     * end by exactly that length, so the next block's start, end + 1, skips the new space. For
     * example, with consume grade 3 and SUPERTUBE, the grade image spans 0..1 over the first
     * space, then " 超管" is appended and the super-admin image spans 2..4.
     */
    private fun appendBadges(
        item: LiveDynamicMsgItemBinding,
        content: String,
        textMsg: AbsChatRoomMsg
    ) {
        val userExt = textMsg.ext ?: emptyMap()
        val builder = SpannableStringBuilder()
        val space: String? = " "
        var tail = ""
        var end = 0

        //  消费等级及徽章展示
        val grade: Int =
            if (userExt.containsKey("consume_grade")) {
                NumberUtils.parseInt(
                    userExt["consume_grade"].toString())
            } else 0
        // Only grades 1 to 5 get an icon; a missing key gives 0 and is skipped like any other
        // value outside that range.
        if (grade < 1 || grade > 5) {

        } else {
            var drawable = BadgeHelper.getConsumeGradeIcon(grade)
            appendDrawableSpan(
                drawable,
                DensityUtils.dp2px(18),
                DensityUtils.dp2px(18),
                builder,
                space, tail, end, end + 1)
            end += 1
        }

        // Flags are compared with == true, so only a Boolean true enables the badge and any other
        // value type is ignored.
        if (userExt["SUPERTUBE"] == true) {
            val start = end + 1
            end += 3
            appendDrawableSpan(
                R.drawable.super_tube,
                DensityUtils.dp2px(39),
                DensityUtils.dp2px(14),
                builder,
                space, "超管", start, end)
        }

        if (userExt["luck_star"] == true) {
            val start = end + 1
            end += 6
            appendDrawableSpan(R.drawable.fortune_star_badge,
                DensityUtils.dp2px(43),
                DensityUtils.dp2px(14),
                builder,
                space, " 小福星 ", start, end)
        }
        // Only an Int value draws the level badge. Its text, "LV.n" plus three spaces, is both the
        // drawn label and the covered text, so end advances by 1 plus that length.
        val gravityLevel = (userExt["gravity_level"] as? Int) ?: 0
        if (gravityLevel > 0) {
            tail = "LV.${gravityLevel}   "
            val levelStart = end + 1
            end += 1 + tail.length
            appendLevelSpan(gravityLevel, space, builder, tail, levelStart, end)
        }
        if (userExt["is_admin"] == true) {
            val start = end + 1
            end += 2
            appendDrawableSpan(
                R.drawable.daltavia_icon_live_manager,
                DensityUtils.dp2px(18),
                badgeHeight,
                builder,
                space, "管", start, end)
        }
        // 勋章（真爱 5月）
        if (BadgeHelper.getMayDayMedal((userExt["medal_list"] as? ArrayList<*>)) != null) {
            val start = end + 1
            end += 3
            appendDrawableSpan(R.drawable.medal_may_day,
                DensityUtils.dp2px(26),
                DensityUtils.dp2px(14),
                builder,
                space, "真爱", start, end)
        }

        // A positive resource id from getNobleIcon means a noble badge exists; the same lookup
        // then supplies the drawable.
        if ( BadgeHelper.getNobleIcon(userExt["nobel"] as? String) > 0) {
            val start = end + 1
            end += 5
            appendDrawableSpan(
                BadgeHelper.getNobleIcon(userExt["nobel"] as? String),
                DensityUtils.dp2px(64),
                badgeWidth,
                builder,
                space, "星晋男神", start, end)
        }
        if (userExt["vip"] == true) {
            val start = end + 1
            end += 4
            appendDrawableSpan(
                R.drawable.ic_new_vip,
                DensityUtils.dp2px(30),
                badgeHeight,
                builder,
                space, "vip", start, end)
        }

        // Compared with the Int 1 rather than true, so a boxed Long or Double 1 is not equal and
        // shows no badge; the same holds for brand_love and brand_luxury.
        if (userExt["brand_heart"] == 1) {
            val start = end + 1
            end += 3
            appendDrawableSpan(R.drawable.icon_medal_heart,
                DensityUtils.dp2px(17),
                DensityUtils.dp2px(15),
                builder,
                space, "心动", start, end)
        }
        if (userExt["brand_love"] == 1) {

            val start = end + 1
            end += 3
            appendDrawableSpan(R.drawable.icon_medal_love,
                DensityUtils.dp2px(17),
                DensityUtils.dp2px(15),
                builder,
                space, "真爱", start, end)
        }
        if (userExt["brand_luxury"] == 1) {

            val start = end + 1
            end += 3
            appendDrawableSpan(R.drawable.icon_medal_luxury,
                DensityUtils.dp2px(17),
                DensityUtils.dp2px(15),
                builder,
                space, "豪华", start, end)
        }
        if ((userExt["rank"] as? Int ?: 0) > 0) {
            val start = end + 1
            end += 5
            appendDrawableSpan(BadgeHelper.getRankIcon(
                userExt["rank"] as? Int),
                DensityUtils.dp2px(49),
                badgeHeight,
                builder,
                space, "星晋男神", start, end)
        }

        val brandText = userExt["brandText"] as? String
        // The brand image needs both a MemberBrand entry and a non-empty brandText, and its range
        // covers brandText after its space.
        if ((userExt["brand"] as? MemberBrand) != null && brandText != null && !TextUtils.isEmpty(
                brandText)
        ) {
            val length = brandText.length
            val start = end + 1
            end += 1 + length
            appendBrandSpan(space, builder, brandText, start, end)

        }

        // 个人名牌
        val namePlate = userExt["nameplate"] as? NamePlate
        namePlate?.apply {
            if (!TextUtils.isEmpty(this.content)) {
                val length = this.content?.length ?: 0
                end += 1 + length
                // Here start is derived as end − length after end has moved, which gives the same
                // offset as end + 1 before the move.
                appendNameplateSpan(space, builder, this, end - length, end)
            }
        }

        // 生日标签
        if (userExt["is_birthday"] == true) {

            val start = end + 1
            end += 2
            appendDrawableSpan(R.drawable.my_birthday_icon,
                badgeWidth, badgeWidth,
                builder,
                space, "管", start, end)
        }

        // Chooses the bubble background and nicknameColor. This must run before appendNicknameSpan
        // below, which reads nicknameColor. The else branches reset it to null, so a reused holder
        // does not keep the previous row's noble color.
        if (!StringUtils.isEmpty(userExt["nobel"] as? String )
        ) {
            val badgesItem = BadgeHelper.getNobleVip(userExt["nobel"] as? String ?: "")

            if (badgesItem != null && !TextUtils.isEmpty(badgesItem.im_color)
                && BadgeHelper.getNobleBackground(badgesItem.im_color) != null
            ) {
                item.layoutTextContent.background =
                    BadgeHelper.getNobleBackground(badgesItem.im_color)
                nicknameColor = badgesItem.im_nickname_color
            } else {
                item.layoutTextContent.background = mContext.resources.getDrawable(
                    if (backgroundRes <= 0) R.drawable.daltavia_img_live_chat_item_bg else backgroundRes)
                nicknameColor = null
            }
        } else {
            item.layoutTextContent.background = mContext.resources.getDrawable(
                if (backgroundRes <= 0) R.drawable.daltavia_img_live_chat_item_bg else backgroundRes)
            nicknameColor = null
        }
        // Placed after the background choice, so the new-male shape replaces any noble or default
        // background; the tag itself is added without an image span.
        if (userExt["is_new_male"] == true) {
            end = appendNewUserTag(builder, space, end)
            item.layoutTextContent.setBackgroundResource(R.drawable.bg_shape_new_male)
        }

        // 延长品牌
        val brandDrawable = BadgeHelper.getExtendBrandIcon(userExt["extend_brand_v2"] as? String)
        // A zero id means no icon. Otherwise the icon is drawn levelIconSize wide and iconWidth
        // tall.
        if (brandDrawable != 0) {
            val start = end + 1
            end += 2
            appendDrawableSpan(
                brandDrawable, levelIconSize, iconWidth, builder, space, "管", start, end)
        }
        // 小队标签
        val smallTeamTag = userExt["family_small_team_sign"] as? String
        if (smallTeamTag != null) {
            var name = smallTeamTag.replace("\n", "")
            // Newlines are removed, and names longer than eight characters are shortened to the
            // first five, "..." and the last two. For example, "ABCDEFGHIJK" becomes "ABCDE...JK".
            // The end offset uses the shortened length.
            if (name.length > 8) name = name.replaceRange(5, name.length - 2, "...")
            val start = end + 1
            end += 1 + name.length
            appendTeamSignSpan(space, builder,
                name, start,
                end, (userExt["family_small_team_id"] as? Int).toString())
        }

        // 粉球标签
        val team = userExt["peach"] as? PeachBean
        // With no peach entry the tip row is hidden here; when the entry is present,
        // appendPeachSpan sets that row's visibility itself.
        if (team == null) {
            binding.rlNameplateTip.visibility = View.GONE
        } else {
            LogManager.getLogger().i(
                "ChatMsgRepoImpl",
                " 单身团桃花签  $team")

            // The covered text is the sign days, a space and the team content, such as "7 name";
            // it sits under the bitmap of the inflated peach view.
            var name = "${team.sign_days ?: 0} ${team.content ?: ""}"
            val start = end + 1
            end += 1 + name.length
            appendPeachSpan(item, space, builder, name, start, end, team, textMsg)
        }

        // The nickname follows all badge blocks. After this, messageStart marks the offset just
        // before the message's separator space.
        val start = end + 1
        end += 1 + (textMsg.nickname?.length ?: 0)
        appendNicknameSpan(builder, space, textMsg.nickname, start, end)
        var messageStart = end
        // A SetAdminChatRoomMsg counts as admin even without the is_admin flag, which selects the
        // admin text color below.
        val isAdmin = userExt["is_admin"] == true || textMsg is SetAdminChatRoomMsg
        val isEnterRoom = textMsg is EnterRoomChatRoomMsg
        val hasEnterRoomBtn = userExt["enter_room_button"] as? EnterRoomBtn

        // The button is bound separately from the text, and a missing enter_room_button entry
        // hides it.
        bindEnterRoomButton(textMsg, hasEnterRoomBtn)
        // The message range starts right after the nickname and covers the separator space plus
        // the content. For example, with messageStart = 10 and content "hi", the range is 10 to 13.
        end = messageStart + content.length + 1
        applyEnterMessageColors(builder,
            space, content, messageStart, end, isAdmin, isEnterRoom, userExt["is_new_male"] == true,
            textMsg)

        item.txtMsg.text = builder
        // Without LinkMovementMethod the TextView would not route touches to SmallTeamSpan or to
        // the peach ClickableSpan.
        item.txtMsg.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Makes the text layout visible, then binds the avatar before building the text; a null
     * content is treated as empty.
     */
    private fun bindMessage(
        item: LiveDynamicMsgItemBinding,
        textMsg: AbsChatRoomMsg,
        content: String?
    ) {
        item.layoutText.visibility = View.VISIBLE

        bindAvatar(item, textMsg)
        appendBadges(item, content ?: "", textMsg)
    }

    /**
     * Shows the avatar with the admin icon, then prefers an animated SVGA frame from the
     * MemberBrand's svga_name. With no brand, no name or no resolvable asset path, it falls back
     * to the static role from decorate.
     */
    private fun bindAvatar(binding: LiveDynamicMsgItemBinding, textMsg: AbsChatRoomMsg) {
        binding.customAvatarWithRole.setAvatar(null)
        binding.customAvatarWithRole.setAdminIcon("管", 8)
        val userExt = textMsg.ext ?: emptyMap()
        binding.customAvatarWithRole.setAvatar(textMsg.avatarUrl)

        fun loadDefaultRole() {
            binding.customAvatarWithRole.setAvatarRole(textMsg.decorate)
        }

        (userExt["brand"] as? MemberBrand)?.let { brand ->
            if (!TextUtils.isEmpty(brand.svga_name)) {
                val svgPath = AssetPaths.getSvgaPath(brand.svga_name)
                if (!TextUtils.isEmpty(svgPath)) {
                    binding.customAvatarWithRole.setStartSvgIcon(svgPath, textMsg.decorate)
                } else {
                    loadDefaultRole()
                }
            } else {
                loadDefaultRole()
            }
        } ?: loadDefaultRole()
    }


    /**
     * Shows and styles the action button for three visual cases (join team, sign in, and all
     * others) and attaches a click handler that dispatches by button type. msgId is read once here
     * and captured by that handler.
     */
    fun bindEnterRoomButton(msg: AbsChatRoomMsg, enterRoomBtn: EnterRoomBtn?) {
        val msgId = msg.id
        if (enterRoomBtn != null) {
            binding.layoutEnterRoomBtn.visibility = View.VISIBLE
            binding.tvEnterRoom.text = enterRoomBtn.button_content
            if (enterRoomBtn.isJoinTeam()) {
                binding.tvEnterRoom.textSize = 12F
                binding.tvEnterRoom.setTextColor(Color.parseColor("#333333"))
                binding.layoutEnterRoomBtn.setNormalBackgroundColor(Color.parseColor("#FFFFFF"))
            } else if (enterRoomBtn.isSignIn()) {
                binding.ivEnterRoom.visibility = View.VISIBLE
                val color = Color.parseColor("#F68D1B")
                binding.layoutEnterRoomBtn.setStateStrokeWidth(DensityUtils.dp2px(0.5),
                    DensityUtils.dp2px(0.5),
                    DensityUtils.dp2px(0.5))
                binding.layoutEnterRoomBtn.setStateStrokeColor(color, color, color)
                binding.layoutEnterRoomBtn.setNormalBackgroundColor(Color.parseColor("#33000000"))
                binding.tvEnterRoom.setTextColor(color)
                binding.tvEnterRoom.textSize = 10F
            } else {
                binding.ivEnterRoom.visibility = View.GONE
                val color = Color.parseColor("#33ffffff")
                binding.layoutEnterRoomBtn.setStateStrokeWidth(DensityUtils.dp2px(0.5),
                    DensityUtils.dp2px(0.5),
                    DensityUtils.dp2px(0.5))
                binding.layoutEnterRoomBtn.setStateStrokeColor(color, color, color)
                binding.layoutEnterRoomBtn.setNormalBackgroundColor(Color.parseColor("#33000000"))
                binding.tvEnterRoom.setTextColor(Color.parseColor("#99ffffff"))
                binding.tvEnterRoom.textSize = 10F
            }
            binding.layoutEnterRoomBtn.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // Types are checked in this order and only the first match acts. Welcome
                    // stranger reports 1 and welcome member reports 2, both with the message id or
                    // an empty string. Sign-in calls the listener. Join team and reply post
                    // EventBus events, and reply also needs a message id.
                    if (enterRoomBtn.isWelcomeStranger()) {
                        listener?.onWelcome(1, msgId ?: "")

                    } else if (enterRoomBtn.isWelcomeMember()) {
                        listener?.onWelcome(2,
                            msgId ?: "")

                    } else if (enterRoomBtn.isSignIn()) {
                        listener?.onSignIn()
                    } else if (enterRoomBtn.isJoinTeam()) {
                        EventBus.getDefault()
                            .post(EventJoinSingleTeam())
                    } else if (enterRoomBtn.isReplyTa()&&msgId!=null) {
                        EventBus.getDefault()
                            .post(EventShowEditText(" @ ${msg.nickname} "))
                    }
                }

            })

        } else binding.layoutEnterRoomBtn.visibility = View.GONE
    }

    /**
     * Draws the gravity level icon into a fixed 52dp by 18dp bitmap and writes tail over it in
     * fake-bold, skewed text starting 20dp from the left, then appends space and tail and covers
     * start..end. tail must not be null because of the !! below.
     */
    private fun appendLevelSpan(
        gravityLevel: Int?,
        space: String?,
        content: SpannableStringBuilder,
        tail: String?,
        start: Int,
        end: Int
    ) {
        val paint =
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = mContext.resources.getColor(R.color.live_white)
                textSize =
                    mContext.resources.displayMetrics.density * 9
            }
        val bounds = Rect()
        paint.getTextBounds(tail, 0, tail!!.length, bounds)

        val width = DensityUtils.dp2px(52)
        val height = badgeHeight
        if (width > 0 && height > 0) {
            content.append(space)
            // The bitmap is 18dp tall to match the icon's bounds, rather than badgeHeight.
            val bitmap = Bitmap.createBitmap(width, DensityUtils.dp2px(18), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val drawable = mContext.resources.getDrawable(BadgeHelper.getGravityLevelIcon(gravityLevel))?.apply {
                setBounds(0, 0, DensityUtils.dp2px(52), DensityUtils.dp2px(18))
            }
            drawable?.draw(canvas)
            // These settings change only this local paint, so the other badges keep upright
            // regular text.
            paint.apply {
                isFakeBoldText = true
                textSkewX = -0.25f
            }
            canvas.drawText(
                tail,
                DensityUtils.dp2px(20).toFloat(),
                canvas.height / 2.0f +
                        (Math.abs(paint.ascent()) - paint.descent()) / 2,
                paint
            )
            val span = CustomImageSpan(mContext, bitmap)
            content.append(tail)
            content.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // 家族小队标签
    fun appendTeamSignSpan(
        space: String?,
        content: SpannableStringBuilder,
        teamSign: String,
        start: Int,
        end: Int,
        smallTeamId: String?
    ) {
        // Draws teamSign on the small-team nine-patch background, as appendBrandSpan does, and
        // also layers a SmallTeamSpan over the same start..end so tapping the tag opens the team
        // page.
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = mContext.resources.getColor(R.color.white)
                textSize =
                    mContext.resources.displayMetrics.density * 11
            }
        val bounds = Rect()
        paint.getTextBounds(teamSign, 0, teamSign.length, bounds)
        val padding: Int =
            (mContext.resources.displayMetrics.density * 8).toInt()
        val width = bounds.width() + padding * 2
        val height = badgeHeight
        if (width > 0 && height > 0) {
            content.append(space)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            val drawable: NinePatchDrawable =
                mContext.resources.getDrawable(R.drawable.bg_small_team_sign) as NinePatchDrawable
            drawable.setBounds(Rect(0, 0, bounds.width() + padding * 2, height))
            drawable.draw(canvas)

            canvas.drawText(
                teamSign,
                padding.toFloat(),
                canvas.height / 2.0f +
                        (Math.abs(paint.ascent()) - paint.descent()) / 2,
                paint
            )
            val span = CustomImageSpan(mContext, bitmap)
            content.append(teamSign)
            // Both spans use EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge does not
            // become part of the tag.
            content.setSpan(
                SmallTeamSpan(smallTeamId)
                , start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            content.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * On click, opens the small team detail route with the id it was given, or shows a toast when
     * that id is null or empty.
     */
    private class SmallTeamSpan( private val smallTeamId: String?) : ClickableSpan() {

        override fun onClick(widget: View) {
            // 打开小队详情页面
            if (StringUtils.isEmpty(smallTeamId)
            ) {
                MessageUtil.showToast(
                    "操作失败，未获取到房间(ID)号")
            } else {
                val route: RouteBuilder = ArouterHelper.build("/small_team/detail")
                route.withParam("small_team_id", smallTeamId.toString())
                route.navigate()
            }
        }
    }

    /**
     * Picks the grey or pink peach view by is_gray, fills in sign days and team content and
     * snapshots it. It then appends content, which is the separator, and nameplateSign, covering
     * nameplateSign with the image and a ClickableSpan. It also sets the tip views: the lit-up tip
     * row shows when is_gray, and the self tips show only for the current member's own message.
     */
    fun appendPeachSpan(
        item: LiveDynamicMsgItemBinding,
        content: String?,
        builder: SpannableStringBuilder,
        nameplateSign: String,
        start: Int,
        end: Int,
        peach: PeachBean,
        msg: AbsChatRoomMsg
    ) {
        try {
            // The two views are reused for every bind of this holder, so their text is overwritten
            // each time before the snapshot.
            val teamView: View? = if (peach.is_gray) {
                greyTeamView
            } else {
                pinkTeamView
            }
            if (teamView != null) {
                // 适配
                val tvDays = teamView.findViewById<TextView>(R.id.tv_sign_count)
                tvDays.text = peach.sign_days ?: "0"
                var teamName = teamView.findViewById<TextView>(R.id.tv_team_name)
                teamName.text = peach.content ?: ""
                // needCheckDirty is false to force a redraw even when the cached bitmap already
                // has the right size, because the text views have just changed.
                val bitmap = getViewBitmap(teamView, false)
                if (bitmap != null && !bitmap.isRecycled) {
                    // 添加间隔符
                    builder.append(content)
                    builder.append(nameplateSign)
                    builder.setSpan(
                        CustomImageSpan(teamView.context, bitmap)
                        ,
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Layered over the same range as the image, so tapping the badge reports the
                    // sender id through onSingleTeamClick.
                    builder.setSpan(object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            msg.id?.let {
                                listener?.onSingleTeamClick(it)
                            }

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false // 去掉下划线
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } catch (e: Exception) {
            // Any exception while building the snapshot is printed here, and the tip views below
            // are still updated.
            e.printStackTrace()
        }
        //单身团标签点亮了 提示
        if (peach.is_gray) {
            item.rlNameplateTip.visibility = View.VISIBLE
        } else item.rlNameplateTip.visibility = View.GONE
        // 是否是自己的信息显示点亮提示
        item.tvNameplateTip.visibility =
            if (msg.id == currentMember?.id) View.VISIBLE else View.GONE
        // Uses the same ownership check as the tip above; the polish button reports the sender id
        // through onSingleTeamClick, as the peach span does.
        item.tvPolishNameplate.visibility =
            if (msg.id == currentMember?.id) View.VISIBLE else View.GONE
        item.tvPolishNameplate.setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
                msg.id?.let {
                    listener?.onSingleTeamClick(it)
                }


            }

        })

    }

    // 直接将 View 转换为 Bitmap
    private fun getViewBitmap(view: View, needCheckDirty: Boolean = true): Bitmap? {
        // The bitmap and a dirty flag are cached on the view under two tag keys, so repeated
        // snapshots reuse one bitmap while the view's size stays the same.
        val cacheBitmapKey = R.id.cacheBitmapKey
        val cacheBitmapDirtyKey = R.id.cacheBitmapDirtyKey
        var destBitmap: Bitmap? = view.getTag(cacheBitmapKey) as? Bitmap
        // createdNew starts as the stored dirty flag, which is null when never set, and becomes
        // true below whenever a new bitmap is made.
        var createdNew = view.getTag(cacheBitmapDirtyKey) as? Boolean

        // A view that is never attached is not laid out by any parent, so it is measured unbounded
        // and laid out at its natural size here when it has no size yet or its text changed since;
        // without this step the bitmap would keep the first size (or zero) and clip longer text.
        if (view.width + view.height == 0 || view.isLayoutRequested) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        val destWidth = view.width
        val destHeight = view.height

        // A size change recycles the old bitmap before allocating a new ARGB_8888 one at the
        // view's laid-out size.
        if (destBitmap == null || destBitmap.width != destWidth || destBitmap.height != destHeight) {
            destBitmap?.let {
                if (!it.isRecycled) it.recycle()
            }
            destBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888)
            if (destBitmap != null) {
                view.setTag(cacheBitmapKey, destBitmap)
            }
            createdNew = true
        }

        if (destBitmap != null) {
            // Drawing happens only for a new bitmap or when the caller skips the dirty check. The
            // bitmap is cleared to transparent first so old pixels do not show through, and the
            // flag is stored as false afterwards.
            if (createdNew == true || !needCheckDirty) {
                destBitmap.eraseColor(mContext.resources.getColor(android.R.color.transparent))
                val canvas = Canvas(destBitmap)
                view.draw(canvas)
                view.setTag(cacheBitmapDirtyKey, false)
            }
        }

        // Returns the cached bitmap, which may be the same object an earlier call returned.
        return destBitmap
    }
}
