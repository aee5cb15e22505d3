/*
 * Binds a mutable list of GuestMember records into RecyclerView rows inflated from
 * HomeGuestItemMemberBinding. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * members[position] to MemberHolder.bind. bind sets the first label, the greet icon, the distance
 * and online text, the live-stream widgets, the photo strip and the location chip, and then calls
 * bindMemberInfo and hideExtraTags last, so their settings win over earlier ones. The
 * recommendMode and overseasMode flags are fixed at construction and decide which tag view and
 * which location text appear. Because rows are recycled, many views get their visibility set in
 * both directions on every bind.
 */
package com.daltavia.feature.home.guest.members

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.core.base.image.loader.ImageLoader
import app.common.feature.log.LogManager as LoggerProvider
import shared.lib.feature.guest.module.GuestModule as PermissionUtils
import com.daltavia.core.uikit.view.BaseFlowLayout
import com.daltavia.feature.home.guest.R
import com.daltavia.feature.home.guest.bean.ClientLocation
import com.daltavia.feature.home.guest.bean.GuestMember
import com.daltavia.feature.home.guest.databinding.HomeGuestItemMemberBinding

/**
 * Holds the caller's list by reference, and getItemCount and onBindViewHolder read it directly, so
 * the caller must follow any change to it with a RecyclerView notify call.
 */
