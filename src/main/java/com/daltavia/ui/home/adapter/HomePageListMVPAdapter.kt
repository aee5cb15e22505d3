/*
 * Binds each home-page member row: avatar, name, online state, monologue, decoration, a
 * location-and-status line, live state, tags and an optional photo album. onBindViewHolder hands
 * each position to bindNormalItem3, which sets listeners and visibility, calls bindTags, fills the
 * album and calls bindUserInfo last, so bindUserInfo's changes win where both touch a view. Shared
 * adapter state such as list, isRecommend, province, isShowLocalCity and listener decides which
 * location text and event title appear. tagColors must be assigned before the first bind. Attach
 * and detach show and hide the animated decoration view.
 */
package com.daltavia.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.ui.home.bean.LabelModel
import com.daltavia.ui.home.view.MonologueTextView
import com.daltavia.ui.home.view.UserTagView
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.BaseInfoView
import com.daltavia.ui.member_detail.view.BaseFlowLayout
import com.daltavia.view.common.CustomSVGAEffectButton
import com.daltavia.view.common.LiveVideoSvgView
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import app.core.base.sensors.SensorsTracker
import lib.core.effect.svga.AssetPaths
import app.modules.feature.message.util.ChatRouter
import app.modules.feature.message.util.showCertIcon

/**
 * 首页用户列表适配器
 */
