/*
 * Binds a RecyclerView list of V2Member profiles into a single row layout: avatar, name, age,
 * place or distance, one highlighted tag, a compact label line, live status, album thumbnails and
 * a monologue or "liked me" line. Taps open a live room or go to the inherited listener.
 * onBindViewHolder calls initNormalItem. That method first resets recycled views, then fills place
 * and label text, applies the live or non-live state, and ends with bindMemberInfo. bindMemberInfo
 * and bindOnlineStatus read visibilities set earlier in initNormalItem, so that call order
 * matters. Brand animations start and stop in the attach and detach callbacks, not during binding.
 * Only three flags are parceled; list and context are assigned only by the context constructors.
 */
package com.daltavia.ui.live.video.adapter

import android.Manifest
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.base.dot.model.DotApiModel
import com.daltavia.core.account.bean.ClientLocation
import com.daltavia.core.uikit.view.UiKitWaveView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.HomeFragment
import com.daltavia.ui.home.adapter.HomePageListAdapter
import com.daltavia.ui.home.adapter.HomePageListAdapterNew
import com.daltavia.ui.live.video.bean.VideoRoomExt
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.bean.onlineStatusVisible
import com.daltavia.ui.me.view.MemberOnlineStatusTextView
import com.daltavia.view.common.LiveVideoSvgView
import app.core.base.dot.tracker.DotTracker as DotManagerKtx
import app.base.network.helper.NetWorkHelper
import app.core.base.sensors.SensorsTracker
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import shared.base.module.report.chat.entry.source.ChatListTracking
import app.live.video.chat.list.apply.ApplyMicRecordSaver
import app.common.feature.gift.model.SceneType
import app.modules.feature.message.util.ChatRouter
import app.modules.feature.message.util.showCertIcon
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import app.util.LiveStatusBinder
import app.util.PrefUtils
import java.math.BigDecimal
import java.util.ArrayList