class MemberListAdapter(
    private val recommendMode: Boolean,
    private val overseasMode: Boolean,
    private val members: MutableList<GuestMember>
) :
    RecyclerView.Adapter<MemberListAdapter.MemberHolder>() {
    /**
     * The simple class name tags both the info log in onBindViewHolder and the verbose log in
     * bind.
     */
    private val logTag = MemberListAdapter::class.java.simpleName

    /**
     * 当前所在的省份名称
     */
    private var currentProvince = ""
    /**
     * 是否显示趣味标签
     */
    private var showInterestingTags = false
    /**
     * 最多显示的标签数量
     */
    private val maxVisibleTags = 5

    /**
     * 添加爱好标签
     */
    private fun addHobbyTags(
        context: Context,
        flowLayout: BaseFlowLayout?,
        member: GuestMember
    ) {
        // Clears the old chips first, because a recycled row's flow layout still holds the
        // previous member's tag views.
        flowLayout?.removeAllViews()
        flowLayout?.lineFeedMode = false
        // A null or empty hobby_labels list leaves the layout empty; otherwise only the first
        // three labels become chips, so five labels give three chips.
        member.hobby_labels?.takeIf { it.isNotEmpty() }?.let { labels ->
            labels.take(3).forEach { tagBean ->
                val tagTextView = TextView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tagTextView.setBackgroundResource(R.drawable.home_guest_bg_tag)
                tagTextView.setPadding(
                    DensityUtils.dp2px(8),
                    DensityUtils.dp2px(1),
                    DensityUtils.dp2px(8),
                    DensityUtils.dp2px(1)
                )
                tagTextView.setText(tagBean.tag_name)
                tagTextView.setTextColor(Color.parseColor("#F7B500"))
                tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                tagTextView.gravity = Gravity.CENTER
                tagTextView.layoutParams = layoutParams
                // This is the same params object that was just set on the view, and addView comes
                // after it, so the 5 dp end margin still spaces the chips.
                layoutParams.marginEnd = DensityUtils.dp2px(5)
                flowLayout?.addView(tagTextView)
            }
        }
    }

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        // Logs every bind at info level together with its adapter position.
        LoggerProvider.get().i(logTag, "onBindViewHolder :: position = $position")
        holder.bind(members[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        // Passes attachToParent as false because RecyclerView attaches the row itself.
        val binding =
            HomeGuestItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberHolder(binding)
    }

    /**
     * 绑定成员信息
     */
    private fun bindMemberInfo(member: GuestMember, binding: HomeGuestItemMemberBinding) {
        ImageLoader.loadImage(
            binding.imgAvatar, member.avatar_url,
            R.drawable.home_guest_placeholder_avatar, true, 140
        )
        binding.textName.text = member.nickname
        binding.infoAge.setInfoText("${member.age}")
        // A sex of 0 gets the blue background and the male icon; every other value, unknown codes
        // included, gets pink and female.
        if (member.sex == 0) {
            binding.infoAge.setInfoBackground(R.drawable.home_guest_bg_blue)
            binding.infoAge.setInfoIcon(R.drawable.home_guest_ic_male)
        } else {
            binding.infoAge.setInfoBackground(R.drawable.home_guest_bg_pink)
            binding.infoAge.setInfoIcon(R.drawable.home_guest_ic_female)
        }

        //头像在线状态
        binding.imgAvatarOnlineStatus.visibility = View.VISIBLE
        // An online value of 1 or 2 picks one of two status icons. Any other value hides the
        // indicator, which was made visible just above so that a recycled row never keeps a stale
        // GONE.
        when (member.online) {
            1 -> {
                binding.imgAvatarOnlineStatus.setBackgroundResource(R.drawable.uikit_ic_online)
            }
            2 -> {
                binding.imgAvatarOnlineStatus.setBackgroundResource(R.drawable.uikit_ic_online_just)
            }
            else -> {
                binding.imgAvatarOnlineStatus.visibility = View.GONE
            }
        }

        //独白 或 他们喜欢了我
        binding.textMonologue.visibility = View.GONE
        // The monologue, liked icon and like background are all reset first, so only the branch
        // below that applies turns them back on.
        binding.imageLiked.visibility = View.GONE
        binding.layoutLike.setBackgroundResource(0)
        // like_me takes priority over the monologue. The fixed "liked me" phrase picks its pronoun
        // by the same sex == 0 rule as the age chip.
        if (member.like_me) {
            binding.textMonologue.visibility = View.VISIBLE
            binding.textMonologue.text = "${if (member.sex == 0) "他" else "她"}喜欢了我"
            binding.imageLiked.visibility = View.VISIBLE
            binding.layoutLike.setBackgroundResource(R.drawable.home_guest_bg_like)
        } else {
            // Otherwise the monologue shows only when monologue_status is 0 and the text is
            // non-empty. Text longer than 16 characters is cut, so 20 characters become the first
            // 16 plus "..."; text of 16 or fewer stays whole.
            if (member.monologue_status == 0 && !TextUtils.isEmpty(member.monologue)) {
                val monologueText = if ((member.monologue?.length ?: 0) > 16) {
                    member.monologue?.substring(0, 16) + "..."
                } else {
                    member.monologue
                }
                binding.textMonologue.text = monologueText
                binding.textMonologue.visibility = View.VISIBLE
            } else {
                // Falls back to the relationship proposal content with the same 16-character cut.
                // If that is empty too, textMonologue stays GONE from the reset above.
                val relationProposal = member.relationship_proposal
                if (!relationProposal?.content.isNullOrEmpty()) {
                    val proposalContent = relationProposal?.content
                    val proposalText = if ((proposalContent?.length ?: 0) > 16) {
                        proposalContent?.substring(0, 16) + "..."
                    } else {
                        proposalContent
                    }
                    binding.textMonologue.text = proposalText
                    binding.textMonologue.visibility = View.VISIBLE
                }
            }
        }


        // This runs after the live-status block in MemberHolder.bind. For a live member with a
        // non-empty brand decorate, it clears the avatar background and hides the iconLiving view
        // that bind had just shown.
        if (!member.brand?.decorate.isNullOrEmpty() && member.live_status?.is_live == true) {
            binding.layoutAvatarBg.setBackgroundResource(0)
            binding.iconLiving.visibility = View.GONE
        }
    }

    /**
     * 绑定封面图信息
     */
    private fun bindCoverImage(cardView: CardView, imageType: String?, imageUrl: String?) {
        // Expects child 0 of the card to be the photo ImageView and child 1 the play marker; a
        // card with a different child layout fails on the index or the cast.
        val playImg = cardView.getChildAt(1)
        // Only an image_type of exactly "video" shows the play marker; null or any other type
        // hides it.
        if ("video" == imageType) {
            playImg.visibility = View.VISIBLE
        } else {
            playImg.visibility = View.GONE
        }
        val albumImg = cardView.getChildAt(0) as ImageView
        ImageLoader.loadImage(albumImg, imageUrl, R.drawable.home_guest_img_placeholder)
    }

    /**
     * 隐藏多余的标签
     */
    private fun hideExtraTags(member: GuestMember, binding: HomeGuestItemMemberBinding) {
        binding.llHomeInfoTags.childCount
        val maxIndex = maxVisibleTags
        // Hides the auth icon on every bind, whatever the member.
        binding.tvHomeAuthIcon.visibility = View.GONE
        val tagCount = binding.llHomeInfoTags.childCount
        // Hides the children at index maxVisibleTags (5) and above, so seven children hide indexes
        // 5 and 6; six or fewer are left as they are.
        if (tagCount > maxIndex) {
            for (index in maxIndex until tagCount) {
                val labelView = binding.llHomeInfoTags.getChildAt(index)
                labelView.visibility = View.GONE
            }
        }
    }

    /**
     * Inner, so bind can read the adapter's mode flags and call its private helpers.
     */
    inner class MemberHolder constructor(val binding: HomeGuestItemMemberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(member: GuestMember) {
            // with(binding.root) makes the row view the receiver, so context, isClickable and
            // setOnClickListener refer to the root view.
            with(binding.root) {
                val context = context
                isClickable = true
                isFocusable = true
                setOnClickListener {
                    // Every row sends its click to the same handler, and no member data is passed.
                    PermissionUtils.DialogCallback.handleClick()
                }
                val liveStatus = member.live_status
                //根据是否为VIP设置标签Vis VipTag
                binding.infoVip.visibility = if (member.vip) View.VISIBLE else View.GONE
                //根据是否显示推荐文本，设置推荐时 标签的可见性
                var tagTv: TextView = binding.textTagForRecommend
                // Outside recommend mode the first label goes to textTagForRecommend and textTag
                // is hidden; recommend mode swaps the two views.
                if (!recommendMode) {
                    binding.textTag.visibility = View.GONE
                    tagTv = binding.textTagForRecommend
                } else {
                    binding.textTagForRecommend.visibility = View.GONE
                    binding.textTag.visibility = View.VISIBLE
                    tagTv = binding.textTag
                }
                // Only the first label is used. Its value is cut to 16 characters plus "...", and
                // its type picks the leading icon; unknown or empty types fall back to the job
                // icon.
                if ((member.labels?.size ?: 0) > 0) {
                    var tagValue = member.labels?.get(0)?.value ?: ""
                    val tagType = member.labels?.get(0)?.type ?: ""
                    // 超过16个字符时截取
                    if (tagValue.length > 16) {
                        tagValue = tagValue.substring(0, 16) + "..."
                    }
                    tagTv.text = tagValue
                    tagTv.visibility = View.VISIBLE
                    val drawableResId = when (tagType) {
                        "profession" -> R.drawable.home_guest_ic_label_job
                        "salary" -> R.drawable.home_guest_ic_label_income
                        "hometown" -> R.drawable.home_guest_ic_label_home
                        "education" -> R.drawable.home_guest_ic_label_university
                        "house" -> R.drawable.home_guest_ic_label_house
                        "universitys" -> R.drawable.home_guest_ic_label_university
                        "nearby" -> R.drawable.home_guest_ic_label_position
                        "location" -> R.drawable.home_guest_ic_label_home
                        else -> R.drawable.home_guest_ic_label_job
                    }
                    val drawable = ResourcesCompat.getDrawable(
                        context.resources, drawableResId, context.theme
                    )
                    drawable?.let {
                        // setCompoundDrawables draws nothing for a drawable without bounds, so the
                        // bounds are set to the intrinsic size first.
                        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    }
                    tagTv.setCompoundDrawables(drawable, null, null, null)
                } else {
                    //没有标签就不显示
                    tagTv.visibility = View.GONE
                }
                //是否有会话id，决定按钮图标
                val conversationId = member.conversation_id
                binding.effectButton.visibility = View.GONE
                binding.imageSayHi.visibility = View.VISIBLE
                // A null, empty or "0" conversation_id shows the greet icon; any other id shows
                // the send-message icon.
                binding.imageSayHi.setImageResource(
                    if (conversationId.isNullOrEmpty() || conversationId == "0") {
                        R.drawable.home_guest_ic_greet
                    } else {
                        R.drawable.home_guest_ic_send_msg
                    }
                )
                //计算距离
                var locationCity = member.current_location?.district
                val distance = member.current_location?.distance
                // In recommend mode the distance string is parsed and divided by 1000 only when it
                // is at most 20000. For example, "1534" gives "1.53km" and "5" gives "0km". The
                // result replaces the district only when a district exists, so a member with no
                // district shows no distance.
                if (recommendMode) {
                    var distanceStr = ""
                    if (!distance.isNullOrEmpty() && !distance.contains("nu") && distance.toInt() <= 20000) {
                        val distanceFloat = distance.toFloat() / 1000
                        distanceStr =
                            if (distanceFloat >= 0.01) String.format("%.2f", distanceFloat) + "km" else "0km"
                        if (!locationCity.isNullOrEmpty()) {
                            locationCity = distanceStr
                        }
                    }
                } else {
                    // Outside recommend mode there is no upper limit, and values below 0.01 give
                    // an empty string, which blanks a non-empty district.
                    if (!distance.isNullOrEmpty() && !distance.contains("nu")) {
                        val distanceFloat = distance.toFloat() / 1000
                        val distanceStr =
                            if (distanceFloat >= 0.01) String.format("%.2f", distanceFloat) + "km" else ""
                        if (!locationCity.isNullOrEmpty()) {
                            locationCity = distanceStr
                        }
                    }
                }

                //展示位置信息
                binding.textLocationCity.visibility = View.VISIBLE
                binding.layoutOnlineNew.visibility = View.GONE

                // In recommend mode, text without "km" is the district name: "本地" is blanked, and
                // names longer than 6 characters are cut to 6 plus "...". In the other mode any
                // text without "km" is dropped, so only a distance remains.
                if (!locationCity.isNullOrEmpty()) {
                    if (recommendMode) {
                        if (!locationCity.contains("km")) {
                            if (locationCity == "本地") {
                                //不展示本地两字
                                locationCity = ""
                            } else if (locationCity.length > 6) {
                                // 超过6个字符时截取
                                locationCity = locationCity.substring(0, 6) + "..."
                            }
                        }
                    } else {
                        if (!locationCity.contains("km")) {
                            locationCity = ""
                        }
                    }
                }

                // 在线状态  1: 在线 2: 刚刚在线
                when (member.online) {
                    // Online values 1 and 2 append a status word after " · ", or use it alone when
                    // the text is empty; for example, "1.53km" with online 1 becomes "1.53km ·
                    // 在线".
                    1 -> {
                        locationCity =
                            if (locationCity.isNullOrEmpty()) {
                                "在线"
                            } else {
                                "$locationCity · 在线"
                            }
                    }
                    2 -> {
                        locationCity =
                            if (locationCity.isNullOrEmpty()) {
                                "刚刚在线"
                            } else {
                                "$locationCity · 刚刚在线"
                            }
                    }
                }
                LoggerProvider.get().v(
                    logTag,
                    "bind :: distance = $distance(${member.current_location?.distance})," +
                            " district = $locationCity(${member.current_location?.district})"
                )
                // locationCity can still be null for an offline member with no current_location,
                // so the text falls back to an empty string.
                binding.textLocationCity.text = locationCity ?: ""
                //处理直播中
                if (liveStatus?.is_live == true) {
                    // Live members get a 20 dp live icon with 5 dp end and bottom margins. The
                    // cast needs the icon's parent to be a RelativeLayout.
                    binding.imgAvatarLiveStatus.layoutParams.width = DensityUtils.dp2px(20)
                    binding.imgAvatarLiveStatus.layoutParams.height = DensityUtils.dp2px(20)
                    val layoutParams =
                        binding.imgAvatarLiveStatus.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.marginEnd = DensityUtils.dp2px(5)
                    layoutParams.bottomMargin = DensityUtils.dp2px(5)

                    // The live branch hides the greet button and the location line that were set
                    // above, so the live state overrides the distance and online text.
                    binding.textLiveStatus.visibility = View.VISIBLE
                    binding.imgAvatarLiveStatus.visibility = View.VISIBLE
                    binding.iconLiving.setColor(Color.parseColor("#525252"))
                    binding.iconLiving.visibility = View.VISIBLE
                    //关注按钮隐藏
                    binding.effectButton.visibility = View.GONE
                    //招呼按钮隐藏
                    binding.imageSayHi.visibility = View.GONE
                    //在线状态隐藏
                    binding.layoutOnlineNew.visibility = View.GONE
                    //地址隐藏
                    binding.textLocationCity.visibility = View.GONE
                } else {
                    // Non-live rows clear every live widget, because the view may have been
                    // recycled from a live member.
                    binding.layoutAvatarBg.setBackgroundResource(0)
                    binding.iconLiving.visibility = View.GONE
                    binding.effectButton.visibility = View.GONE
                    binding.textLiveStatus.visibility = View.GONE
                    binding.lottieLiveStatus.visibility = View.GONE
                    binding.imgAvatarLiveStatus.visibility = View.GONE
                }

                //判断是否需要显示图像
                binding.layoutAlbum.let { layoutAlbum ->
                    val momentInfo = member.moment_info
                    // The photo strip needs at least three moments; with fewer, or null, it is
                    // hidden.
                    if (momentInfo.isNullOrEmpty() || momentInfo.size < 3) {
                        layoutAlbum.root.visibility = View.GONE;
                    } else {
                        layoutAlbum.root.visibility = View.VISIBLE;
                        val layout = layoutAlbum.root as? LinearLayout
                        // Each square's side is the screen width minus 110 dp, split three ways;
                        // on a 1080 px screen at 3x density that is (1080 - 330) / 3 = 250 px.
                        var imgHeight = (DisplayUtils.screenWidth - DensityUtils.dp2px(110)) / 3
                        if (imgHeight != 0) {
                            layoutAlbum.root.layoutParams?.height = imgHeight
                        }

                        layout?.let {
                            // Binds one card per child, using the moment_info entry at the same
                            // index as that child.
                            for (index in 0 until it.childCount) {
                                val view = it.getChildAt(index)
                                if (imgHeight != 0) {
                                    view.layoutParams?.width = imgHeight
                                    view.layoutParams?.height = imgHeight
                                }
                                bindCoverImage(
                                    view as CardView,
                                    member.moment_info?.get(index)?.image_type,
                                    member.moment_info?.get(index)?.image_url
                                )
                            }
                        }
                    }
                }



                //所在地：省份缩写或城市
                var province: String? =
                    ClientLocation.abbreviateProvince(member.current_location?.province)
                // province starts as the abbreviated form that ClientLocation.abbreviateProvince
                // returns for the member's raw province.
                val city = member.current_location?.city
                // When the city is non-empty and the abbreviated province equals currentProvince,
                // the city is used; otherwise locationWithCity is. Either one is cut at 5 or more
                // characters to its first 5 plus "··", so a 5-character city also gets the marker.
                val locationStr = if (!TextUtils.isEmpty(city) && province == currentProvince) {
                    if (city!!.length >= 5) {
                        "${city.substring(0, 5)}··"
                    } else {
                        member.current_location?.city
                    }
                } else {
                    if (!TextUtils.isEmpty(member.locationWithCity)) {
                        val locationWithCity = member.locationWithCity
                        if (locationWithCity!!.length >= 5) {
                            "${locationWithCity.substring(0, 5)}··"
                        } else {
                            member.locationWithCity
                        }
                    } else {
                        member.locationWithCity
                    }
                }

                //显示所在海外 或 省份地址
                province = if (overseasMode && "海外" != currentProvince) {
                    if (TextUtils.isEmpty(member.current_location?.province)) {
                        locationStr
                    } else {
                        province
                    }
                } else {
                    locationStr
                }
                // In overseas mode, when currentProvince is not "海外", the abbreviated province is
                // shown if the member has a raw province; every other case shows locationStr.
                binding.infoLocation.setInfoText(province ?: "")
                // The chip shows only in recommend mode, and there the two steps below may still
                // overwrite its text.
                if (recommendMode) {
                    binding.infoLocation.visibility = View.VISIBLE
                } else {
                    binding.infoLocation.visibility = View.GONE
                }
                //推荐页展示所在城市
                if (recommendMode && !member.current_location?.city.isNullOrEmpty()) {
                    // A non-empty current city replaces the province or locationWithCity text
                    // chosen above.
                    binding.infoLocation.setInfoText(member.current_location?.city)
                }
                //推荐页有ab_position时展示其文案，并隐藏底部位置
                if (recommendMode && member.ab_position != null) {
                    // The ab_position text has the last word. A null getShownText keeps the
                    // previous chip text, but the bottom location line is hidden either way.
                    member.ab_position?.getShownText()?.let {
                        binding.infoLocation.setInfoText(it)
                    }
                    binding.textLocationCity.visibility = View.GONE
                }

                //非推荐页且开启时展示兴趣标签
                if (!recommendMode && showInterestingTags) {
                    // Hobby chips show only outside recommend mode and only when
                    // showInterestingTags is set; otherwise the flow layout is just hidden.
                    binding.interestingTags.visibility = View.VISIBLE
                    addHobbyTags(context, binding.interestingTags, member)
                } else {
                    binding.interestingTags.visibility = View.GONE
                }
                // These two calls run last, so their visibility changes override the earlier ones
                // in bind, such as the live icon reset in bindMemberInfo.
                bindMemberInfo(member, binding)
                hideExtraTags(member, binding)
            }
        }
    }
}
