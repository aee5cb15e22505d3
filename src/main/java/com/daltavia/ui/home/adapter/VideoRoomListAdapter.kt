/*
 * Feeds a RecyclerView in which each normal row shows two VideoRoom cards side by side, with an
 * optional exclusive banner row at position 0 and, outside exclusive mode, a carousel banner row
 * at position 4. getItemCount, getItemViewType and onBindViewHolder share one row-to-room mapping:
 * once any banner row is subtracted, row r shows rooms 2r and 2r+1. bindRoomItem chooses which
 * member a card presents from the current member's sex and the room's invitees. bindMemberData
 * then fills the text, avatar and marker views, passing marker slots to bindMarkerLabels,
 * bindMarkers and bindSecondMarker. setTabState and the other setters must run before binding,
 * because they change view types, row offsets, analytics gating and click routing.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.media.common.CommonUtils2
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.common.live.room.mic.apply.scene.SceneManager as ChatAvatarManager
import app.common.live.room.mic.apply.scene.SceneCode as ChatAvatarScene
import app.core.ui.live.room.action.LiveRoomUtils
import common.module.ui.theme.widget.color.ColorValidator
import app.common.ui.live.video.privateblind.PrivateBlindHelper
import lib.core.analytics.dot.api.DotApiTracker
import app.core.base.sensors.SensorsTracker
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.PrefUtils
import app.common.base.core.utils.DebugLog
import com.obrovan.yueai.R
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.base.sensors.model.LiveCardModel
import com.daltavia.core.uikit.view.stateview.StateLinearLayout
import com.daltavia.model.config.BannerModel
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.ext.getAge
import com.daltavia.model.ext.getDistance
import com.daltavia.model.ext.getLocation
import com.daltavia.model.ext.getOppositeGenderId
import com.daltavia.model.ext.getSourceIdWithMatchMaker
import com.daltavia.model.ext.getdotPage
import com.daltavia.model.ext.hasAudioMicPermission
import com.daltavia.model.live.LiveMember
import com.daltavia.ui.home.LiveVideoFragment
import com.daltavia.ui.live.audio.seven.bean.Room
import com.daltavia.ui.live.video.bean.Markers
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.view.common.BannerPagerView
import com.daltavia.view.common.LiveVideoSvgView
import me.daltavia.R as IdR

/**
 * videoRooms is read with !! by getItemCount and onBindViewHolder, so it must be non-null whenever
 * the RecyclerView queries the adapter. isTabVideoList turns on the waiting-guest text and the
 * recommend_type analytics field.
 */
