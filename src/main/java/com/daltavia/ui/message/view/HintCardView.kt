/*
 * A custom card for the chat page that shows the user's conversation partner: avatars, optional
 * wreath frames with effects, an age and distance line, a profile label, photos, and either a
 * monologue or hobby tags. Callers use one of two render paths. defaultHintCart, also reached
 * through setHintCard, heartBeatHintCart and matchHintCart, fills both avatars, the title, the
 * button and the info lines via setInfoContent. updateHintCard and newHintCard fill one avatar and
 * the profile details via loadHintCard. Both paths read wreath data from the shared
 * BubbleControlData and use isMale to choose which HintCard member to render. Views are looked up
 * by id on every call.
 */
package com.daltavia.ui.message.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.common.feature.message.bean.Conversation
import app.module.business.member.ext.isBoy
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader.loadImage
import app.core.common.log.Logger3
import app.core.base.toast.ToastUtils
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import app.util.ImageLoader
import app.util.PageRouter
import app.media.file.TextUtils2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.tools.AttrsUtils
import com.daltavia.core.uikit.view.BaseFlowLayout
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.message.bean.BubbleControlData
import com.daltavia.ui.message.bean.HintCard
import com.daltavia.ui.message.bean.HintCardMember
import com.daltavia.core.uikit.view.stateview.StateConstraintLayout
import com.daltavia.core.uikit.view.stateview.StateTextView
import java.math.BigDecimal
import me.daltavia.R

/**
 * 会话页自定义身份提示卡片
 */