class VideoFriendsMsgRecommendAdapter : HomePageListAdapter, Parcelable {
  /**
   * The tag is the simple name of HomePageListAdapterNew, not of this class, so log filters must
   * use that name.
   */
  private val logTag: String = HomePageListAdapterNew::class.java.simpleName
  private var myCurrentMember: CurrentMember? = null
  /**
   * Spacing in pixels, converted from 5dp once at construction; the tag icon bounds and drawable
   * padding are derived from it.
   */
  private var iconPadding = DensityUtils.dp2px(5F)
  /**
   * The only view type this adapter reports; onCreateViewHolder ignores the type and always
   * inflates the same row.
   */
  val normalViewType = 1
  /**
   * Nullable so that writeValue and readValue can carry the not-set state through a parcel.
   */
  private var extraFlag: Boolean? = null
  var bigFontSize = false
  private var trackingEnabled = false
  /**
   * Defaults to true, so the effect button stays hidden on non-live rows unless a parcel restored
   * false.
   */
  private var hideEffectButton = true
  /**
   * Character budget for the age, place and label line; lowered to 14 when the system font is
   * enlarged.
   */
  private var maxLabelLength = 16
  /**
   * A numeric distance may replace the place name only when these permissions are granted and the
   * network is available.
   */
  private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_WIFI_STATE,
    Manifest.permission.CHANGE_WIFI_STATE,
    Manifest.permission.ACCESS_NETWORK_STATE
  )

  /**
   * Assigns neither list nor context; onBindViewHolder dereferences list with !!, so a list must
   * be in place before binding.
   */
  constructor()

  constructor(context: Context, list: ArrayList<V2Member>) {
    this.list = list
    this.context = context
    // The viewer's own profile; bindMemberInfo uses its sex to choose how the monologue area is
    // shown.
    this.myCurrentMember = ExtCurrentMember.mine(context)
    this.v3Configuration = PrefUtils.getV3Configuration(context)
    this.moduleConfig = PrefUtils.getV3ModuleConfig(context)
    liveStatusHelper = LiveStatusBinder()
    // A third of the screen width left after 126dp of margins: on a 1080px screen at density 3,
    // (1080 - 378) / 3 = 234px.
    avatarSize = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(126F)) / 3

    // True when fontScale exceeds 1. At scale 1.15, 1 / 1.15 ≈ 0.87 < 1, so the label line gets
    // the shorter 14-character limit.
    bigFontSize = 1 / context.resources.configuration.fontScale < 1

    if (bigFontSize) {
      maxLabelLength = 14
    }
  }

  constructor(context: Context, list: ArrayList<V2Member>, extraFlag: Boolean) : this(context, list) {
    this.extraFlag = extraFlag
  }

  /**
   * Shows and loads the icon only for a non-empty URL. For an empty one the view keeps its current
   * visibility, which onViewDetachedFromWindow sets to GONE.
   */
  private fun loadGiftIcon(s: String?, view: ImageView?) {
    if (!TextUtils2.isEmptyText(s)) {
      view?.visibility = View.VISIBLE
      ImageLoader.getInstance()
        .loadUrlWithPlaceholder(context, view, s, R.drawable.daltavia_icon_default_gift)
    }
  }

  /**
   * Reports only after setTrackEnabled(true). The label list holds every labels_v2 type, then the
   * first legacy label's type if it has one. A missing room type is sent as "没在直播".
   */
  override fun trackMemberClick(member: V2Member?, clickType: String?){
    if (trackingEnabled) {
      val labels = ArrayList<String?>()
      member?.labels_v2?.forEach {
        labels.add(it.type)
      }
      member?.labels?.firstOrNull()?.let {
        it.type?.let { labelType ->
          labels.add(labelType)
        }
      }
      SensorsTracker.trackerInstance.trackMemberEvent(
        clickType,
        member?.id,
        member?.sensorsOnlineState,
        member?.locationWithCity,
        member?.live_status?.roomType ?: "没在直播",
        member?.live_status?.scene_id,
        member?.age,
        member?.vip,
        member?.recomId,
        member?.current_location?.distance,
        member?.request_id,
        member?.exp_id,
        member?.real_person == 1,
        labels
      )
    }
  }

  override fun setTrackEnabled(enabled: Boolean) {
    this.trackingEnabled = enabled
  }

  /**
   * Reads the three flags in the same order writeToParcel wrote them. List and context are not
   * assigned here.
   */
  constructor(parcel: Parcel) {
    extraFlag = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    trackingEnabled = parcel.readByte() != 0.toByte()
    hideEffectButton = parcel.readByte() != 0.toByte()
  }

  /**
   * For a live member, a join event is tracked with page "tc" when isRecommend is set, or "recom"
   * otherwise. The room is then entered with home-page source data, the scene is stored as the
   * main-home apply-mic scene, and the chat avatar source tab is set. A null or non-live status
   * goes to listener.onLiveClick. Both paths track the click.
   */
  override fun handleItemClick(status: LiveStatus?, member: V2Member, index: Int) {
    if (status != null && status.is_live) {
      if (!isRecommend) {
        val model = DotApiModel().page("recom").recom_id(member.recomId).muid(member.id)
        DotManagerKtx.getInstance().track("/video_room/join", model)
      } else {
        val model = DotApiModel().page("tc").recom_id(member.recomId).muid(member.id)
        DotManagerKtx.getInstance().track("/video_room/join", model)
      }

      LiveRoomLauncher.enterRoomByStatusExt(
        context, status, VideoRoomExt.build()
          .setFromType("首页")
          .setFromSource(6)
          .setRecomId(member.recomId)
          .setExpId_2(member.exp_id)
      )

      PrefUtils.saveMapEntry(
        context,
        "pref_key_save_apply_mic_scene",
        status.scene_id,
        SceneType.MAIN_HOME
      )
      ApplyMicRecordSaver.getInstance()
        .saveScene(SceneType.MAIN_HOME)

      // Only the exact HomeFragment simple name counts as the home tab; any other or null comeFrom
      // selects the cupid tab.
      if (comeFrom == HomeFragment::class.java.simpleName) {
        // 首页来源
        ChatListTracking.ChatAvatarTracker.setFromTab(ChatListTracking.ChatAvatarTrackerType.HOME_TAB.value)
      } else {
        // 丘比特来源
        ChatListTracking.ChatAvatarTracker.setFromTab(ChatListTracking.ChatAvatarTrackerType.CUPID_TAB.value)
      }
    } else {
      listener?.onLiveClick(member, index)
    }
    trackMemberClick(member, "点击")
  }

  /**
   * The view is made unclickable before the listener runs. The next bind restores clickability,
   * because setOnClickListener makes a view clickable again.
   */
  fun handleMessageClick(member: V2Member, v: View, index: Int, conversationId: String?) {
    // 防止连续点击
    v.isClickable = false
    listener?.onSayHiClick(v, member, index)
  }

  /**
   * Rows are recycled, so views that one member's branch may hide, such as the tag, say-hi button,
   * price and place text, are made visible again here before the member-specific branches run.
   */
  fun initNormalItem(member: V2Member, holder: MyViewHolder, position: Int) {
    holder.v.findViewById<LinearLayout>(R.id.layout_item)
      .setBackgroundResource(R.drawable.daltavia_selector_chat_bg_2)

    val status = member.live_status

    // 会员图标
    holder.v.findViewById<ImageView>(R.id.image_info_vip).let {
      it.isVisible = member.vip
    }

    // InfoTagClickListener triggers this handler by clicking the icon programmatically.
    holder.v.findViewById<ImageView>(R.id.image_info_vip).setOnClickListener {
      listener?.onAvatarClick(member, position)
    }

    // 年龄
    holder.v.findViewById<TextView>(R.id.text_age).text = member.age.toString() + "岁"

    holder.v.findViewById<ImageView>(R.id.tv_home_auth_icon).let {
      // The verified icon shows only when real_person is exactly 1.
      it.visibility = if (member.real_person == 1 == true) View.VISIBLE else View.GONE
    }

    // 距离
    val tagTV = holder.v.findViewById<TextView>(R.id.text_tag).apply {
      // Reset on each bind because the distance, nearby-label and no-label paths below may hide
      // it.
      isVisible = true
    }
    val selfConversationId = member.conversation_id
    // Non-live defaults; the live branch further down hides these again.
    holder.v.findViewById<RelativeLayout>(R.id.effectButton).visibility = View.GONE
    holder.v.findViewById<TextView>(R.id.text_say_hi).visibility = View.VISIBLE
    holder.v.findViewById<TextView>(R.id.text_say_hi).setOnClickListener { view ->
      handleMessageClick(member, view, position, selfConversationId)
    }
    holder.v.findViewById<TextView>(R.id.tv_price_free).visibility = View.VISIBLE

    // District takes priority over city. Either may be null, and null later renders as no place
    // text.
    var earliestCity = if (!TextUtils2.isEmptyText(member.current_location?.district)) {
      member.current_location?.district
    } else {
      member.current_location?.city
    }

    var locationDistance = ""
    // Non-empty distance text without "nu" must parse as a float. Values between 0 and 1000 show
    // "1km"; 1000 and up round half up to whole units (2500 → 2.5 → "3km"); zero or negative give
    // no distance.
    member.current_location?.distance?.let { d ->
      locationDistance = if (!TextUtils2.isEmptyText(d) && !d.contains("nu")) {
        val dis = d.toFloat()
        if ((dis > 0) && (dis < 1000)) {
          "1km"
        } else if (dis >= 1000) {
          "${BigDecimal(dis / 1000.0).setScale(0, BigDecimal.ROUND_HALF_UP)}km"
        } else ""
      } else ""

      // When the distance wins, the tag is hidden so the row shows the distance instead of a
      // label.
      earliestCity = if (ActivityUtils.hasPermissions(
          context,
          locationPermissions
        ) && NetWorkHelper.getInstance().isAvailable(context) && !TextUtils2.isEmptyText(locationDistance)
      ) {
        tagTV?.visibility = View.GONE
        locationDistance
      } else {
        earliestCity
      }
    }

    holder.v.findViewById<TextView>(R.id.text_location_city).visibility = View.VISIBLE
    holder.v.findViewById<LinearLayout>(R.id.layout_online_new).visibility = member.onlineStatusVisible()
    val liveHomeGroup = if (moduleConfig != null) moduleConfig!!.getHomeInfoABGroup(member.group) else null
    Logger2.d(
      logTag,
      "initNormalItem :: onlineDistance = ${liveHomeGroup?.onlineDistance}, active = ${member.active}  bigFontSize = $bigFontSize"
    )

    // Estimates the line before keeping the place. Age "25岁" (3) plus " · 3km" (6) gives 9, which
    // fits 16. A larger sum drops the place. A null place counts as " · null" (7) here but renders
    // empty below.
    var occupyLen = 0
    if (holder.v.findViewById<TextView>(R.id.text_age)?.isVisible == true) {
      occupyLen += holder.v.findViewById<TextView>(R.id.text_age)?.length() ?: 0
    }
    //地址所占宽度
    occupyLen += " · $earliestCity".length
    if (occupyLen > maxLabelLength) {
      earliestCity = ""
    }
    holder.v.findViewById<TextView>(R.id.text_location_city)?.text =
      if (TextUtils2.isEmptyText(earliestCity) || "0km" == earliestCity) "" else " · $earliestCity"
    // Only the first legacy label fills the tag. When a place is shown and that label is "nearby",
    // the second label is used instead; if there is no second label, the tag is hidden.
    if ((member.labels?.size ?: 0) > 0) {
      var label = member.labels?.getOrNull(0)?.value ?: ""
      var type = member.labels?.getOrNull(0)?.type ?: ""
      if (!TextUtils2.isEmptyText(earliestCity) && "nearby" == type
        && (member.labels?.size ?: 0) > 1
      ) {
        label = member.labels?.getOrNull(1)?.value ?: ""
        type = member.labels?.getOrNull(1)?.type ?: ""
      } else if (!TextUtils2.isEmptyText(earliestCity) && "nearby" == type
        && (member.labels?.size ?: 0) <= 1
      ) {
        tagTV?.visibility = View.GONE
        label = ""
        type = ""
      }

      // IntRange(0, 15) is inclusive, so a 20-character label becomes its first 16 characters plus
      // "...", 19 in total.
      if (label.length > 16) {
        label = label.substring(IntRange(0, 15)) + "..."
      }

      tagTV?.text = label

      // Unlisted types, including the emptied one, keep this default icon.
      var displayDrawable = R.drawable.ic_label_just_to_new

      when (type) {
        "browse_more" -> displayDrawable = R.drawable.ic_label_look_new
        "browse_just" -> displayDrawable = R.drawable.ic_label_just_to_new
        "creat_at" -> displayDrawable = R.drawable.ic_label_just_to_new
        "location" -> displayDrawable = R.drawable.ic_label_home_new
        "height" -> displayDrawable = R.drawable.ic_label_height_new
        "nearby" -> displayDrawable = R.drawable.ic_label_position_new
        "house" -> displayDrawable = R.drawable.ic_label_house_new
        "hometown" -> displayDrawable = R.drawable.ic_label_home_new
        "salary" -> displayDrawable = R.drawable.ic_label_income_new
        "education" -> displayDrawable = R.drawable.ic_label_university_new
        "universitys" -> displayDrawable = R.drawable.ic_label_university_new
        "profession" -> displayDrawable = R.drawable.ic_label_job_new
      }

      val drawable = ResourcesCompat.getDrawable(
        context!!.resources,
        displayDrawable,
        context!!.theme
      )

      // setCompoundDrawables draws using the drawable's own bounds, so they must be set first.
      // With iconPadding 15px and a 36px icon, the bounds are (0, 3, 51, 54), since 15 / 4 = 3.
      drawable?.apply {
        val top = iconPadding / 4
        val right = iconPadding + intrinsicWidth
        val bottom = iconPadding + intrinsicHeight + iconPadding / 4
        setBounds(0, top, right, bottom)
      }
      tagTV?.compoundDrawablePadding = iconPadding / 2
      tagTV?.setCompoundDrawables(drawable, null, null, null)

    } else {
      tagTV?.visibility = View.GONE
    }

    val iconImageView = holder.v.findViewById<ImageView>(R.id.iv_cert)
    ChatRouter.showCertIcon(v3Configuration, iconImageView, member.member_id)

    // Hiding layout_online_new here also makes bindOnlineStatus hide the online hint and avatar
    // dot later in this bind.
    if (status != null && status.is_live == true) {
      liveStatusHelper?.bindStatus(
        status,
        context,
        holder.v.findViewById(R.id.text_live_status),
        holder.v.findViewById(R.id.lottie_live_status),
        holder.v.findViewById(R.id.layout_avatar_bg),
        null,
        holder.v.findViewById(R.id.img_avatar_live_status)
      )
      holder.v.findViewById<TextView>(R.id.text_live_status).visibility = View.VISIBLE
      holder.v.findViewById<RelativeLayout>(R.id.img_avatar_live_status).visibility = View.VISIBLE
      holder.v.findViewById<RelativeLayout>(R.id.effectButton).visibility = View.GONE
      holder.v.findViewById<TextView>(R.id.text_say_hi).visibility = View.GONE
      holder.v.findViewById<TextView>(R.id.tv_price_free).visibility = View.GONE
      holder.v.findViewById<LinearLayout>(R.id.layout_online_new).visibility = View.GONE
      holder.v.findViewById<TextView>(R.id.text_location_city).visibility = View.GONE
      //直播波
      holder.v.findViewById<UiKitWaveView>(R.id.iconLiving).setColor(R.color.mi_color_text_dark)
      holder.v.findViewById<UiKitWaveView>(R.id.iconLiving).visibility = View.VISIBLE
    } else {
      // Clears any live ring left by a previous live member bound to this recycled row.
      holder.v.findViewById<RelativeLayout>(R.id.layout_avatar_bg).setBackgroundResource(0)
      holder.v.findViewById<RelativeLayout>(R.id.effectButton).visibility =
        if (hideEffectButton == true) View.GONE else View.VISIBLE
      holder.v.findViewById<TextView>(R.id.text_live_status).visibility = View.GONE

      holder.v.findViewById<LiveVideoSvgView>(R.id.lottie_live_status).visibility = View.GONE
      holder.v.findViewById<RelativeLayout>(R.id.img_avatar_live_status).visibility = View.GONE
      //直播波
      holder.v.findViewById<UiKitWaveView>(R.id.iconLiving).visibility = View.GONE
    }
    Logger2.d(logTag, "imageSize = $avatarSize")
    // 相册
    if (member.moment_info?.isNotEmpty() == true && member.moment_info?.size ?: 0 >= 3) {
      if (holder.v.findViewById<View>(R.id.layout_album) is ViewStub) {
        holder.albumLayout = holder.v.findViewById<ViewStub>(R.id.layout_album).inflate()
      }
      holder.albumLayout?.visibility = View.VISIBLE
      // Each child must be a CardView and reads moment_info at its own index, so the album must
      // not have more children than the list has moments.
      val group: ViewGroup? = holder.albumLayout as ConstraintLayout
      if (group != null) {
        for (childIndex in 0 until group.childCount) {
          val image = group.getChildAt(childIndex) as CardView
          loadMomentImage(image, member.moment_info?.get(childIndex)?.image_type, member.moment_info?.get(childIndex)?.image_url)
        }
      }
    } else {
      // albumLayout is null if this holder never inflated the album, so nothing is hidden in that
      // case.
      holder.albumLayout?.visibility = View.GONE
    }

    // 整个item的监听
    holder.v.findViewById<LinearLayout>(R.id.layout_item).setOnClickListener {
      // The status, member and position are captured at bind time, not read when the tap happens.
      handleItemClick(status, member, position)
    }

    // Tag标签 个人信息的监听
    holder.v.findViewById<LinearLayout>(R.id.ll_home_info_tags).setOnClickListener {
      handleItemClick(status, member, position)
    }

    // 个城市的标签
    val province = ClientLocation.shortenProvince(member.current_location?.province)
    // A same-province member (compared after shortenProvince) shows the city; others show
    // locationWithCity. A name of five or more characters is cut to its first five plus "··".
    val city = if (!TextUtils2.isEmptyText(member.current_location?.city) && province == this.province) {
      if ((member.current_location?.city?.length ?: 0) >= 5) member.current_location?.city?.substring(
        0,
        5
      ) + "··" else {
        member.current_location?.city
      }
    } else {
      if(!TextUtils2.isEmptyText(member.locationWithCity)){
        if ((member.locationWithCity?.length ?: 0) >= 5) member.locationWithCity?.substring(
          0,
          5
        ) + "··" else {
          member.locationWithCity
        }
      }else{
        member.locationWithCity
      }
    }

    if (isShowLocalCity && "海外" != this.province) {
      TextUtils2.isEmptyText(member.current_location?.province)
    }

    // 标签
    if (member.labels_v2?.isNotEmpty() == true) {
      // The budget starts from the visible age and place texts. The place text already includes
      // its " · ", and a live row's hidden place adds nothing.
      val ageOccupyLen =
        if (holder.v.findViewById<TextView>(R.id.text_age)?.isVisible == true) {
          holder.v.findViewById<TextView>(R.id.text_age).length()
        } else {
          0
        }
      val cityOccupyLen =
        if (holder.v.findViewById<TextView>(R.id.text_location_city)?.isVisible == true) {
          holder.v.findViewById<TextView>(R.id.text_location_city).length()
        } else {
          0
        }
      var labelText = ""

      // When any universitys label exists, education labels are skipped so only one schooling
      // label appears.
      var needShowUniversity = false

      member.labels_v2?.forEach {
        if ("universitys" == it.type)
          needShowUniversity = true
      }

      // Labels are appended greedily in order, and each is kept only if the total stays within
      // maxLabelLength. With age 3 and no place, " · 170cm" (8) makes 11 and fits; " · Engineer"
      // (11) would reach 22 and is skipped, while a shorter later label may still fit.
      member.labels_v2?.toList()?.forEach {
        if ("education" == it.type && needShowUniversity) {
          return@forEach
        }
        var labelValue = it.value
        if (TextUtils2.isEmptyText(labelValue)) {
          return@forEach
        }
        val validOccupyLen = ageOccupyLen + cityOccupyLen + labelText.length
        if (validOccupyLen + " · ${labelValue}".length <= maxLabelLength) {
          labelText += " · $labelValue"
        }
      }

      holder.v.findViewById<TextView>(R.id.tv_labels)?.visibility = View.VISIBLE
      holder.v.findViewById<TextView>(R.id.tv_labels)?.text = labelText

    } else {
      holder.v.findViewById<TextView>(R.id.tv_labels)?.visibility = View.GONE
    }

    // Runs last because it reads the tag and online-layout visibility set above.
    bindMemberInfo(member, holder)
  }

  /**
   * The monologue area shows at most one line. It is hidden for a male viewer while the tag is
   * visible. Otherwise it shows "liked me" text, then a monologue with monologue_status 0, then
   * the relationship proposal. With none of these it stays hidden.
   */
  fun bindMemberInfo(member: V2Member, holder: MyViewHolder) {
    // 头像
    ImageLoader.getInstance().loadCircleUrlIgnoringExtras(
      context,
      holder.v.findViewById(R.id.img_avatar),
      member.avatar_url,
      R.drawable.daltavia_img_avatar_bg_home,
      140,
      140
    )
    holder.v.findViewById<TextView>(R.id.text_name).text = member.nickname

    bindOnlineStatus(holder, member)
    // 独白
    holder.v.findViewById<TextView>(R.id.text_monologue).visibility = View.GONE
    holder.v.findViewById<ImageView>(R.id.image_liked).visibility = View.GONE
    holder.v.findViewById<LinearLayout>(R.id.layout_like).setBackgroundResource(0)
    holder.v.findViewById<LinearLayout>(R.id.layout_like).visibility = View.GONE
    holder.v.findViewById<TextView>(R.id.text_monologue)?.apply {
      maxLines = if (myCurrentMember?.isMale() == true) 1 else 2
    }
    myCurrentMember?.isMale()
    if (myCurrentMember?.isMale() == true && holder.v.findViewById<TextView>(R.id.text_tag)?.isVisible == true) {
      holder.v.findViewById<TextView>(R.id.text_monologue).isVisible = false
    } else if (member.like_me) {
      holder.v.findViewById<TextView>(R.id.text_monologue).visibility = View.VISIBLE
      holder.v.findViewById<TextView>(R.id.text_monologue).text =
        (if (member.sex == 0) "他" else "她") + "喜欢了我"
      holder.v.findViewById<ImageView>(R.id.image_liked).visibility = View.VISIBLE
      holder.v.findViewById<LinearLayout>(R.id.layout_like).visibility = View.VISIBLE
      holder.v.findViewById<LinearLayout>(R.id.layout_like)
        .setBackgroundResource(R.drawable.daltavia_shape_home_like_bg)
    } else if (member.monologue_status == 0 && !TextUtils2.isEmptyText(member.monologue)) {
      holder.v.findViewById<TextView>(R.id.text_monologue).text = member.monologue
      holder.v.findViewById<TextView>(R.id.text_monologue).visibility = View.VISIBLE
      holder.v.findViewById<LinearLayout>(R.id.layout_like)?.visibility = View.VISIBLE
    } else if (member.relationship_proposal != null && !TextUtils2.isEmptyText(member.relationship_proposal?.content)) {
      holder.v.findViewById<TextView>(R.id.text_monologue).text =
        member.relationship_proposal?.content
      holder.v.findViewById<TextView>(R.id.text_monologue).visibility = View.VISIBLE
      holder.v.findViewById<LinearLayout>(R.id.layout_like)?.visibility = View.VISIBLE
    }

    // A decorated brand on a live member removes the live ring and wave icon set by
    // initNormalItem's live branch, so this step must come after it.
    if (!TextUtils2.isEmptyText(member.brand?.decorate) && member.live_status?.is_live == true) {
      holder.v.findViewById<RelativeLayout>(R.id.layout_avatar_bg)
        .setBackgroundResource(0)
      holder.itemView.findViewById<UiKitWaveView>(R.id.iconLiving).visibility = View.GONE
    }
  }

  override fun getItemCount(): Int {
    return list?.size ?: 0
  }

  override fun getItemViewType(position: Int): Int {
    return normalViewType
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // getItemCount returns 0 for a null list, so RecyclerView does not request a bind in that
    // case.
    val member = list!![position]
    Log.e(logTag, "onBindViewHolder: ")
    initNormalItem(member, holder as MyViewHolder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view =
      LayoutInflater.from(context).inflate(R.layout.nim_item_chat_list, parent, false)

    return MyViewHolder(view)
  }

  /**
   * A resolvable svga_name plays the animation; otherwise the decorate URL loads into imgRole. The
   * check skips holders with no adapter position (-1) or a position past the current list.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    if (holder.position >= 0 && (list?.size ?: 0) > holder.position) {
      val member = list!![holder.position]
      if (!TextUtils2.isEmptyText(member.brand?.svga_name)) {
        holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.visibility = View.VISIBLE
        val name = EffectPathResolver.getSvgaPath(member.brand?.svga_name)
        if (!TextUtils2.isEmptyText(name)) {
          holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.setSvg(name, false)
          holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.play()
        } else {
          loadGiftIcon(member.brand?.decorate ?: null, holder.itemView.findViewById(R.id.imgRole))
        }
      } else {
        loadGiftIcon(member.brand?.decorate ?: null, holder.itemView.findViewById(R.id.imgRole))
      }
    }
  }

  /**
   * Hides both brand views so the next attach decides again which one to show.
   */
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)
    holder.itemView.findViewById<LiveVideoSvgView>(R.id.manage_svgIv)?.visibility = View.GONE
    holder.itemView.findViewById<ImageView>(R.id.imgRole).visibility = View.GONE
  }

  /**
   * albumLayout stays null until a member with three or more moments is bound to this holder.
   */
  inner class MyViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
    var albumLayout: View? = null
  }

  /**
   * The write order must match the parcel constructor: extraFlag as a nullable value, then the two
   * booleans as bytes.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeValue(extraFlag)
    parcel.writeByte(if (trackingEnabled) 1 else 0)
    parcel.writeByte(if (hideEffectButton) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The avatar dot needs layout_online_new visible and online == 1. The hint is updated only while
   * that layout is visible and is hidden otherwise.
   */
  fun bindOnlineStatus(holder: MyViewHolder, member: V2Member) {
    val isRemoteStatus =
      holder.v.findViewById<LinearLayout>(R.id.layout_online_new).visibility == View.VISIBLE
    holder.v.findViewById<TextView>(R.id.img_avatar_online_status).visibility =
      if (isRemoteStatus && member.online == 1) View.VISIBLE else View.GONE
    if (holder.v.findViewById<LinearLayout>(R.id.layout_online_new).visibility == View.VISIBLE) {
      holder.v.findViewById<MemberOnlineStatusTextView>(R.id.online_hint)
        .updateMemberStatus(member.online)
    } else {
      holder.v.findViewById<MemberOnlineStatusTextView>(R.id.online_hint).visibility =
        View.GONE
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<VideoFriendsMsgRecommendAdapter> {
      override fun createFromParcel(parcel: Parcel): VideoFriendsMsgRecommendAdapter {
        return VideoFriendsMsgRecommendAdapter(parcel)
      }

      override fun newArray(size: Int): Array<VideoFriendsMsgRecommendAdapter?> {
        return arrayOfNulls(size)
      }
    }
  }
}