open class VideoRoomListAdapter(private val context: Context, private var videoRooms: ArrayList<VideoRoom>?, private var isTabVideoList: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {
    /**
     * Handed to the carousel only while showBanners is true; otherwise the carousel is given null.
     */
    private var bannerModels: ArrayList<BannerModel>? = null
    var showBanners = false
    /**
     * Set only through setTabState. When true there is no carousel row at position 4, click
     * analytics expect a different tab name, and rooms open with the exclusive source tag.
     */
    var isExclusive = false
        private set
    /**
     * Gates reportSensorsEvent; while false, no card analytics are sent.
     */
    var sensorsEnabled = false
    /**
     * When true, position 0 becomes the exclusive banner row, and every later position is shifted
     * back by one room row.
     */
    private var hasBannerHeader = false
    /**
     * Read once at construction, so a change to the current member afterwards is not seen by this
     * adapter.
     */
    val currentMember: CurrentMember? = ExtCurrentMember.mine(context)
    /**
     * Read once at construction; its only use is useDefaultAvatar.
     */
    private val configuration: ConfigurationModel? = PrefUtils.getConfigurationModel(context)
    /**
     * Its value 0 is also the key that onCreateViewHolder matches first, so it must stay distinct
     * from normalViewType and exclusiveViewType.
     */
    var momentBannerViewType = 0
        private set
    private val normalViewType = 1
    val exclusiveViewType = 2
    private val tag: String = VideoRoomListAdapter::class.java.simpleName
    /**
     * Only used when the exclusive banner row binds; an empty value leaves that row's image and
     * layout untouched.
     */
    private var exclusiveBannerUrl: String? = ""
    /**
     * Remembers the last bound carousel holder, so the lifecycle callbacks can stop or restart it
     * without looking up the RecyclerView.
     */
    private var bannersHolder: BannersViewHolder? = null
    /**
     * Compared on click against one tracking type; any other value, including the empty default,
     * triggers the cupid-tab chat tracking.
     */
    private var currentTab: String = ""

    var category: String? = null
        private set
    /**
     * Base horizontal padding for the second marker view; the overlapping variant doubles it on
     * the left.
     */
    private val markerPadding: Int = DensityUtils.dp2px(6f)
    /**
     * These four are overwritten by every bindMemberData call. They therefore hold the values of
     * the card bound most recently, not of any particular room.
     */
    var nickname: String? = null
    var ageText: String? = null
    var location: String? = null
    var avatarUrl: String? = null
    /**
     * A click on a card whose room_id equals this value reports the live status string; any other
     * card reports an empty status.
     */
    var lastRoomId: String = ""

    companion object {
        /**
         * A first marker whose name is one of these goes into the second-marker view instead of
         * the first marker slot.
         */
        private val newTagLabels = arrayListOf("新人", "新月老", "新红娘")
    }

    fun setBannerModelList(bannerModelList: ArrayList<BannerModel>) {
        this.bannerModels = bannerModelList
    }

    fun setCategoryStr(categoryStr: String) {
        this.category = categoryStr
    }

    fun setCurrentTabName(string: String) {
        this.currentTab = string
    }

    /**
     * Returns true only when an event was actually sent. It needs a non-null room, sensorsEnabled,
     * and SensorsTracker.tabName matching the tab expected for the current mode. Exclusive mode
     * accepts one tab name; normal mode accepts two.
     */
    open fun reportSensorsEvent(room: VideoRoom?, operation: String, status: String?): Boolean {
        if (room == null || !sensorsEnabled) {
            return false
        }
        if (isExclusive) {
            if ("专属tab" != SensorsTracker.tabName) {
                return false
            }
        } else if ("相亲tab" != SensorsTracker.tabName && SensorsTracker.tabName != "好友脚印_视频相亲") {
            return false
        }
        val label = getRoomLabel(room)
        // Label type depends on the label: "萌新" is kept as is, any other non-empty label is
        // reported as "距离", and an empty label gives "".
        val lableType: String = if (!TextUtils2.isEmptyText(label)) {
            if ("萌新" == label) "萌新" else "距离"
        } else {
            ""
        }
        Logger2.info(tag, "sensorsEventReport :: id=" + room.room_id + " label = " + label + ", lable_type = " + lableType)
        val liveCardModel = LiveCardModel()
        liveCardModel.live_card_operation_type = operation
        liveCardModel.live_card_user_id = room.getSourceIdWithMatchMaker(context)
        liveCardModel.live_card_cupid_id = if (room.member != null) room.member.member_id else ""
        liveCardModel.live_card_city = room.getLocation(context)
        liveCardModel.live_card_live_type = room.getdotPage()
        liveCardModel.card_user_live_id = room.room_id
        liveCardModel.live_card_user_age = room.getAge(context)
        liveCardModel.live_card_noncestr = room.request_id
        liveCardModel.live_card_recomid = room.recom_id
        liveCardModel.heterosexual_guest_id = room.getOppositeGenderId(context)
        liveCardModel.live_card_exp_id = room.expId
        liveCardModel.lable_type = lableType
        liveCardModel.is_with_distiance = !TextUtils2.isEmptyText(room.getDistance(context))
        liveCardModel.live_card_status = status
        liveCardModel.live_type = if (room.hasAudioMicPermission()) "语音连线" else ""
        // The category is looked up in the normal tag list first and then in the exclusive one.
        // The name at the same index becomes recommend_type; a category in neither list leaves
        // recommend_type unset.
        if (isTabVideoList && !TextUtils2.isEmptyText(category)) {
            // 推荐类型的埋点
            var tags: ArrayList<String>? = ArrayList()
            var categoryTagsName: ArrayList<String>? = null
            if (LiveVideoFragment.CATEGORY_TAGS.contains(category)) {
                categoryTagsName = LiveVideoFragment.CATEGORY_TAGS_NAME
                tags = LiveVideoFragment.CATEGORY_TAGS
            } else if (LiveVideoFragment.CATEGORY_TAGS_EXCLUSIVE.contains(category)) {
                categoryTagsName = LiveVideoFragment.CATEGORY_TAGS_NAME_EXCLUSIVE
                tags = LiveVideoFragment.CATEGORY_TAGS_EXCLUSIVE
            } else {
                tags = null
            }
            if (tags != null) {
                // The contains check above guarantees a non-negative index, so the get on the
                // matching names list uses a position that exists in tags.
                val position = tags.indexOf(category)
                liveCardModel.recommend_type = categoryTagsName?.get(position)
            }
        }
        SensorsTracker.trackLiveCard(liveCardModel)
        return true
    }

    /**
     * Position 0 draws the marker flush and selected. Any other position adds extra left padding
     * and a -18 dp margin, so the view overlaps the marker before it and is shown unselected.
     * Layout params that are not RelativeLayout ones skip the spacing change, but the text and
     * selection are still applied.
     */
    private fun bindSecondMarker(markerView: TextView, text: String?, position: Int) {
        Logger2.info(tag, "setMarkerPlusNew:: position = $position， text = $text")

        markerView.visibility = View.VISIBLE
        val params = markerView.layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            if (position == 0) {
                markerView.setPadding(markerPadding, 0, markerPadding, 0)
                params.leftMargin = 0
            } else {
                markerView.setPadding(markerPadding * 2, 0, markerPadding, 0)
                params.leftMargin = DensityUtils.dp2px(-18f)
            }
            markerView.layoutParams = params
        }
        markerView.isSelected = position == 0

        var labelText = text
        markerView.text = labelText
        // requestLayout is needed because the margin and padding changed along with the text.
        markerView.requestLayout()
        markerView.invalidate()
    }

    /**
     * Shows marker in the layout_distance slot only when both its name and icon_url are non-empty,
     * and returns whether it did. Nothing is reset when it returns false, so callers hide the slot
     * beforehand.
     */
    open fun bindMarkers(itemView: View?, marker: Markers?, isFirst: Boolean): Boolean {
        Logger2.debug(tag, "setMarkers :: marker = $marker, newMarker:$isFirst")
        if (marker != null && !TextUtils2.isEmptyText(marker.name) && !TextUtils2.isEmptyText(marker.icon_url)) {
            itemView?.findViewById<StateLinearLayout>(IdR.id.layout_distance)?.visibility = View.VISIBLE
            itemView?.findViewById<TextView>(IdR.id.text_distance)?.text = marker.name

            ImageLoader.getInstance().loadUrl(this.context, itemView?.findViewById<ImageView>(IdR.id.iv_label_or_distance), marker.icon_url)
            val colorValidator = ColorValidator
            // A font_color that fails validation falls back to white, so Color.parseColor is never
            // given an invalid string here.
            if (colorValidator.isValidColor(marker.font_color)) {
                itemView?.findViewById<TextView>(IdR.id.text_distance)?.setTextColor(Color.parseColor(marker.font_color))
            } else {
                itemView?.findViewById<TextView>(IdR.id.text_distance)?.setTextColor(Color.WHITE)
            }

            // The first marker uses a drawable background and a padded icon with no text margin. A
            // later marker gets a 6 dp text margin, an unpadded icon and a solid background taken
            // from bg_color, with a fixed fallback colour.
            if (isFirst) {
                itemView?.findViewById<StateLinearLayout>(IdR.id.layout_distance)?.background = ContextCompat.getDrawable(this.context, R.drawable.shape_cupid_tab_item_marker_bg)
                setMarginLeftDp(itemView?.findViewById<TextView>(IdR.id.text_distance), 0f)
                val padding = DensityUtils.dp2px(3f)
                itemView?.findViewById<ImageView>(IdR.id.iv_label_or_distance)?.setPadding(padding, padding, 0, padding)
            } else {
                // 后面的标签,设置为距离样式
                setMarginLeftDp(itemView?.findViewById<TextView>(IdR.id.text_distance), 6f)
                itemView?.findViewById<ImageView>(IdR.id.iv_label_or_distance)?.setPadding(0, 0, 0, 0)
                if (colorValidator.isValidColor(marker.bg_color)) {
                    itemView?.findViewById<StateLinearLayout>(IdR.id.layout_distance)?.setNormalBackgroundColor(Color.parseColor(marker.bg_color))
                } else {
                    itemView?.findViewById<StateLinearLayout>(IdR.id.layout_distance)?.setNormalBackgroundColor(Color.parseColor("#4d000000"))
                }
            }
            return true
        } else {
            return false
        }
    }

    /**
     * First hides the marker slot and resets the second-marker view to plain padding, zero margin
     * and no text. A recycled card therefore carries no markers from an earlier room. It returns
     * true on every path; the marker parameter is not read.
     */
    open fun bindMarkerLabels(itemView: View?, videoRoom: VideoRoom?, markerList: List<Markers?>?, marker: Markers?): Boolean {
        itemView?.findViewById<StateLinearLayout>(IdR.id.layout_distance)?.visibility = View.GONE
        val secondLabelView = itemView?.findViewById<AppCompatTextView>(IdR.id.tv_second_marker)
        secondLabelView?.text = ""
        val params = secondLabelView?.layoutParams as? RelativeLayout.LayoutParams
        if (params != null) {
            params.leftMargin = 0
            secondLabelView.layoutParams = params
        }
        secondLabelView?.setPadding(markerPadding, 0, markerPadding, 0)
        secondLabelView?.requestLayout()
        secondLabelView?.invalidate()
        secondLabelView?.visibility = View.GONE

        // 所有坑位的标签列表都为空，即正常显示。
        if (itemView == null) return true
        if (videoRoom == null) return true
        if (markerList.isNullOrEmpty()) return true
        // 第一坑位为萌新，第二坑位显示标签列表的第一个
        if (newTagLabels.contains(markerList[0]?.name)) {
            secondLabelView?.let { bindSecondMarker(it, markerList[0]!!.name!!, 0) }
            return true
        }
        // 显示第一坑位。
        val newMarker = bindMarkers(itemView, markerList[0], true)
        // 当标签列表有2个数据时，判断第二个标签是否是萌新标签
        if (markerList.size == 2 && markerList[1] != null && newTagLabels.contains(markerList[1]?.name)) {
            secondLabelView?.let { bindSecondMarker(it, markerList[1]!!.name!!, if (newMarker) 1 else 0) }
            return true
        }

        return true
    }

    /**
     * Position 0 reads the male invitee, 1 the female invitee, and any other value the room's own
     * member. A missing link at any level gives null.
     */
    private fun getInviteLabel(videoRoom: VideoRoom, position: Int): String? {
        val label: String? = when (position) {
            0 -> {
                videoRoom.invite_male?.member?.label
            }
            1 -> {
                videoRoom.invite_female?.member?.label
            }
            else -> {
                videoRoom.member?.label
            }
        }
        return label
    }

    /**
     * position selects the member in the same way as getInviteLabel, except that a room with
     * recommend_matchmaker == 1 always shows room.member. index is not read here.
     */
    open fun bindMemberData(room: VideoRoom, position: Int, item: View, index: Int) {
        // True when the current member's sex is 1 and the room has no female invitee, or the sex
        // is 0 and there is no male invitee. For any other sex value it is false.
        val showWaitingLabel = currentMember != null && currentMember.sex == 1 && room.invite_female == null || currentMember != null && currentMember.sex == 0 && room.invite_male == null
        val member: LiveMember? = when {
            room.recommend_matchmaker == 1 -> {
                room.member
            }
            else -> {
                when (position) {
                    0 -> {
                        room.invite_male?.member
                    }
                    1 -> {
                        room.invite_female?.member
                    }
                    else -> {
                        room.member
                    }
                }
            }
        }
        val label = member?.label
        val markers = member?.markers
        val markersPlus = member?.markers_plus
        // A non-empty nickname keeps a trailing space; for example "Lin" becomes "Lin ". That
        // space counts toward the 6-character cut below.
        nickname = if (!TextUtils2.isEmptyText(member?.nickname)) member?.nickname + " " else ""
        // The age text is blank when there is no member, or the age is empty or equals 0.
        ageText = if (member == null || TextUtils2.isEmptyObject(member.age) || member.age == 0) {
            ""
        } else {
            // The age gets a suffix and a trailing space; for example 25 becomes "25岁 ".
            member?.age.toString() + "岁 "
        }
        location = if (!TextUtils2.isEmptyText(member?.location)) member?.location else ""
        avatarUrl = if (member != null && !TextUtils2.isEmptyText(member.avatar_url)) member.avatar_url else ""

        item.findViewById<TextView>(IdR.id.tv_wating_guest).visibility = View.GONE
        item.findViewById<ImageView>(IdR.id.img_female_avatar).visibility = View.VISIBLE
        ImageLoader.getInstance().loadUrlWithPlaceholder(context, item.findViewById<ImageView>(IdR.id.img_female_avatar), avatarUrl, R.drawable.mi_shape_bg_live_video_grey)
        item.findViewById<LinearLayout>(IdR.id.layout_location)?.visibility = View.VISIBLE
        // Only the host slot, position 2, removes one of the two role words from the nickname.
        // When both are present, only the first checked word is removed.
        if (position == 2 && !TextUtils2.isEmptyText(nickname)) {
            if (nickname?.contains("红娘") == true) {
                nickname = nickname?.replace("红娘", "")
            } else if (nickname?.contains("月老") == true) {
                nickname = nickname?.replace("月老", "")
            }
        }
        // Text longer than 6 characters is cut and marked with an ellipsis; for example "abcdefgh
        // " (9 characters) shows as "abcdef...".
        item.findViewById<TextView>(IdR.id.tv_desc).text = if (!nickname.isNullOrEmpty() && nickname!!.length > 6) "${nickname!!.substring(0, 6)}..." else nickname
        val ageTextView = item.findViewById<TextView>(IdR.id.tv_age)
        if (!TextUtils2.isEmptyText(ageText)) {
            ageTextView.visibility = View.VISIBLE
            ageTextView.text = ageText
        } else {
            ageTextView.visibility = View.GONE
        }
        val locationTextView = item.findViewById<TextView>(IdR.id.tv_location)
        if (!TextUtils2.isEmptyText(location)) {
            locationTextView?.visibility = View.VISIBLE
            locationTextView?.text = location
        } else {
            locationTextView?.visibility = View.GONE
        }
        item.findViewById<StateLinearLayout>(IdR.id.layout_distance).visibility = View.GONE
        // The plain label fallback below runs only when bindMarkerLabels reports false.
        val isSetMarkers = bindMarkerLabels(item, room, markersPlus, markers)
        if (!isSetMarkers && !TextUtils2.isEmptyText(label)) {
            item.findViewById<StateLinearLayout>(IdR.id.layout_distance).visibility = View.VISIBLE
            item.findViewById<TextView>(IdR.id.text_distance).text = label
            if ("萌新" == label) {
                item.findViewById<ImageView>(IdR.id.iv_label_or_distance).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_daltavia_new_one))
            } else {
                item.findViewById<ImageView>(IdR.id.iv_label_or_distance).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_blinddate_tab_distance))
            }
        }

        // From here the card uses a merged layout: location and age are joined into tv_age, and
        // the nickname becomes small, dimmed text. For example, location "X" and ageText "25岁 "
        // give "X 25岁 ".
        item.findViewById<LinearLayout>(IdR.id.layout_location)?.visibility = View.GONE
        var locationAndAge = ""
        if (!TextUtils2.isEmptyText(location)) {
            locationAndAge += "$location "
        }
        if (!TextUtils2.isEmptyText(ageText)) {
            locationAndAge += ageText
        }
        ageTextView.text = locationAndAge
        ageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        item.findViewById<TextView>(IdR.id.tv_desc).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        item.findViewById<TextView>(IdR.id.tv_desc).setTextColor(ContextCompat.getColor(context, R.color.white_70_transparent))
        (item.findViewById<TextView>(IdR.id.tv_desc).layoutParams as RelativeLayout.LayoutParams).apply {
            leftMargin = CommonUtils2.dp2px(context, 8F)
        }
        (item.findViewById<TextView>(IdR.id.tv_age).layoutParams as RelativeLayout.LayoutParams).apply {
            leftMargin = CommonUtils2.dp2px(context, 8F)
        }
        (item.findViewById<TextView>(IdR.id.tv_age).layoutParams as RelativeLayout.LayoutParams).apply {
            bottomMargin = CommonUtils2.dp2px(context, 4F)
        }
        Logger2.info(tag, "setMemberData :: showWatingLabel = $showWaitingLabel, mIsTabVideoList = $isTabVideoList")
        // On the tab list, the waiting text reads "等待" alone, "语音连麦中" alone, or both joined by a
        // space. It depends on showWaitingLabel and on the room's audio mic permission, and it is
        // hidden when neither applies.
        if (isTabVideoList) {
            item.findViewById<TextView>(IdR.id.tv_wating_guest).visibility = if (showWaitingLabel || room.hasAudioMicPermission()) View.VISIBLE else View.GONE
            val waitingLabel = if (showWaitingLabel) "等待" else ""
            val waitingSpace = if (showWaitingLabel) " " else ""
            item.findViewById<TextView>(IdR.id.tv_wating_guest)?.text = if (room.hasAudioMicPermission()) "$waitingLabel${waitingSpace}语音连麦中" else "$waitingLabel"
        } else {
            item.findViewById<TextView>(IdR.id.tv_wating_guest).visibility = View.GONE
        }
    }

    /**
     * Fills a card with no member: a default square avatar, the waiting title string, and the
     * location, age and marker views hidden.
     */
    private fun bindWaitingMember(item: View) {
        item.findViewById<TextView>(IdR.id.tv_location)?.visibility = View.GONE
        item.findViewById<ImageView>(IdR.id.img_female_avatar).visibility = View.VISIBLE
        item.findViewById<LinearLayout>(IdR.id.layout_location)?.visibility = View.GONE
        item.findViewById<TextView>(IdR.id.tv_age).visibility = View.GONE
        item.findViewById<ImageView>(IdR.id.img_female_avatar).setImageResource(R.drawable.icon_default_square_head)
        item.findViewById<TextView>(IdR.id.tv_desc).setText(R.string.live_video_waiting_title)
        item.findViewById<StateLinearLayout>(IdR.id.layout_distance).visibility = View.GONE
    }

    /**
     * Only works for views whose layout params are LinearLayout ones; any other params, or a null
     * view, return without a change.
     */
    open fun setMarginLeftDp(view: TextView?, dp: Float) {
        val params = view?.layoutParams as? LinearLayout.LayoutParams ?: return
        params.leftMargin = DensityUtils.dp2px(dp)
        view?.layoutParams = params
        Logger2.info(tag, "item?.layout_distance?.layoutParams set to ${dp}f")
    }

    /**
     * Each row holds two rooms, and one extra row is always added. For example, 6 rooms give 6/2+1
     * = 4 rows and 5 rooms give 5/2+2 = 4 rows. Rows beyond the rooms show nothing, because
     * onBindViewHolder leaves their cells INVISIBLE.
     */
    override fun getItemCount(): Int {
        return if (videoRooms!!.size % 2 == 0) videoRooms!!.size / 2 + 1 else videoRooms!!.size / 2 + 2
    }

    /**
     * The exclusive banner check comes first, so with a header, position 0 is the banner even
     * outside exclusive mode. Position 4 is the carousel whenever the adapter is not exclusive.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasBannerHeader && position == 0 -> {
                exclusiveViewType
            }
            !isExclusive && position == 4 -> {
                momentBannerViewType
            }
            else -> {
                normalViewType
            }
        }
    }

    /**
     * Chooses the presented member in the same order as bindRoomItem. A current member with sex 1
     * prefers the male invitee, and everyone else prefers the female invitee. The host's label is
     * used only if useDefaultAvatar allows it, and a null label becomes "".
     */
    open fun getRoomLabel(room: VideoRoom): String {
        var label: String? = ""
        label = when {
            currentMember != null && currentMember.sex == 1 -> {
                when {
                    room.invite_male != null -> getInviteLabel(room, 0)
                    room.invite_female != null -> getInviteLabel(room, 1)
                    else -> if (useDefaultAvatar()) {
                        getInviteLabel(room, 2)
                    } else ""
                }
            }
            room.invite_female != null -> getInviteLabel(room, 1)
            room.invite_male != null -> getInviteLabel(room, 0)
            else -> {
                if (useDefaultAvatar()) {
                    getInviteLabel(room, 2)
                } else ""
            }
        }
        return label ?: ""
    }

    // 是否需要默认头像 配置
    fun useDefaultAvatar(): Boolean {
        // Elvis binds tighter than ==, so this reads (setting ?: 1) == 1. It is true when there is
        // no configuration or no setting, or when the setting is 1, and false for any other value.
        return configuration?.video_room_list_default_avatar
                ?: 1 == 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger2.debug(tag, "onBindViewHolder :: position = $position")
        when (holder) {
            is MyViewHolder -> {
                var videoRoomPosition = position
                // Both cells start INVISIBLE on every bind, so a recycled row whose index runs
                // past the list does not show stale rooms.
                holder.v.findViewById<View>(IdR.id.video1).visibility = View.INVISIBLE
                holder.v.findViewById<View>(IdR.id.video2).visibility = View.INVISIBLE
                // At most one row is subtracted, even when both conditions hold. Without a header
                // and outside exclusive mode, position 5 maps to row 4 and shows rooms 8 and 9,
                // because position 4 is the carousel.
                if (hasBannerHeader && videoRoomPosition >= 1 || !isExclusive && videoRoomPosition > 4) {
                    videoRoomPosition--
                }
                val divider = holder.v.findViewById<TextView>(IdR.id.divider)
                divider.setBackgroundResource(0)
                (divider.layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = CommonUtils2.dp2px(context, 4f)
                    bottomMargin = CommonUtils2.dp2px(context, 4f)
                }
                if (videoRooms!!.size > 2 * videoRoomPosition) { //主播1
                    val videoRoom1 = videoRooms!![2 * videoRoomPosition]
                    bindRoomItem(videoRoom1, 2 * videoRoomPosition, holder.v.findViewById<View>(IdR.id.video1))
                }
                if (videoRooms!!.size > 2 * videoRoomPosition + 1) {  //主播2
                    val videoRoom2 = videoRooms!![2 * videoRoomPosition + 1]
                    bindRoomItem(videoRoom2, 2 * videoRoomPosition + 1, holder.v.findViewById<View>(IdR.id.video2))
                }
            }
            is ExclusiveBannersViewHolder -> {
                // The banner is sized to the screen width minus 18 dp on each side. At 1080 px
                // with a 54 px margin, that gives a 972 px wide banner. A reported width of 0
                // falls back to the stored screen width.
                if (!TextUtils2.isEmptyText(exclusiveBannerUrl)) {
                    ImageLoader.getInstance().loadUrlPlaceholderOnly(context, holder.v.findViewById<View>(IdR.id.exclusive_banner) as ImageView, exclusiveBannerUrl, R.drawable.daltavia_icon_default_gift, 340, 340)
                    var screenWidth = context.resources.displayMetrics.widthPixels
                    if (screenWidth == 0) {
                        screenWidth = PrefUtils.getScreenWidth(context)
                    }
                    val layoutParams = FrameLayout.LayoutParams(screenWidth - 2 * CommonUtils2.dp2px(context, 18F), ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.leftMargin = CommonUtils2.dp2px(context, 18F)
                    layoutParams.rightMargin = CommonUtils2.dp2px(context, 18F)
                    holder.v.layoutParams = layoutParams
                }
            }
            is BannersViewHolder -> {
                // Saved so that parentOnPause and parentOnResume reach the carousel bound most
                // recently.
                bannersHolder = holder
                holder.v.findViewById<BannerPagerView>(IdR.id.bannerPagerView)?.setView(context, if (showBanners) bannerModels else null, 14f)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The banner type is matched first. Each view is inflated with no parent, so RecyclerView
        // sets its layout params when it is attached.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            momentBannerViewType -> {
                BannersViewHolder(View.inflate(context, 2131427826, null))
            }
            exclusiveViewType -> {
                ExclusiveBannersViewHolder(View.inflate(context, 2131427804, null))
            }
            else -> {
                MyViewHolder(View.inflate(context, 2131428920, null))
            }
        }
        return holder
    }

    inner class MyViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
            private set
    }

    inner class ExclusiveBannersViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
            private set
    }

    inner class BannersViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
        var v: View = view
            private set
    }

    /**
     * These two callbacks fire only after the adapter is added as an observer to a Lifecycle. They
     * act only on the carousel bound most recently.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun parentOnPause() {
        bannersHolder?.v?.findViewById<BannerPagerView>(IdR.id.bannerPagerView)?.stopPlay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun parentOnResume() {
        bannersHolder?.v?.findViewById<BannerPagerView>(IdR.id.bannerPagerView)?.setAutoPlay()
    }

    /**
     * Resets every status and overlay view on each call, because item is a recycled cell. The
     * audio blind date state takes precedence over unvisible for the status animation and text.
     * index is passed on to bindMemberData.
     */
    open fun bindRoomItem(room: VideoRoom, index: Int, item: View) {
        item.visibility = View.VISIBLE
        item.findViewById<LinearLayout>(IdR.id.layout_video)?.removeAllViews()
        item.findViewById<TextView>(IdR.id.tv_desc).text = if (!TextUtils2.isEmptyText(room.name)) room.name + "!" else ""
        item.findViewById<LinearLayout>(IdR.id.ll_bottom)?.visibility = View.GONE
        item.findViewById<LinearLayout>(IdR.id.layout_live_status).visibility = View.VISIBLE
        item.findViewById<LiveVideoSvgView>(IdR.id.svg_live_status).setSvg("live_status_pink.svga")
        item.findViewById<TextView>(IdR.id.text_live_status).text = ""
        if (room.isAudioBlindDate) {
            item.findViewById<LiveVideoSvgView>(IdR.id.svg_live_status).setSvg("live_status_green.svga")
            item.findViewById<TextView>(IdR.id.text_live_status).text = "语音相亲"
        } else if (room.unvisible) {
            item.findViewById<LiveVideoSvgView>(IdR.id.svg_live_status).setSvg("live_status_purple.svga")
            item.findViewById<TextView>(IdR.id.text_live_status).text = "专属相亲"
        }
        item.findViewById<TextView>(IdR.id.txt_liveState)?.visibility = View.GONE
        item.findViewById<RelativeLayout>(IdR.id.rl_private_wait_mic)?.visibility = View.GONE
        item.findViewById<RelativeLayout>(IdR.id.rl_pub_wait_mic)?.visibility = View.GONE
        // Holds the member whose id becomes sourceMemberId when the room is opened. When neither
        // invitee exists it is room.member, even if the waiting placeholder is shown instead.
        var liveMember: LiveMember? = null
        if (currentMember != null && currentMember.sex == 1) {
            if (room.invite_male != null) {
                liveMember = room.invite_male.member
                bindMemberData(room, 0, item, index)
            } else if (room.invite_female != null) {
                liveMember = room.invite_female.member
                bindMemberData(room, 1, item, index)
            } else {
                if (useDefaultAvatar()) {
                    liveMember = room.member
                    bindMemberData(room, 2, item, index)
                } else {
                    bindWaitingMember(item)
                    liveMember = room.member
                }
            }
        } else {
            if (room.invite_female != null) {
                liveMember = room.invite_female.member
                bindMemberData(room, 1, item, index)
            } else if (room.invite_male != null) {
                liveMember = room.invite_male.member
                bindMemberData(room, 0, item, index)
            } else {
                if (useDefaultAvatar()) {
                    liveMember = room.member
                    bindMemberData(room, 2, item, index)
                } else {
                    bindWaitingMember(item)
                    liveMember = room.member
                }
            }
        }
        item.findViewById<LiveVideoSvgView>(IdR.id.svg_view)?.visibility = View.GONE
        item.setOnClickListener {
            // The analytics event is sent first, and reportSensorsEvent may drop it depending on
            // the tab. The join report is sent only outside exclusive mode.
            reportSensorsEvent(room, "点击", if (room.room_id == lastRoomId) "直播态" else "")
            if (!isExclusive) {
                val model = DotApiModel().page("list_3xq").recom_id(room.recom_id)
                DotApiTracker.getInstance().report("/video_room/join", model)
            }
            val blind = PrivateBlindHelper
            // Clears PrivateBlindHelper's state only when it refers to the room being opened.
            if (blind.getRoomId() == room.room_id) {
                blind.reset()
            }
            // Nothing is opened while the member is in a PK room. The chat tracking and mic-scene
            // steps below still run in that case.
            if (!LiveRoomUtils.isMemberInPkRoom()) {
                DebugLog.info("tab  list  click  enter  room  ")
                val mode = room.mode
                // Modes 72, 73 and 76 open through openSevenRoom with a minimal Room holding only
                // the ids; every other mode opens the video room with the full VideoRoom.
                if (mode == 72 || mode == 73 || mode == 76) {
                    val roomModel = Room()
                    roomModel.room_id = room.room_id
                    roomModel.recom_id = room.recom_id
                    LiveRoomLauncher.openSevenRoom(context, roomModel, null)
                } else {
                    LiveRoomLauncher.startVideoRoom(context, room, VideoRoomExt.build().from(if (isExclusive) "list_zs" else "list_3xq").sourceMemberId(liveMember?.member_id).setFromType("找对象页面").setFromSource(3).setRecomId(room.recom_id).setExpId_2(room.expId)) // 从哪个页面进的直播间
                }
            }
            if (ChatListTracking.ChatAvatarTrackerType.BLINDDTAE_FINDMORE.value != currentTab) {
                ChatListTracking.track(ChatListTracking.ChatAvatarTrackerType.CUPID_TAB.value)
            }
            val apply_mic_scene = ChatAvatarScene.MAIN_CUPID
            // The scene is stored per room id, and also set on the scene manager as the current
            // scene.
            PrefUtils.saveMapEntry(context, "pref_key_save_apply_mic_scene", room.room_id, apply_mic_scene)
            ChatAvatarManager.getInstance().setScene(apply_mic_scene)
        }
    }

    /**
     * Changing these values changes getItemViewType and the row offsets in onBindViewHolder. Rows
     * already on screen show the new layout only after they are rebound.
     */
    fun setTabState(isExclusive: Boolean, bannerUrl: String?, hasBannerHeader: Boolean) {
        this.isExclusive = isExclusive
        this.exclusiveBannerUrl = bannerUrl
        this.hasBannerHeader = hasBannerHeader
    }
}
