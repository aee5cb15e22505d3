/*
 * Builds a second variant of the video-room list on top of VideoRoomListAdapter: it inflates the
 * cards, fills them with member data, adds labels and status badges, and reports card analytics.
 * bindMemberData picks which member of a room to show from outsideIndex and writes the shared
 * nickname, ageText, location and avatarUrl properties. It then labels the card with either marker
 * labels or the plain member label. bindRoomItem lets the parent bind first and then shows a
 * live-status badge only when the distance layout is still hidden. reportSensorsEvent turns a room
 * into a LiveCardModel for SensorsTracker.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import shared.module.base.image.loader.load as loadAvatarOval
import app.core.base.sensors.SensorsTracker
import platform.shared.core.common.display.DisplayUtils
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import com.app.ui.home.manager.LogFlusher
import common.module.ui.theme.widget.color.ColorValidator
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.LiveCardModel
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.model.ext.getAge
import com.daltavia.model.ext.getDistance
import com.daltavia.model.ext.getLocation
import com.daltavia.model.ext.getOppositeGenderId
import com.daltavia.model.ext.getSourceIdWithMatchMaker
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.hasAudioMicPermission
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.live.video.bean.Markers
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.view.common.LiveVideoSvgView

/**
 * 通用列表 version b
 */
class VideoRoomListAdapterB(private val context: Context, list: ArrayList<VideoRoom>?, isTabVideoList: Boolean = true) :
    VideoRoomListAdapter(context, list, isTabVideoList) {

    /**
     * Holds the constructor flag. When false, reportSensorsEvent leaves recommend_type unset and
     * bindMemberData keeps the waiting view invisible.
     */
    private var mIsTabVideoList = isTabVideoList
    private val TAG = VideoRoomListAdapterB::class.java.simpleName

    /**
     * 神策埋点事件格式回调
     *
     * [videoRoom] 房间
     * [operation] 操作
     * [eventStandbyTab] 卡片状态
     */
    override fun reportSensorsEvent(videoRoom: VideoRoom?, operation: String, eventStandbyTab: String?): Boolean {
        // Returns false without tracking when the room is null or sensorsEnabled is off. A true
        // result means a model was handed to SensorsTracker.
        if (videoRoom == null || !sensorsEnabled) {
            return false
        }
        val markLabel = getRoomLabel(videoRoom)
        // Reduces the room label to three values: an empty string when there is no label, the
        // new-user literal when the label equals it exactly, and the distance literal for any
        // other non-empty label.
        val labelType = if (TextUtils2.isEmptyText(markLabel)) "" else if ("萌新" == markLabel) "萌新" else "距离"

        Logger2.i(TAG, "sensorsEventReport :: id=" + videoRoom.room_id + " label = " + markLabel
                + ", lable_type = " + labelType + ", name = " + videoRoom.member?.nickname + ", type = " + operation)

        SensorsTracker.trackLiveCard(LiveCardModel().apply {
            live_card_operation_type = operation
            live_card_user_id = videoRoom.getSourceIdWithMatchMaker(context)
            // Uses an empty string when the room has no member.
            live_card_cupid_id = videoRoom.member.let { if (it != null) it.member_id else "" }
            live_card_city = videoRoom.getLocation(context)
            live_card_live_type = videoRoom.getdotPage()
            card_user_live_id = videoRoom.room_id
            live_card_user_age = videoRoom.getAge(context)
            live_card_noncestr = videoRoom.request_id
            live_card_recomid = videoRoom.recom_id
            heterosexual_guest_id = videoRoom.getOppositeGenderId(context)
            live_card_exp_id = videoRoom.expId
            lable_type = labelType
            // True only when the distance helper returns non-empty text.
            is_with_distiance = (!TextUtils2.isEmptyText(videoRoom.getDistance(context)))
            live_card_status = eventStandbyTab
            // Only rooms with audio mic permission get a live type; all other rooms send an empty
            // string.
            live_type = if (videoRoom.hasAudioMicPermission()) "语音连线" else ""
            title = "找对象"
            // recommend_type is assigned only for tab lists with a non-empty category; otherwise
            // this line leaves it untouched.
            if (mIsTabVideoList && !TextUtils2.isEmptyText(category)) {
                var reCommendType = ""
                // Scans the whole tab list without stopping early, so when several tabs share the
                // category, the last match's name wins. A null list or no match gives an empty
                // string.
                LogFlusher.getTabList()?.forEach {
                    if (it.category == category) {
                        reCommendType = it.name ?: ""
                    }
                }
                recommend_type = reCommendType
            }
        })
        return true
    }

    //展示距离标签
    override fun bindMarkers(itemView: View?, markers: Markers?, hasLabel: Boolean): Boolean {
        Logger2.d(TAG, "setMarkers :: marker = $markers, newMarker:$hasLabel")
        //距离不为空判断显示样式
        if (markers != null && !TextUtils2.isEmptyText(markers.name) && !TextUtils2.isEmptyText(markers.icon_url)) {
            itemView?.findViewById<StateLinearLayout>(me.daltavia.R.id.layout_distance)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(me.daltavia.R.id.text_distance)?.text = markers.name//设置标签名称

            // font_color reaches Color.parseColor only after ColorValidator accepts it; any
            // rejected color falls back to white.
            if (ColorValidator.isValidColor(markers.font_color)) {
                itemView?.findViewById<TextView>(me.daltavia.R.id.text_distance)?.setTextColor(Color.parseColor(markers.font_color))//标签文字颜色
            } else {
                itemView?.findViewById<TextView>(me.daltavia.R.id.text_distance)?.setTextColor(Color.WHITE)//标签文字颜色
            }

            // With a label beside it, the marker sits tighter (2dp text margin, 3dp icon padding
            // on the left, top and bottom) and keeps its current background. Without a label it
            // gets a 6dp margin, no icon padding and its own background color.
            if (hasLabel) {//距离靠近标签
                setMarginLeftDp(itemView?.findViewById<TextView>(me.daltavia.R.id.text_distance), 2f)
                val iconPadding = DensityUtils.dp2px(3f)
                itemView?.findViewById<ImageView>(me.daltavia.R.id.iv_label_or_distance)?.setPadding(iconPadding, iconPadding, 0, iconPadding)//距离 icon 设置
            } else {//距离靠左
                setMarginLeftDp(itemView?.findViewById<TextView>(me.daltavia.R.id.text_distance), 6f)
                itemView?.findViewById<ImageView>(me.daltavia.R.id.iv_label_or_distance)?.setPadding(0, 0, 0, 0)
                if (ColorValidator.isValidColor(markers.bg_color)) {
                    itemView?.findViewById<StateLinearLayout>(me.daltavia.R.id.layout_distance)?.setNormalBackgroundColor(Color.parseColor(markers.bg_color))//标签背景颜色
                } else {
                    // Fallback background, used whenever bg_color fails validation.
                    itemView?.findViewById<StateLinearLayout>(me.daltavia.R.id.layout_distance)?.setNormalBackgroundColor(Color.parseColor("#802A6BC3"))//标签背景颜色
                }
            }
            return true
        } else {
            return false
        }
    }

    /*
     * 二级标签，在父类处理后调整二级标签的内边距
     */
    override fun bindMarkerLabels(itemView: View?, videoRoom: VideoRoom?, markersList: List<Markers?>?, mMarkers: Markers?): Boolean {
        // The parent's result is discarded, and this override returns true whatever the parent
        // returned.
        super.bindMarkerLabels(itemView, videoRoom, markersList, mMarkers)
        itemView?.findViewById<AppCompatTextView>(me.daltavia.R.id.tv_second_marker)?.run {
            // Sets 3dp horizontal and zero vertical padding after the parent runs, so it replaces
            // any padding the parent set on this view.
            setPadding(DisplayUtils.dp2px(3), 0, DisplayUtils.dp2px(3), 0)
        }
        return true
    }

    /**
     * 设置数据
     */
    override fun bindMemberData(room: VideoRoom, outsideIndex: Int, item: View, index: Int) {

        //根据当前用户性别与对应的嘉宾邀请判断是否显示等待标签
        val showWatingLabel =
            currentMember != null && (currentMember!!.sex == 1 && room.invite_female == null || currentMember!!.sex == 0 && room.invite_male == null)
        // This local shadows the adapter's currentMember property, which the check above read.
        // That check is true for sex 1 with no invite_female, or for sex 0 with no invite_male.
        var currentMember: LiveMember? = null
        // Matchmaker-recommended rooms show the host member. Otherwise index 0 shows the invited
        // male's member, index 1 the invited female's member, and any other index the host. A
        // missing invite, or a null member inside one, falls back to room.member; for example,
        // outsideIndex 1 with invite_female present but its member null gives room.member.
        if (room.recommend_matchmaker == 1) {
            currentMember = room.member
        } else {
            currentMember =
                if (outsideIndex == 0) room.invite_male?.let { room.invite_male?.member ?: room.member }
                    ?: room.member else if (outsideIndex == 1) room.invite_female?.let { room.invite_female?.member ?: room.member }
                    ?: room.member else room.member
        }
        val label = currentMember?.label
        val markers = currentMember?.markers
        val markersList = currentMember?.markers_plus
        // A non-empty nickname is stored with a trailing space.
        val nicknameText = if (TextUtils2.isEmptyText(currentMember?.nickname)) "" else "${currentMember?.nickname} "
        nicknameText.let {
            nickname = it
        }


        // An empty or zero age becomes an empty string; for example, 25 becomes the age text
        // followed by the unit and a trailing space.
        val age = if (TextUtils2.isEmptyObject(currentMember?.age) || currentMember?.age == 0) "" else "${currentMember?.age}岁 "
        age.let {
            ageText = it
        }
        currentMember?.location.let {
            // When isEmptyText reports the location empty, the property is set to an empty string.
            location = if (TextUtils2.isEmptyText(it)) "" else it
        }

        // A missing member or an empty URL gives an empty string, which is still passed to
        // loadUrlWithPlaceholder along with the grey placeholder.
        avatarUrl = if (currentMember != null && !TextUtils2.isEmptyText(currentMember.avatar_url)) currentMember.avatar_url else ""
        val tvWaitingGuest = item.findViewById<TextView>(me.daltavia.R.id.tv_wating_guest)
        // Reset to invisible on every bind so a recycled view does not keep the previous room's
        // state; the tab-list branch below may show it again.
        tvWaitingGuest.visibility = View.INVISIBLE
        val imgFemaleAvatarView = item.findViewById<ImageView>(me.daltavia.R.id.img_female_avatar)
        imgFemaleAvatarView.visibility = View.VISIBLE
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, imgFemaleAvatarView, avatarUrl, R.drawable.mi_shape_bg_live_video_grey)

        //过滤昵称中的“红娘”与“月老”
        if (outsideIndex == 2 && !TextUtils2.isEmptyText(nickname)) {
            if (nickname?.contains("红娘") == true) {
                nickname = nickname?.replace("红娘", "")
            } else if (nickname?.contains("月老") == true) {
                nickname = nickname?.replace("月老", "")
            }
        }

        // Names longer than six characters are cut to six plus an ellipsis, and the trailing space
        // added above counts toward the length. A six-character nickname becomes seven characters
        // with the space, so it shows as its six characters followed by the ellipsis.
        item.findViewById<TextView>(me.daltavia.R.id.tv_desc).text = if ((nickname?.length ?: 0) > 6) "${nickname?.substring(0, 6)}…" else nickname
        val mLayoutDistance = item.findViewById<StateLinearLayout>(me.daltavia.R.id.layout_distance)

        //若无样式标，则设置隐藏，防止滑出屏幕后复用冲突
        mLayoutDistance.visibility = View.GONE

        // The plain label is used only when bindMarkerLabels returns false. The new-user literal
        // picks its own icon and any other non-empty label picks the distance icon.
        if (!bindMarkerLabels(item, room, markersList, markers)) {
            if (!TextUtils2.isEmptyText(label)) {
                if ("萌新" == label) {
                    mLayoutDistance.visibility = View.VISIBLE
                    item.findViewById<TextView>(me.daltavia.R.id.text_distance).text = label//设置标签名称
                    item.findViewById<ImageView>(me.daltavia.R.id.iv_label_or_distance).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_daltavia_new_one))//萌新 icon 设置
                } else {
                    mLayoutDistance.visibility = View.VISIBLE
                    item.findViewById<TextView>(me.daltavia.R.id.text_distance).text = label//设置标签名称
                    item.findViewById<ImageView>(me.daltavia.R.id.iv_label_or_distance).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_blinddate_tab_distance_b))//距离 icon 设置
                }
            }
        }

        // Joins age and location. ageText already ends with a space and gets a second one here, so
        // age plus city show two spaces between them. When only one part is present, the other is
        // omitted.
        val infoText = (if (!TextUtils2.isEmptyText(ageText)) "$ageText " else "") + if (!TextUtils2.isEmptyText(location)) "$location" else ""
        item.findViewById<TextView>(me.daltavia.R.id.tv_age).text = "$infoText"

        Logger2.i(TAG, "setMemberData :: showWatingLabel = $showWatingLabel, mIsTabVideoList = $mIsTabVideoList")
        // In the tab list, the view shows when the waiting condition holds or the room has audio
        // mic permission. Its text is the waiting word, the mic text, or both joined by one space.
        if (mIsTabVideoList) {
            item.findViewById<TextView>(me.daltavia.R.id.tv_wating_guest).visibility =
                if (showWatingLabel || room.hasAudioMicPermission()) View.VISIBLE else View.INVISIBLE
            val waitingText = if (showWatingLabel) "等待" else ""
            val textSplit = if (showWatingLabel) " " else ""
            item.findViewById<TextView>(me.daltavia.R.id.tv_wating_guest)?.run {
                text = if (room.hasAudioMicPermission()) {
                    waitingText + textSplit + "语音连麦中"
                } else waitingText
            }
        } else {
            item.findViewById<TextView>(me.daltavia.R.id.tv_wating_guest).visibility = View.INVISIBLE
        }

        val maleAvatar = room.invite_male?.member?.avatar_url
        val femaleAvatar = room.invite_female?.member?.avatar_url
        // With no guest avatars, both slots are hidden. With exactly one, it goes into the second
        // slot whichever guest it belongs to. With two, the male avatar goes in the first slot and
        // the female avatar in the second.
        if (StringUtils.isEmpty(maleAvatar) && StringUtils.isEmpty(femaleAvatar)) {
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar).visibility = View.GONE
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar2).visibility = View.GONE
        } else if (StringUtils.isEmpty(maleAvatar) || StringUtils.isEmpty(femaleAvatar)) {
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar).visibility = View.GONE
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar2).visibility = View.VISIBLE
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar2).loadAvatarOval(if (StringUtils.isEmpty(maleAvatar)) femaleAvatar else maleAvatar, true)
        } else {
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar).visibility = View.VISIBLE
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar).loadAvatarOval(maleAvatar, true)
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar2).visibility = View.VISIBLE
            item.findViewById<ImageView>(me.daltavia.R.id.live_list_guest_avatar2).loadAvatarOval(femaleAvatar, true)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Banner holders get a transparent background after the parent's binding, replacing
        // whatever background the parent set.
        if (holder is BannersViewHolder) {
            holder.v.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two banner types gets the room-card holder. Each view is
        // inflated with a null root.
        return when (viewType) {
            momentBannerViewType -> {
                val itemView = View.inflate(context, 2131427826, null)
                BannersViewHolder(itemView)
            }
            exclusiveViewType -> {
                val itemView = View.inflate(context, 2131427804, null)
                ExclusiveBannersViewHolder(itemView)
            }
            else -> {
                val itemView = View.inflate(context, 2131428921, null)
                MyViewHolder(itemView)
            }
        }
    }

    override fun bindRoomItem(room: VideoRoom, index: Int, item: View) {
        // The parent runs first because the badge decision below reads the distance layout's
        // visibility, which the label binding leaves behind for this item.
        super.bindRoomItem(room, index, item)

        //不显示距离展示直播状态
        var statusTxt: String
        var statusBg = 0
        //mode 为 72、73、76 时为 7 人直播
        if (room.mode == 72 || room.mode == 73 || room.mode == 76) {
            statusTxt = "7人公开"
            statusBg = R.drawable.live_list_gradient_seven_status_bg
        } else {
            //标签状态，3人公开/专属
            if (room.unvisible) {
                statusTxt = "3人专属"
                statusBg = R.drawable.live_list_gradient_private_status_bg
            } else {
                statusTxt = "3人公开"
                statusBg = R.drawable.live_list_gradient_three_status_bg
            }
        }

        //并且展示标签状态
        val mLayoutDistance = item.findViewById<StateLinearLayout>(me.daltavia.R.id.layout_distance)
        // The status badge and the distance/label layout are not shown together. A visible label
        // hides the badge; otherwise the badge shows with the status text and background chosen
        // above.
        if (mLayoutDistance.visibility == View.VISIBLE) {
            item.findViewById<LinearLayout>(me.daltavia.R.id.layout_live_status).visibility = View.GONE
        } else {
            item.findViewById<LinearLayout>(me.daltavia.R.id.layout_live_status).visibility = View.VISIBLE
            item.findViewById<LiveVideoSvgView>(me.daltavia.R.id.svg_live_status).setSvg("live_status_white_new.svga")
            item.findViewById<TextView>(me.daltavia.R.id.text_live_status).text = statusTxt
            item.findViewById<LinearLayout>(me.daltavia.R.id.layout_live_status).setBackgroundResource(statusBg)
        }
    }
}