class HintCardView : StateConstraintLayout {
    private var v3ModuleConfig: V3ModuleConfig? = null
    /**
     * Tag used by Logger3 in setHintCard.
     */
    private val TAG: String = HintCardView::class.java.simpleName
    /**
     * Root view returned by the inflate call in init.
     */
    private var view: View? = null
    /**
     * Click handler that only shows a toast.
     */
    private val noOpenHeadListener =
        View.OnClickListener { ToastUtils.show("多聊聊天，解锁对方个人主页哦") }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Inflates the layout into this view. Every later findViewById call depends on this, so
        // all constructors call init.
        view = inflate(context, 2131428213, this)
        // The theme's colorPrimaryDark tints iv_button. The cast below throws if that id is not an
        // ImageView.
        val typedValue = AttrsUtils.getTypeValueColor(context, android.R.attr.colorPrimaryDark)
        val ivButton: View = findViewById<View>(R.id.iv_button)
        (ivButton as ImageView).setColorFilter(typedValue)
        val tvQuest = findViewById<TextView>(R.id.tv_quest)
        tvQuest?.setOnClickListener(QuestClickListener)
    }

    /**
     * Internal so that ButtonClickListener and TargetClickListener in this package can call it. It
     * navigates only when the other side's id is non-empty, passing that member object along with
     * the source "conversation".
     */
    internal fun gotoMemberDetail(conversation: Conversation?) {
        val targetId: String? = conversation?.otherSideMember()?.id
        if (!TextUtils2.isEmptyText(targetId))
            PageRouter.startMemberDetail(
                context,
                targetId, "conversation",
                null, conversation?.otherSideMember()
            )
    }

    fun hideSecondTitle() {
        // Only hides the second title. iv_love, which showSecondTitle turns on, is left as it is.
        val secondTitleView: TextView? = findViewById(R.id.tv_title_second)
        secondTitleView?.visibility = View.GONE
    }

    fun showSecondTitle() {
        val tvTitleSecond: StateTextView? = findViewById(R.id.tv_title_second)
        tvTitleSecond?.visibility = View.VISIBLE
        val ivLove: ImageView? = findViewById(R.id.iv_love)
        ivLove?.visibility = View.VISIBLE
    }

    fun updateHintCard(hintCard: HintCard?, conversation: Conversation?) {
        // A missing target or avatar gives an empty url, so iv_target keeps whatever it showed
        // before. The target member is always the one passed to loadHintCard.
        val url = hintCard?.target?.avatar_url ?: ""
        if (url.isNotEmpty()) {
            ImageLoader.getInstance()
                .loadCircleUrlFromView(findViewById(R.id.iv_target), url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        }
        loadHintCard(hintCard?.target, conversation)
    }

    fun newHintCard(hintCard: HintCard?, conversation: Conversation?, isMale: Boolean) {
        // Picks one avatar only when url_list has exactly two entries. Index 1 is the fallback for
        // the target (male viewer) and index 0 the fallback for the member. In any other case an
        // empty url is passed to the loader below. Example: isMale true, target avatar empty, so
        // url_list[1] is used.
        val url = when {
            !hintCard?.url_list.isNullOrEmpty() && hintCard != null && hintCard.url_list?.size == 2 -> if (isMale) {
                if (StringUtils.isEmpty(hintCard.target?.avatar_url)) {
                    hintCard.url_list[1]
                } else {
                    hintCard.target?.avatar_url
                }
            } else {
                if (StringUtils.isEmpty(hintCard.member?.avatar_url)) {
                    hintCard.url_list[0]
                } else {
                    hintCard.member?.avatar_url
                }
            }
            else -> ""
        }
        ImageLoader.getInstance()
            .loadCircleUrlFromView(findViewById(R.id.iv_target), url, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
        // The same isMale rule picks whose details loadHintCard renders: target for true, member
        // otherwise.
        val cardMember = if (isMale) {
            hintCard?.target
        } else {
            hintCard?.member
        }
        loadHintCard(cardMember, conversation)
    }

    private fun setInfoContent(cardMember: HintCardMember?, source: Int?, isMale: Boolean?) {
        //判断男女文字内容
        val info = StringBuilder("· ").append(cardMember?.info).toString()
        findViewById<TextView>(R.id.tv_info).text = info

        // Sources other than 3, including null, show a single label from getLabel. Source 3
        // instead lists hobby labels.
        if (source == null || source != 3) {
            if (!TextUtils2.isEmptyText(cardMember?.getLabel())) {
                val label = StringBuilder("· ").append(cardMember?.getLabel()).toString()
                findViewById<TextView?>(R.id.tv_label)?.text = label
                findViewById<TextView>(R.id.tv_label)?.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_label)?.visibility = View.GONE
            }
        } else {
            val hobbyLabel = cardMember?.hobby_label
            val size = hobbyLabel?.size ?: 0
            if (size > 0) {
                // The pronoun is chosen from isMale: true gives "她", while false or null give "他".
                // Labels are joined with "、" and no separator follows the last one. Example:
                // hobbies [A, B] give "· …的兴趣：A、B".
                var labelText = StringBuilder("· ")
                    .append(if (isMale == true) "她" else "他")
                    .append("的兴趣：").toString()
                cardMember?.hobby_label?.forEachIndexed { i, label ->
                    labelText = StringBuilder(labelText).append(label.name).toString()
                    if (i < size - 1) {
                        labelText = StringBuilder(labelText).append("、").toString()
                    }
                }
                findViewById<TextView?>(R.id.tv_label)?.text = labelText
                findViewById<TextView>(R.id.tv_label)?.setSingleLine(true)
                findViewById<TextView>(R.id.tv_label)?.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_label)?.visibility = View.GONE
            }
            // This reads the button text already set by defaultHintCart from button_name, so the
            // default text applies only when button_name was empty. setInfoContent must therefore
            // run after that assignment.
            if (StringUtils.isEmpty(findViewById<TextView>(R.id.tv_button).text.toString())) {
                findViewById<TextView>(R.id.tv_button).text = "查看主页"
            }
        }
        // For users who are not male, the method returns here and tv_tag is left in whatever
        // visibility it already had.
        if (!ExtCurrentMember.mine(context).isBoy()) {
            return
        }
        // The MVP tag shows only for source 1. Text after the first full-width colon is bolded.
        // Example: "· A：B" has the colon at index 3, so indexes 4 to the end are bold. With no
        // colon, indexOf returns -1 and no span is set.
        if (!TextUtils2.isEmptyText(cardMember?.mvp_label) && source == 1) {
            val labelStr = StringBuilder("· ").append(cardMember?.mvp_label).toString()
            var flag = labelStr.indexOf("：")
            val spannable = SpannableString(labelStr)
            if (flag > 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), flag + 1, labelStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findViewById<TextView>(R.id.tv_tag)?.text = spannable
            findViewById<TextView>(R.id.tv_tag)?.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_tag)?.visibility = View.GONE
        }
    }

    /**
     * Same rendering as defaultHintCart.
     */
    fun heartBeatHintCart(hintCard: HintCard?, conversation: Conversation?, isMale: Boolean) {
        defaultHintCart(hintCard, conversation, isMale)
    }

    /**
     * Same rendering as defaultHintCart.
     */
    fun matchHintCart(hintCard: HintCard?, conversation: Conversation?, isMale: Boolean) {
        defaultHintCart(hintCard, conversation, isMale)

    }

    fun setHintCard(hintCard: HintCard?, conversation: Conversation?, isMale: Boolean) {
        Logger3.log(TAG, "setHintCard :: hintCard source -> ${hintCard?.source}")
        // Every source value, including null, ends in defaultHintCart. The branches differ only in
        // the logged value.
        when (hintCard?.source) {
            0 -> {
                defaultHintCart(hintCard, conversation, isMale)
            }
            1 -> {
                defaultHintCart(hintCard, conversation, isMale)
            }
            else -> {
                defaultHintCart(hintCard, conversation, isMale)
            }
        }

    }

    fun defaultHintCart(hintCard: HintCard?, conversation: Conversation?, isMale: Boolean) {
        // The top background loads asynchronously and is applied in onResourceReady, so it may
        // appear after the rest of the card has been filled.
        ImageLoader.getInstance().loadResourceBitmap(context, com.obrovan.yueai.R.drawable.bg_msg_hint_card_top, object : SimpleTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                findViewById<ImageView>(R.id.iv_background).background = BitmapDrawable(context.resources, resource)
            }
        })
        val urlList = hintCard?.url_list
        //加载头像
        if (!urlList.isNullOrEmpty() && hintCard != null && urlList.size == 2) {
            if (isMale) {
                val memberUrl = if (StringUtils.isEmpty(hintCard.member?.avatar_url)) {
                    urlList[0]
                } else {
                    hintCard.member?.avatar_url
                }
                val targetUrl = if (StringUtils.isEmpty(hintCard.target?.avatar_url)) {
                    urlList[1]
                } else {
                    hintCard.target?.avatar_url
                }
                ImageLoader.getInstance()
                    .loadCircleUrlFromView(findViewById(R.id.iv_member), memberUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
                ImageLoader.getInstance()
                    .loadCircleUrlFromView(findViewById(R.id.iv_target), targetUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
                watherView(
                    BubbleControlData.selfWreathUrl,
                    BubbleControlData.selfWreathSvgaName,
                    BubbleControlData.otherWreathUrl,
                    BubbleControlData.otherWreathSvgaName
                )
            } else {
                val targetUrl = if (StringUtils.isEmpty(hintCard.target?.avatar_url)) {
                    urlList[1]
                } else {
                    hintCard.target?.avatar_url
                }
                val memberUrl = if (StringUtils.isEmpty(hintCard.member?.avatar_url)) {
                    urlList[0]
                } else {
                    hintCard.member?.avatar_url
                }
                ImageLoader.getInstance()
                    .loadCircleUrlFromView(findViewById(R.id.iv_member), targetUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
                ImageLoader.getInstance()
                    .loadCircleUrlFromView(findViewById(R.id.iv_target), memberUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg)
                watherView(
                    BubbleControlData.selfWreathUrl,
                    BubbleControlData.selfWreathSvgaName,
                    BubbleControlData.otherWreathUrl,
                    BubbleControlData.otherWreathSvgaName
                )
            }
        }

        val source = hintCard?.source
        val cardTitle = hintCard?.title
        // The title and heart icon appear only for source 1 with a non-empty title. Every other
        // case hides both.
        if (null == source || (source != 1) || TextUtils2.isEmptyText(cardTitle)) {
            findViewById<ImageView>(R.id.iv_love).visibility = View.GONE
            findViewById<StateTextView>(R.id.tv_title).visibility = View.GONE
        } else {
            findViewById<StateTextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<StateTextView>(R.id.tv_title).text = cardTitle
            findViewById<ImageView>(R.id.iv_love).visibility = View.VISIBLE
        }
        // This must run before setInfoContent, which fills in default text for source 3 when this
        // value is empty.
        findViewById<TextView>(R.id.tv_button).text = hintCard?.button_name
        val cardMember = if (isMale) {
            hintCard?.target
        } else {
            hintCard?.member
        }
        // Passes whether the other side is female into the isMale parameter, which setInfoContent
        // uses only to pick the pronoun.
        setInfoContent(cardMember, hintCard?.source, conversation?.otherSideMember()?.isFemale())
        //点击事件
        findViewById<ConstraintLayout>(R.id.layout_hint_root).setOnClickListener(null)
        findViewById<ImageView>(R.id.iv_target).setOnClickListener(TargetClickListener(this, conversation))
        findViewById<LinearLayout>(R.id.layout_button).setOnClickListener(ButtonClickListener(this, conversation))
        // Opens a member page using the id of the user's own member, but passes the other side's
        // member object to the router.
        findViewById<ImageView>(R.id.iv_member).setOnClickListener {
            val targetId: String? = conversation?.selfMember()?.id
            if (!TextUtils2.isEmptyText(targetId))
                PageRouter.startMemberDetail(
                    context,
                    targetId, "conversation",
                    null, conversation?.otherSideMember()
                )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadHintCard(cardMember: HintCardMember?, conversation: Conversation?) {
        //下面是加载装饰头像框
        if (!TextUtils2.isEmptyText(BubbleControlData.otherWreathUrl)) {
            findViewById<RelativeLayout>(R.id.imgRole_rl_right).visibility = View.VISIBLE
            ImageLoader.getInstance().loadCircleUrlFromView(
                findViewById<View>(R.id.imgRole_right) as ImageView,
                BubbleControlData.otherWreathUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
            )
            val effectResPath =
                EffectPathResolver.getEffectPath(BubbleControlData.otherWreathSvgaName)
            // The effect plays only when the resolver returns a path for the configured name.
            if (!TextUtils2.isEmptyText(effectResPath)) {
                findViewById<CustomSVGAImageView?>(R.id.manage_svgIv_right)?.let {
                    it.setmLoops(-1)
                    it.showEffectWithPath(effectResPath, null, null, null)
                }
            }
        }
        //拼接 年龄 距离 内容
        val age = cardMember?.age.toString() + "岁"
        var distance = cardMember?.distance ?: 0
        var distanceStr = ""
        // Values that are zero or below, or above 50000, show no distance. Values below 1000 show
        // "1km". Anything else is divided by 1000 and rounded half up. Examples: 800 gives "1km",
        // 2500 gives "3km", and 60000 gives nothing, so position is shown instead.
        distanceStr = when {
            distance > 50000 || distance <= 0 -> {
                ""
            }
            distance < 1000 -> {
                "1km"
            }
            else -> {
                BigDecimal(distance / 1000.0).setScale(
                    0,
                    BigDecimal.ROUND_HALF_UP
                ).toString() + "km"
            }
        }
        val title = if (distanceStr.isEmpty()) {
            cardMember?.position
        } else {
            distanceStr
        }
        // Gives "age · distance-or-position", or just the age when position is also null.
        findViewById<TextView>(R.id.member_title)?.text = title?.let { "$age · $title" } ?: age
        // The variable is reused to hold 5dp in pixels. That value pads the label icon below.
        distance = DensityUtils.dp2px(5)
        var resId: Int
        val labelSize = cardMember?.labels?.size ?: 0
        if (labelSize > 0) {
            var title = cardMember?.labels?.get(0)?.value
            var type = cardMember?.labels?.get(0)?.type
            // When the distance is already shown and the first label is "nearby", the second label
            // is used so the location does not appear twice. This needs at least two labels.
            if (distanceStr.isNotEmpty() && type == "nearby" && labelSize > 1) {
                title = cardMember?.labels?.get(1)?.value
                type = cardMember?.labels?.get(1)?.type
            }
            title?.let {
                // Labels longer than 16 characters are cut. Example: a 20-character label shows
                // its first 16 characters followed by "...".
                findViewById<TextView>(R.id.member_content)?.text = if (it.length > 16) {
                    "${it.substring(0, 16)}..."
                } else {
                    "$it"
                }

                // Label types map to icons. Unknown types, including null, use the same icon as
                // "browse_just".
                when (type) {
                    //标签
                    "browse_just" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_just_to_new
                    }
                    "height" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_height_new
                    }
                    "profession" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_job_new
                    }
                    "nearby" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_position_new
                    }
                    "creat_at" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_just_to_new
                    }
                    "hometown" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_home_new
                    }
                    "location" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_home_new
                    }
                    "house" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_house_new
                    }
                    "salary" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_income_new
                    }
                    "education" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_university_new
                    }
                    "universitys" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_university_new
                    }
                    "browse_more" -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_look_new
                    }
                    else -> {
                        resId = com.obrovan.yueai.R.drawable.ic_label_just_to_new
                    }
                }
                val background = ResourcesCompat.getDrawable(resources, resId, context?.theme)
                // Grows the icon by the padding p: it is shifted down by p/4, widened by p and
                // heightened by p + p/4. With p = 20px, the top is 5, the width is intrinsic + 20
                // and the bottom is intrinsic + 25.
                background?.setBounds(
                    0,
                    distance / 4,
                    background.intrinsicWidth + distance,
                    background.intrinsicHeight + distance + distance / 4
                )
                findViewById<TextView>(R.id.member_content)?.compoundDrawablePadding = distance / 2
                findViewById<TextView>(R.id.member_content)?.setCompoundDrawables(background, null, null, null)
            }

        }
        val count = cardMember?.picture_list?.size ?: 0
        // At least five pictures switch the card from the single avatar to the photo strip. Child
        // 0 shows the avatar and child i shows picture_list[i - 1], so the strip reads entries up
        // to index childCount - 2.
        if (count >= 5) {
            findViewById<LinearLayout>(R.id.layout_photos)?.visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.layout_avatar)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_photos)?.let { layout ->
                for (index in 0 until layout.childCount) {
                    val iv = layout.getChildAt(index) as? ImageView
                    val url = when (index) {
                        0 -> {
                            cardMember?.avatar_url
                        }
                        else -> {
                            cardMember?.picture_list?.get(index - 1)
                        }
                    }
                    loadImage(iv, url, radius = DensityUtils.dp2px(4))
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.layout_photos)?.visibility = View.GONE
            findViewById<FrameLayout>(R.id.layout_avatar)?.visibility = View.VISIBLE
        }

        val tvMonologue = cardMember?.monologue ?: ""
        val hobbyCount = cardMember?.hobby_label?.size ?: 0
        // The bottom area is hidden only when the monologue is empty and there are no hobbies.
        if (tvMonologue.isEmpty() && hobbyCount == 0) {
            findViewById<LinearLayout>(R.id.layout_bottom)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_bottom)?.visibility = View.VISIBLE
            // && binds tighter than ||. The monologue is shown when it is longer than 10
            // characters, or when it is non-empty and there are fewer than 4 hobbies. Otherwise
            // tags are shown. Examples: a 5-character monologue with 4 hobbies shows tags, and an
            // empty monologue with 2 hobbies also shows tags.
            if (tvMonologue.length > 10 || hobbyCount < 4 && tvMonologue.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_monologue)?.visibility = View.VISIBLE
                findViewById<BaseFlowLayout>(R.id.layout_tags)?.visibility = View.GONE
                val content = "交友心声：" + tvMonologue
                val spannable = SpannableString(content)
                // Greys the first 5 characters, which is exactly the "交友心声：" prefix.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#989898")), 0,
                    5,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_monologue)?.text = spannable
            } else {
                findViewById<TextView>(R.id.tv_monologue)?.visibility = View.GONE
                findViewById<BaseFlowLayout>(R.id.layout_tags)?.visibility = View.VISIBLE
                findViewById<BaseFlowLayout>(R.id.layout_tags)?.mMaxLines = 2
                // Clearing first stops repeated calls from stacking duplicate tags. The flow
                // layout is then limited to two lines.
                findViewById<BaseFlowLayout>(R.id.layout_tags)?.removeAllViews()
                val label = TextView(context)
                label.text = "可以聊聊："
                label.setTextColor(Color.parseColor("#989898"))
                findViewById<BaseFlowLayout>(R.id.layout_tags)?.addView(label)
                // A dot separator goes before every tag except the first, so [A, B, C] renders "A
                // · B · C" after the prefix.
                cardMember?.hobby_label?.forEachIndexed { index, lable ->
                    if (index != 0) {
                        val dot = TextView(context)
                        dot.text = " · "
                        dot.setTextColor(Color.parseColor("#303030"))
                        findViewById<BaseFlowLayout>(R.id.layout_tags)?.addView(dot)

                    }
                    val tag = TextView(context)
                    tag.text = lable.name
                    tag.setTextColor(Color.parseColor("#303030"))
                    findViewById<BaseFlowLayout>(R.id.layout_tags)?.addView(tag)
                }
            }
        }

        // On this path the whole card opens the partner's detail page.
        setOnClickListener {
            gotoMemberDetail(conversation)
        }
    }

    /**
     * Draws wreath frames and effects for both sides: self on the left, other on the right. Each
     * side is handled independently and only when its url is non-empty. The containers are made
     * visible here but never hidden.
     */
    fun watherView(
        selfWreathUrl: String?,
        selfWreathSvgaName: String?,
        otherWreathUrl: String?,
        otherWreathSvgaName: String?
    ) {
        if (!TextUtils2.isEmptyText(selfWreathUrl)) {
            findViewById<RelativeLayout>(R.id.imgRole_rl_left).visibility = View.VISIBLE
            ImageLoader.getInstance().loadCircleUrlFromView(
                findViewById<View>(R.id.imgRole_left) as ImageView,
                selfWreathUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
            )
            TextUtils2.isEmptyText(selfWreathSvgaName)
            // The effect name is resolved to a path, and the effect starts only when that path is
            // non-empty.
            val effectResPath = EffectPathResolver.getEffectPath(selfWreathSvgaName)
            if (!TextUtils2.isEmptyText(effectResPath)) {
                findViewById<CustomSVGAImageView?>(R.id.manage_svgIv_left)?.let {
                    it.setmLoops(-1)
                    it.showEffectWithPath(effectResPath, null, null, null)
                }
            }
        }
        //下面是对方图
        if (!TextUtils2.isEmptyText(otherWreathUrl)) {
            findViewById<RelativeLayout>(R.id.imgRole_rl_right).visibility = View.VISIBLE
            ImageLoader.getInstance().loadCircleUrlFromView(
                findViewById<View>(R.id.imgRole_right) as ImageView,
                otherWreathUrl, com.obrovan.yueai.R.drawable.daltavia_img_avatar_bg
            )
            TextUtils2.isEmptyText(otherWreathSvgaName)
            // The other side's effect follows the same rule as the left side.
            val effectResPath = EffectPathResolver.getEffectPath(otherWreathSvgaName)
            if (!TextUtils2.isEmptyText(effectResPath)) {
                findViewById<CustomSVGAImageView?>(R.id.manage_svgIv_right)?.let {
                    it.setmLoops(-1)
                    it.showEffectWithPath(effectResPath, null, null, null)
                }
            }
        }
    }
}