class HomePageListMVPAdapter : HomePageListAdapter() {
    val logTag = "HomePageListMVPAdapter"
    /**
     * getTagColor reads indexes 0 to 2 of this array, so it needs at least three colors. Being
     * lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tagColors: IntArray

    /**
     * Every position uses the same layout, inflated by its numeric resource id, so there is only
     * one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(2131428875, parent, false)
        )
    }

    /**
     * 组装标签
     */
    fun bindTags(target: V2Member, holder: MyViewHolder) {
        // Recycled holders still hold the previous member's tags, so the flow layout is emptied
        // before any tag is added.
        holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).removeAllViews()
        val labels: List<LabelModel>? = target.mvp_labels
        // With no server labels, a fallback pair is built: an age tag with a gender icon in color
        // slot 0, then a location tag in slot 1.
        if (labels.isNullOrEmpty()) {
            // 性别+位置标签
            val tag = UserTagView(context)
            tag.setViewContent(target.age.toString())
            tag.setViewIcon(if (target.isMale()) R.drawable.daltavia_icon_sex_male2 else R.drawable.daltavia_icon_sex_female2)
            val color = getTagColor(target.isMale(), 0)
            tag.setViewBackgroundStrokeColor(color)
            tag.setViewContentColor(color)

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = DensityUtils.dpToPx(6.0f)
            params.topMargin = DensityUtils.dpToPx(6.0f)
            tag.layoutParams = params
            holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).setMaxLines(2)
            holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).addView(tag)

            val locationText = getLocationText(target)
            // When no location text can be derived, the row keeps only the age tag.
            if (TextUtils2.isEmptyText(locationText)) return
            val location = UserTagView(context)
            location.setViewContent(locationText)
            val color2 = getTagColor(target.isMale(), 1)
            location.setViewBackgroundStrokeColor(color2)
            location.setViewContentColor(color2)
            val locationParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            locationParams.rightMargin = DensityUtils.dpToPx(6.0f)
            locationParams.topMargin = DensityUtils.dpToPx(6.0f)
            location.layoutParams = locationParams
            holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).setMaxLines(2)
            holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).addView(location)
        } else {
            // index advances only for highlighted labels, so the first highlighted label gets slot
            // 0, the next slot 1, and so on. Labels that are not highlighted keep UserTagView's
            // default colors.
            var index = 0
            labels.forEach {
                val tag = UserTagView(context)
                tag.setViewContent(it.value)
                // Only the label whose type is "age" gets the gender icon; its text still comes
                // from the label value.
                if (it.type == "age") {
                    tag.setViewIcon(if (target.isMale()) R.drawable.daltavia_icon_sex_male2 else R.drawable.daltavia_icon_sex_female2)
                }
                if (it.is_hight_light == true) {
                    val color = getTagColor(target.isMale(), index)
                    tag.setViewBackgroundStrokeColor(color)
                    tag.setViewContentColor(color)
                    index += 1
                }

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.rightMargin = DensityUtils.dpToPx(6.0f)
                params.topMargin = DensityUtils.dpToPx(6.0f)
                tag.layoutParams = params
                holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).setMaxLines(2)
                holder.v.findViewById<BaseFlowLayout>(R.id.view_tags).addView(tag)
            }
        }
    }

    /**
     * 初始化页面数据
     */
    private fun bindUserInfo(member: V2Member, holder: MyViewHolder) {
        // 用户头像
        ImageLoader.getInstance().loadCircleUrl(
            context,
            holder.v.findViewById<ImageView>(R.id.img_avatar),
            member.avatar_url, R.drawable.daltavia_img_avatar_bg_home
        )

        // 用户昵称
        holder.v.findViewById<TextView>(R.id.text_name).text = member.nickname

        // 头像位置的是否在线标签
        holder.v.findViewById<TextView>(R.id.img_avatar_online_status).visibility =
            View.VISIBLE
        // The badge is made visible first because a recycled row may have hidden it. Online value
        // 1 and value 2 pick different backgrounds, and any other value hides the badge.
        when (member.online) {
            1 -> holder.v.findViewById<TextView>(R.id.img_avatar_online_status)
                .setBackgroundResource(R.drawable.uikit_ic_online)

            2 -> holder.v.findViewById<TextView>(R.id.img_avatar_online_status)
                .setBackgroundResource(R.drawable.uikit_ic_online_just)

            else -> {
                holder.v.findViewById<TextView>(R.id.img_avatar_online_status).visibility =
                    View.GONE
            }
        }

        // 用户的独白内容
        holder.v.findViewById<MonologueTextView>(R.id.tv_monologue).visibility = View.GONE
        // The monologue is shown only when monologue_status is 0 and the text is not empty;
        // otherwise it stays hidden from the reset above.
        if (member.monologue_status == 0 && !TextUtils2.isEmptyText(member.monologue)) {
            holder.v.findViewById<MonologueTextView>(R.id.tv_monologue).setTextContent(member.monologue)
            holder.v.findViewById<MonologueTextView>(R.id.tv_monologue).visibility = View.VISIBLE
        }

        // 贵族装扮
        val rls = holder.v.findViewById<RelativeLayout>(R.id.imgRole_rls)
        // The decoration block is hidden by default and shown only when the member has a brand
        // object.
        rls.visibility = View.GONE
        if (member.brand != null) {
            rls.visibility = View.VISIBLE
            val imgRoles = holder.v.findViewById<ImageView>(R.id.imgRoles)
            if (!TextUtils2.isEmptyText(member.brand?.decorate)) {
                imgRoles.visibility = View.VISIBLE
                ImageLoader.getInstance().loadCircleUrl(
                    context,
                    imgRoles,
                    member.brand?.decorate,
                    R.drawable.daltavia_icon_default_gift
                )
                // This runs after bindNormalItem3 has set the live visuals, so a live member with
                // a decoration image loses the avatar live background and wave icon.
                if (member.live_status?.is_live == true) {
                    holder.v.findViewById<RelativeLayout>(R.id.layout_avatar_bg)
                        .setBackgroundResource(0)
                    holder.itemView.findViewById<UiKitWaveView>(R.id.iconLiving).visibility = View.GONE
                }
            } else {
                imgRoles.visibility = View.GONE
            }
        }
    }

    /**
     * 非推荐页显示省份或归属地
     * 推荐页优先显示当前定位的城市
     */
    fun getLocationText(target: V2Member): String? {
        // Example: province field "A", member province shortening to "A", city "ABCDEFG" (7
        // chars): the city branch applies and gives "ABCDE…". A province mismatch falls to
        // locationWithCity, cut the same way past 5 chars.
        val nameProvince = ClientLocation.shortenProvince(target.current_location?.province)
        var locationWithCity: String? = null
        locationWithCity = if (!TextUtils2.isEmptyText(target.current_location?.city)
            && nameProvince == province
        ) {
            if ((target.current_location?.city?.length ?: 0) > 5) {
                target.current_location?.city?.substring(0, 5) + "…"
            } else {
                target.current_location?.city
            }
        } else if (!TextUtils2.isEmptyText(target.locationWithCity)) {
            if (target.locationWithCity?.length!! > 5) {
                target.locationWithCity?.substring(0, 5) + "…"
            } else {
                target.locationWithCity
            }
        } else {
            target.locationWithCity
        }
        // When isShowLocalCity is on and province is not "海外", a non-empty member province
        // replaces the city text with the shortened province.
        if (isShowLocalCity && "海外" != province) {
            if (!TextUtils2.isEmptyText(target.current_location?.province)) {
                locationWithCity = nameProvince
            }
        }
        // In the recommend list, a non-empty current city replaces everything before it, without
        // the 5-character cut.
        if (isRecommend) {
            val city = target.current_location?.city
            if (!TextUtils2.isEmptyText(city)) {
                locationWithCity = city
            }
        }
        return locationWithCity
    }

    /**
     * 获取标签颜色
     *
     */
    fun getTagColor(isMale: Boolean, index: Int): Int {
        // 如果不是男的，就把顺序反过来
        val indexRight = if (!isMale) 2 - index else index
        // Female rows read the palette in reverse. Example: female, index 0 gives slot 2,
        // tagColors[2]. Female index 3 gives -1 and male index 3 stays 3; both fall outside 0..2
        // and return color 0.
        return if (indexRight in 0..2) {
            tagColors[indexRight]
        } else {
            0
        }
    }

    /**
     * Builds the row in this order: VIP badge, chat button, location-and-status text,
     * certification icon, live state, tags, album, item click, then bindUserInfo. Calling
     * bindUserInfo last lets its decoration logic override the live visuals.
     */
    private fun bindNormalItem3(
        member: V2Member,
        holder: MyViewHolder,
        position: Int
    ) {
        // 直播进度状态
        val liveStatus = member.live_status
        // The adapter position is stored on the item view's tag.
        holder.itemView.tag = position
        holder.v.findViewById<BaseInfoView>(R.id.info_vip).visibility =
            if (member.vip) View.VISIBLE else View.GONE
        holder.v.findViewById<BaseInfoView>(R.id.info_vip)
            .setOnClickListener { listener?.onAvatarClick(member, position) }
        val id = member.conversation_id
        holder.v.findViewById<CustomSVGAEffectButton>(R.id.effectButton)
            .setEffectButtonListener(object : CustomSVGAEffectButton.EffectButtonListener {
                override fun onClickButton(effectButton: View?) {
                    // When conversation_id is the string "0", the button is disabled and the
                    // say-hi callback runs. Any other id opens the chat and sends a click event,
                    // titled "首页同城" when isRecommend is set and "首页推荐" when it is not.
                    if ("0" == member.conversation_id) {
                        // Turning off clicks before the callback means further taps on this button
                        // are ignored until it is made clickable again.
                        effectButton?.isClickable = false
                        listener?.onSayHiClick(effectButton!!, member, position)
                    } else {
                        ChatRouter.startConversation(context, id)
                        val model =
                            SensorsModel.build().mutual_click_type("personal_message")
                                .element_content("发消息")
                                .mutual_object_type("member")
                                .mutual_click_refer_page(
                                    SensorsTracker.getReferPage()
                                ).mutual_object_ID(member.id).title(
                                    if (isRecommend) {
                                        "首页同城"
                                    } else {
                                        "首页推荐"
                                    }
                                ).mutual_object_status(member.onlineState)
                        SensorsTracker.trackEvent("mutual_click_template", model)
                    }
                }

                override fun onEffectEnd() {}
            })
        // nearD starts as the district and is replaced by a formatted distance only when a
        // district exists. distanceText is divided by 1000 and labelled km, so it is handled as
        // meters.
        var nearD = member.current_location?.district
        val distanceText = member.current_location?.distance
        // 有区县信息时，用计算出的距离替换
        if (isRecommend) {
            if (!TextUtils2.isEmptyText(distanceText)) {
                // Recommend list: only distances up to 20000 are used. Example: "1534" gives
                // 1.534, shown as "1.53km"; "5" gives 0.005, below 0.01, shown as "0km".
                if (!distanceText!!.contains("nu") && distanceText.toInt() <= 20000) {
                    val distance = distanceText.toFloat() / 1000
                    val distanceStr: String = if (distance >= 0.01) {
                        String.format("%.2f", distance) + "km"
                    } else {
                        "0km"
                    }
                    if (!TextUtils2.isEmptyText(nearD)) {
                        nearD = distanceStr
                    }
                }
            }
        } else {
            // Other lists apply no upper limit, and a distance below 0.01 km becomes an empty
            // string instead of "0km".
            if (!TextUtils2.isEmptyText(distanceText)) {
                if (!distanceText!!.contains("nu")) {
                    val distance = distanceText.toFloat() / 1000
                    val distanceStr: String = if (distance >= 0.01) {
                        String.format("%.2f", distance) + "km"
                    } else {
                        ""
                    }
                    if (!TextUtils2.isEmptyText(nearD)) {
                        nearD = distanceStr
                    }
                }
            }
        }

        // 地址，如果为空就只显示在线状态
        val locationView = holder.v.findViewById<TextView>(R.id.text_location_city)
        // The location view is always made visible; an empty result just leaves blank text.
        locationView.visibility = View.VISIBLE
        if (!TextUtils2.isEmptyText(nearD)) {
            // Recommend list: text without "km" is a district name. "本地" is dropped, and a name
            // longer than 6 chars is cut to 6 plus "…".
            if (isRecommend) {
                if (!nearD!!.contains("km")) {
                    if (nearD == "本地") {
                        nearD = ""
                    } else {
                        // 如果超过6个字符，则进行切片并加上省略号
                        if (nearD.length > 6) {
                            val nearDSubString = nearD.substring(0, 6)
                            nearD = "$nearDSubString…"
                        }
                    }
                }
            } else {
                // Other lists keep only a km distance; any district name is cleared.
                if (!nearD!!.contains("km")) {
                    nearD = ""
                }
            }
        }
        // The A/B group for the member's group decides the suffix. With onlineDistance 1 and a
        // non-empty active text, active is appended; otherwise online state 1 or 2 adds a status
        // word.
        val config = PrefUtils.getV3ModuleConfig(context)
        val homeInfoABGroup = config?.getHomeInfoABGroup(member.group)
        Logger2.d(
            logTag,
            "initNormalItem :: onlineDistance = " + homeInfoABGroup?.onlineDistance + ", active = " + member.active
        )
        if (homeInfoABGroup != null
            && homeInfoABGroup.onlineDistance == 1
            && !TextUtils2.isEmptyText(member.active)
        ) {
            if (TextUtils2.isEmptyText(nearD)) {
                nearD = member.active
            } else {
                // Example: nearD "1.53km" and active "X" give "1.53km · X"; an empty nearD gives
                // "X" alone.
                nearD = "$nearD · ${member.active}"
            }
        } else {
            // Online values other than 1 and 2 add nothing, so nearD may stay empty or null.
            when (member.online) {
                1 -> {
                    if (TextUtils2.isEmptyText(nearD)) {
                        nearD = "在线"
                    } else {
                        nearD = "$nearD · 在线"
                    }
                }

                2 -> {
                    if (TextUtils2.isEmptyText(nearD)) {
                        nearD = "刚刚在线"
                    } else {
                        nearD = "$nearD · 刚刚在线"
                    }
                }
                else -> {}
            }
        }
        // A null nearD is shown as an empty string.
        holder.v.findViewById<TextView>(R.id.text_location_city).text = nearD ?: ""

        ChatRouter.showCertIcon(v3Configuration, holder.v.findViewById<ImageView>(R.id.iv_cert), member.member_id)

        // 判断是否在直播
        if (liveStatus != null && liveStatus.is_live == true) {
            // liveStatusHelper is nullable, so its binding is skipped when it is absent, while the
            // size, margin and visibility changes below still run.
            liveStatusHelper?.bindStatus(
                liveStatus,
                context,
                holder.v.findViewById(R.id.text_live_status),
                holder.v.findViewById(R.id.lottie_live_status),
                holder.v.findViewById(R.id.layout_avatar_bg),
                holder.v.findViewById(R.id.img_avatar_live_status)
            )

            // 动图状态的调整
            holder.v.findViewById<ImageView>(R.id.img_avatar_live_status).layoutParams.width = context!!.resources.getDimension(R.dimen.avatar_live_status_size).toInt()
            // Width, height and margins are set again on every live bind because recycled rows may
            // hold other values.
            holder.v.findViewById<ImageView>(R.id.img_avatar_live_status).layoutParams.height = context!!.resources.getDimension(R.dimen.avatar_live_status_size).toInt()
            val imgAvatarLiveStatusParams: RelativeLayout.LayoutParams =
                holder.v.findViewById<ImageView>(R.id.img_avatar_live_status).layoutParams as RelativeLayout.LayoutParams
            imgAvatarLiveStatusParams.setMarginEnd(
                context!!.resources
                    .getDimension(R.dimen.img_avatar_live_status_margin_a).toInt()
            )
            imgAvatarLiveStatusParams.bottomMargin = context!!.resources
                .getDimension(R.dimen.img_avatar_live_status_margin_a).toInt()
            holder.v.findViewById<LinearLayout>(R.id.layout_live).visibility =
                View.VISIBLE
            holder.v.findViewById<ImageView>(R.id.img_avatar_live_status).visibility = View.VISIBLE
            holder.v.findViewById<UiKitWaveView>(R.id.iconLiving).setColor(R.color.mi_color_text_dark)
            holder.v.findViewById<UiKitWaveView>(R.id.iconLiving).visibility = View.VISIBLE
            // A live row hides the distance block and keeps the chat button's space with
            // INVISIBLE; the else branch restores both for rows that are not live.
            holder.v.findViewById<LinearLayout>(R.id.layout_distance).visibility = View.GONE
            holder.v.findViewById<CustomSVGAEffectButton>(R.id.effectButton).visibility = View.INVISIBLE
        } else {
            // Each live-only view is reset here because a recycled holder may have shown a live
            // member before.
            holder.v.findViewById<RelativeLayout>(R.id.layout_avatar_bg)
                .setBackgroundResource(0)
            holder.v.findViewById<UiKitWaveView>(R.id.iconLiving).visibility = View.GONE
            holder.v.findViewById<LinearLayout>(R.id.layout_live).visibility =
                View.GONE
            holder.v.findViewById<ImageView>(R.id.img_avatar_live_status).visibility = View.GONE
            holder.v.findViewById<LinearLayout>(R.id.layout_distance).visibility =
                View.VISIBLE
            holder.v.findViewById<CustomSVGAEffectButton>(R.id.effectButton).visibility =
                View.VISIBLE
        }

        // 初始化标签
        bindTags(member,  holder)

        // 初始化图集相关：
        var cardView: CardView
        // The album appears only when there are at least three moments; otherwise an already
        // inflated album is hidden.
        if (member.moment_info != null && !member.moment_info.isNullOrEmpty() && (member.moment_info?.size
                ?: 0) >= 3
        ) {
            // After inflate() the stub is replaced by its layout, so later binds find the inflated
            // view and reuse the cached albumView instead of inflating again.
            if (holder.v.findViewById<View>(R.id.layout_album) is ViewStub) {
                holder.albumView = holder.v.findViewById<ViewStub>(R.id.layout_album).inflate()
            }
            holder.albumView?.visibility = View.VISIBLE
            val layout = holder.albumView as? LinearLayout
            holder.albumView?.layoutParams?.height = DensityUtils.dpToPx(60.0f)
            val childCount = layout?.childCount ?: 0
            layout?.let {
                // Each album child is forced to 60dp square, cast to CardView and loaded with the
                // moment at the same index.
                for (m in 0 until childCount) {
                    val child: View = it.getChildAt(m)
                    if (child.layoutParams != null) {
                        child.layoutParams.width = DensityUtils.dpToPx(60.0f)
                    }
                    if (child.layoutParams != null) {
                        child.layoutParams.height = DensityUtils.dpToPx(60.0f)
                    }
                    cardView = child as CardView
                    val imageType = member.moment_info?.get(m)?.image_type
                    val imageURL = member.moment_info?.get(m)?.image_url
                    loadMomentImage(cardView, imageType, imageURL)
                }
            }
        } else {
            holder.albumView?.visibility = View.GONE
        }
        // The item click gets this bind's live status and member, so a reused row never acts on an
        // earlier member.
        holder.v.findViewById<StateLinearLayout>(R.id.layout_item)
            .setOnClickListener { handleItemClick(liveStatus, member, position) }

        bindUserInfo(member, holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // list is force-unwrapped and read by position, so it must be set and cover every position
        // the adapter reports.
        bindNormalItem3(list!![position], holder as MyViewHolder, position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The position can be -1 or stale while items change, so it is bounds-checked before
        // list is indexed.
        val position = holder.position
        if (position >= 0 && (list?.size ?: 0) > position) {
            var member = list!![position]
            // 判断给该用户是否有SVGA资源呀
            if (!TextUtils2.isEmptyText(member.brand?.svga_name)) {
                var manageSvg = holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)
                manageSvg?.visibility = View.VISIBLE
                var resSvgPath =
                    AssetPaths.EffectPathResolver.getSvgaPath(member.brand?.svga_name)
                // With a resolved path, the static decoration image is hidden and the SVGA plays
                // instead; with no path, the static image is shown.
                if (!TextUtils2.isEmptyText(resSvgPath)) {
                    holder.itemView.findViewById<ImageView>(R.id.imgRoles).visibility = View.GONE
                    manageSvg?.setSvg(resSvgPath, false)
                    manageSvg?.play()
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.imgRoles).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /** A member row; [albumView] is the moments album once its stub is inflated. */
    inner class MyViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        var albumView: View? = null
    }

    /**
     * Detaching hides the SVGA view for any holder. Attaching shows it again only for members with
     * an SVGA name.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.visibility = View.GONE
    }
}
