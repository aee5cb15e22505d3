/*
 * Shows one member's profile card inside a scroll view. setView stores the host fragment, member
 * and config objects in fields, and each set* method then reads those fields to fill one section
 * of the inflated binding: base info, distance and online status, live badge, banner labels,
 * monologue, tags, gifts and an embedded moments fragment. When the bound member is not yet a
 * detail record, getMemberInfo fetches the full profile and calls setView again with it. Attaching
 * to and detaching from the window restart or stop the live effect, cancel the pending request,
 * and remove or re-add the moments fragment through the host's child fragment manager.
 */
package com.daltavia.home_api.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import com.daltavia.core.uikit.view.BannerTextView
import com.daltavia.core.uikit.view.stateview.StateTextView
import com.daltavia.home_api.R
import com.daltavia.home_api.bean.ModuleConfig
import com.daltavia.home_api.bean.V3Config
import com.daltavia.home_api.bean.V3ModuleConfig
import com.daltavia.home_api.databinding.HomeCardViewInfoBinding
import com.daltavia.home_api.view.adapter.FragmentPagerAdapter
import com.daltavia.home_api.view.adapter.GiftsListAdapter
import com.daltavia.home_common.bean.CardMember
import app.core.base.utils.text.StringUtils
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.log.Logger3
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import common.modules.service.moment.error.ErrorHandler
import app.core.support.common.number.DecimalUtil
import app.core.base.network.factory.ApiFactory
import app.core.home.api.HomeApi
import app.core.home.config.FeatureSwitch
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import java.util.LinkedList

class CardItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    NestedScrollView(context, attrs, defStyleAttr) {

    private val TAG = CardItemView::class.java.simpleName

    /**
     * Moments fragment shown in card_info_moments_fl. It is public so MomentFragmentAttachTask can
     * read it, and setMomentFragment replaces it when a different member is bound.
     */
    var mMomentFragment: MemberDetailFragment? = null
    /**
     * Host fragment whose childFragmentManager adds and removes the moments fragment; while it is
     * null, no moments fragment is created or re-added.
     */
    private var mFragment: Fragment? = null
    private var mMember: CardMember? = null
    /**
     * The three config objects are kept so getMemberInfo can pass them back into setView together
     * with the fetched member.
     */
    private var mConfig: V3Config? = null
    private var mModuleConfig: ModuleConfig? = null
    private var mV3ModuleConfig: V3ModuleConfig? = null
    private var mListener: CardItemListener? = null
    private var mFragmentAdapter: FragmentPagerAdapter? = null
    /**
     * Pending detail request from getMemberInfo, kept so onDetachedFromWindow can cancel it.
     */
    private var mRequestInfoCall: Call<CardMember>? = null
    /**
     * True while the live effect runs. setLivingView checks it so that a repeated bind for a
     * still-live member does not restart the animation, and detach clears it.
     */
    private var mShowedLivingEffect = false
    /**
     * When false, setMomentFragment returns at once and no moments fragment is created.
     */
    var mBindingMomentFragment = true

    /**
     * Records whether the user expanded the tag list. setView never resets it, so once the list is
     * expanded, later binds show every tag and add no more button.
     */
    var misTagExpand = false
    private var mBinding: HomeCardViewInfoBinding? = null

    init {
        // Inflating with attachToParent true places the card layout inside this scroll view; every
        // section below is reached through this binding.
        mBinding = HomeCardViewInfoBinding.inflate(LayoutInflater.from(context), this, true)
        // An avatar tap goes to the live room when the member is live and to the detail page
        // otherwise. The more area below follows the same rule.
        mBinding?.cardInfoAvatarIv?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val liveStatus = mMember?.live_status
                if (mMember != null && liveStatus?.is_live == true) {
                    mListener?.onLivingClick(mMember)
                } else {
                    mListener?.onDetailClick(mMember)
                }

            }
        })

        mBinding?.cardInfoMoreLl?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                val liveStatus = mMember?.live_status
                if (mMember != null && liveStatus?.is_live == true) {
                    mListener?.onLivingClick(mMember)
                } else {
                    mListener?.onDetailClick(mMember)
                }
            }
        })
    }

    /**
     * This is declared after the init block, so mBinding is already inflated when this initializer
     * reads the layout's default auth icon. If it were moved above init, it would be null.
     * setBaseInfoView restores this drawable for members who are not excellent creators.
     */
    private val mDefaultAuthIcon = mBinding?.cardInfoBaseRl?.officialAuthIcon?.drawable

    /**
     * Returns this so it can be chained with setView.
     */
    fun setOnClickViewListener(listener: CardItemListener): CardItemView {
        mListener = listener
        return this
    }

    /**
     * Stores every argument in its field first, because each set* method below reads only fields,
     * then rebuilds every section. It can be called repeatedly on one view, since each section
     * clears or replaces what an earlier bind added.
     */
    fun setView(
        fragment: Fragment?,
        member: CardMember?,
        config: V3Config?,
        moduleConfig: ModuleConfig?,
        mV3ModuleConfig: V3ModuleConfig?
    ): CardItemView {
        Logger3.info(TAG, "setView :: isDetailInfo = " + member?.isDetailInfo)
        mFragment = fragment
        mMember = member
        mConfig = config
        mModuleConfig = moduleConfig
        this.mV3ModuleConfig = mV3ModuleConfig
        setBaseInfoView()
        setDistanceView()
        setLivingView()
        setBannerTagsView()
        setMonologueView()
        setTagsView()
        setGiftsView()
        setMomentFragment()
        // Only summary records trigger a fetch. getMemberInfo marks its result as detail info
        // before calling setView again, so this does not loop.
        if (mMember?.isDetailInfo == false) {
            getMemberInfo()
        }
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger3.info(TAG, "onAttachedToWindow :: mMomentFragment isAdded = " + mMomentFragment?.isAdded)

        // Detach stopped the effect and cleared mShowedLivingEffect, so this call restarts it for
        // a live member.
        setLivingView()
        val fragment = mFragment
        // This is true only when a moments fragment exists but is not added, as after
        // onDetachedFromWindow. MomentFragmentAttachTask re-adds that same instance 100 ms later.
        if (fragment != null && mMomentFragment?.isAdded == false) {
            mBinding?.cardInfoMomentsFl?.postDelayed(MomentFragmentAttachTask(fragment, this), 100)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger3.info(TAG, "onDetachedFromWindow ::")
        mBinding?.cardInfoLiveStatusRl?.stopEffect()
        mShowedLivingEffect = false
        // Cancelling the request stops a late response from rebinding a card that has left the
        // window.
        mRequestInfoCall?.cancel()
        // Removing the moments fragment here pairs with the re-add in onAttachedToWindow; the
        // fragment object itself stays in mMomentFragment.
        if (mFragment != null && mMomentFragment?.isAdded == true) {
            mFragment?.childFragmentManager
                ?.beginTransaction()
                ?.remove(
                    mMomentFragment!!
                )?.commitAllowingStateLoss()
        }
    }

    /**
     * Requests the member's full profile by id and rebinds the card with it, and does nothing for
     * an empty id. Failures and error responses are only logged, so the summary data stays on
     * screen.
     */
    private fun getMemberInfo() {
        val userId = mMember?.id
        Logger3.info(TAG, "getMemberInfo :: id = $userId")
        if (StringUtils.isEmpty(userId)) {
            return
        }
        mRequestInfoCall = ApiFactory.createApi(HomeApi::class.java).getMemberInfo(userId, null, "default", 0)
        mRequestInfoCall?.enqueue(object : Callback<CardMember> {
            override fun onFailure(call: Call<CardMember>, t: Throwable) {
                val msg = ErrorHandler.getErrorMessage(context, t, null)
                Logger3.info(TAG, "getMemberInfo :: onFailure :: message = $msg")
            }

            override fun onResponse(call: Call<CardMember>, response: Response<CardMember>) {
                // Drops the result once the card's context is no longer valid.
                if (!ActivityStateUtils.isContextValid(context)) {
                    return
                }
                if (response.isSuccessful()) {
                    val body = response.body()
                    Logger3.info(TAG, "getMemberInfo :: onResponse :: body = $body")
                    // The body is used only if its id matches the member bound now, so a response
                    // for a member the card has since moved off is ignored.
                    if (!StringUtils.isEmpty(body?.id) && body?.id == mMember?.id) {
                        // Setting isDetailInfo stops the nested setView from fetching again.
                        body?.isDetailInfo = true
                        val currentLocation = mMember?.current_location
                        // When the card's current location has a province, it replaces the
                        // location in the fetched body.
                        if (!StringUtils.isEmpty(currentLocation?.province) && body != null) {
                            body.current_location = currentLocation
                        }
                        setView(mFragment, body, mConfig, mModuleConfig, mV3ModuleConfig)
                    }
                } else {
                    val error = ErrorHandler.getResponseError(context, response)
                    Logger3.info(TAG, "getMemberInfo :: onResponse :: error = $error")
                }
            }
        })
    }

    /**
     * Fills the avatar, nickname, auth badge, age chip, location chip, identity tags and uid text
     * from mMember and mConfig.
     */
    private fun setBaseInfoView() {
        mBinding?.let {
            mMember?.avatar_url?.let { avatarUrl -> ImageLoader.load(it.cardInfoAvatarIv, avatarUrl) }

            val cardInfoBaseRl = it.cardInfoBaseRl
            cardInfoBaseRl.nicknameText.text = mMember?.nickname ?: ""

            // Auth text comes from the config's police_mark entry keyed by member id. An
            // excellent-creator label overrides both the icon and this text, and the auth layout
            // is hidden when the resulting text is empty.
            var creatorText = mConfig?.police_mark?.get(mMember?.id)?.desc

            if (mMember?.creator_label?.is_excellent_creator == true) {
                cardInfoBaseRl.officialAuthIcon.setImageResource(R.drawable.home_card_info_excellent_icon)
                creatorText = mMember?.creator_label?.label_text
            } else {
                cardInfoBaseRl.officialAuthIcon.setImageDrawable(mDefaultAuthIcon)
            }

            cardInfoBaseRl.officialAuthText.text = (creatorText ?: "")
            cardInfoBaseRl.officialAuthLayout.visibility =
                if (StringUtils.isEmpty(creatorText)) View.GONE else View.VISIBLE

            // The female icon and pink background are the defaults. Only isMale() == true switches
            // to the male icon and blue background, so an unknown gender gets the female style.
            var identityIconRes = R.drawable.home_card_info_female_icon
            var ageBgRes = R.drawable.home_card_shape_radius_pink
            if (mMember?.isMale() == true) {
                identityIconRes = R.drawable.home_card_info_male_icon
                ageBgRes = R.drawable.home_card_shape_radius_blue
            }
            cardInfoBaseRl.ageBinding.ageIcon.setImageResource(identityIconRes)
            cardInfoBaseRl.ageBinding.ageContainer.setBackgroundResource(ageBgRes)
            cardInfoBaseRl.ageBinding.ageText.text = (mMember?.age?.toString() ?: "")

            // The location chip reuses the age chip layout with a location icon. It is hidden only
            // when getPositionDesc returns null; an empty string keeps it visible with no text.
            cardInfoBaseRl.locationBinding.ageIcon.setImageResource(R.drawable.home_card_info_location_icon)
            cardInfoBaseRl.locationBinding.ageContainer.setBackgroundResource(R.drawable.home_card_shape_redius_blue2)
            val locationText = mMember?.ab_position?.getPositionDesc()
            cardInfoBaseRl.locationBinding.ageText.text = (locationText ?: "")
            cardInfoBaseRl.locationBinding.ageContainer.visibility =
                if (locationText == null) View.GONE else View.VISIBLE

            // The first two children of baseTagsLayout are kept, and everything after them is
            // removed before the identity tags are added again. With five children, removeViews(2,
            // 3) leaves two. Without this step, each bind would append duplicates.
            if (cardInfoBaseRl.baseTagsLayout.childCount > 2) {
                cardInfoBaseRl.baseTagsLayout.removeViews(2, cardInfoBaseRl.baseTagsLayout.childCount - 2)
            }
            setIdentityTagView()
            cardInfoBaseRl.uidText.text =
                (context.getString(R.string.home_card_info_uid_text, mMember?.getUid() ?: ""))
        }
    }

    /**
     * The root row starts hidden and becomes visible if either the distance part or the online
     * part has text to show.
     */
    private fun setDistanceView() {
        mBinding?.let {
            val cardInfoDistanceLl = it.cardInfoDistanceLl
            cardInfoDistanceLl?.let { distanceBinding ->
                distanceBinding.distanceRootLayout.visibility = View.GONE

                // The district is the fallback, and a distance string read as metres replaces it.
                // For "1500", 1500 / 1000 = 1.5 gives "1.50km". For "5", 0.005 is below 0.01, so
                // the formatted text is empty and the district stays.
                var distanceText: String? = mMember?.current_location?.district ?: ""
                val distanceDesc = mMember?.current_location?.distance
                if (!StringUtils.isEmpty(distanceDesc)) {
                    val distanceKilometer = DecimalUtil.parseFloat(distanceDesc) / 1000
                    val distanceText2: String? =
                        if (distanceKilometer >= 0.01) String.format("%.2f", distanceKilometer) +
                                "km" else ""
                    if (!StringUtils.isEmpty(distanceText2)) {
                        distanceText = distanceText2
                    }
                }
                if (!StringUtils.isEmpty(distanceText)) {
                    distanceBinding.cardInfoDistanceTv.text = distanceText
                    distanceBinding.cardInfoDistanceLl.visibility = View.VISIBLE
                    distanceBinding.distanceRootLayout.visibility = View.VISIBLE
                } else {
                    distanceBinding.cardInfoDistanceLl.visibility = View.GONE
                }

                distanceBinding.cardInfoOnlineIc.visibility = View.GONE

                // A member without a group is looked up as group -1.
                val homeInfoABGroup = mV3ModuleConfig?.getHomeInfoABGroup(mMember?.group ?: -1)
                Logger3.info(
                    TAG,
                    "setDistanceView :: onlineDistance = ${homeInfoABGroup?.onlineDistance}, active = ${mMember?.active}"
                )
                var onlineStatusText: String? = null
                // If the A/B group's onlineDistance is 1 and the active string is not empty, that
                // string is shown as the status and the online icon stays hidden. Otherwise,
                // online code 1 shows the icon with the online text, 2 shows only the
                // recently-online text, and any other value shows no status.
                if (homeInfoABGroup?.onlineDistance == 1 && !StringUtils.isEmpty(
                        mMember?.active
                    )
                ) {
                    onlineStatusText = mMember?.active ?: ""
                } else {
                    when (mMember?.online) {
                        1 -> {
                            distanceBinding.cardInfoOnlineIc.visibility = View.VISIBLE
                            onlineStatusText = "在线"
                        }
                        2 -> {
                            onlineStatusText = "刚刚在线"
                        }
                    }
                }

                if (!StringUtils.isEmpty(onlineStatusText)) {
                    distanceBinding.cardInfoOnlineTv.text = onlineStatusText
                    distanceBinding.cardInfoOnlineLl.visibility = View.VISIBLE
                    distanceBinding.distanceRootLayout.visibility = View.VISIBLE
                } else {
                    distanceBinding.cardInfoOnlineLl.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hides the gifts row for a null or empty list. Otherwise it sets a new horizontal layout
     * manager and adapter on every bind, and a tap on the row reports the member id.
     */
    @SuppressLint("SetTextI18n")
    private fun setGiftsView() {
        val cardInfoGiftsLl = mBinding?.cardInfoGiftsLl
        cardInfoGiftsLl?.let {
            val gifts = mMember?.gifts
            if (gifts.isNullOrEmpty()) {
                it.cardInfoGiftsLl.visibility = View.GONE
            } else {
                it.cardInfoGiftsLl.visibility = View.VISIBLE
                it.cardInfoGiftsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.cardInfoGiftsRv.adapter = GiftsListAdapter(context, mMember?.gifts)
                it.cardInfoGiftsLl.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        mListener?.onGiftsClick(mMember?.id)
                    }
                })
            }
        }
    }

    /**
     * Appends identity images after the two fixed children that setBaseInfoView keeps, in this
     * order: matchmaker badge if any, real-name icon, then VIP badge. The real-name icon is always
     * added; the verified image is chosen only when checkStatus("avaliable") returns true.
     */
    private fun setIdentityTagView() {
        // 红娘
        if (mMember?.is_matchmaker == true) {
            // Teacher or trump status takes precedence over gender when the matchmaker image is
            // chosen.
            val resId = when {
                mMember?.is_teach == true || mMember?.is_trump == true -> R.drawable.home_card_info_trump_img
                mMember?.isMale() == true -> R.drawable.home_card_info_male_cupid_img
                else -> R.drawable.home_card_info_female_cupid_img
            }
            createAndAddIdentityTagView(
                DensityUtils.dp2px(50),
                DensityUtils.dp2px(15),
                resId
            )
        }

        // 实名
        createAndAddIdentityTagView(
            DensityUtils.dp2px(50),
            DensityUtils.dp2px(15), if (mMember?.video_auth?.checkStatus(
                    "avaliable") == true) {
                R.drawable.home_card_info_real_user_icon
            } else {
                R.drawable.home_card_info_no_real_user_icon
            }
        )
        // VIP
        if (mMember?.is_vip == true) {
            createAndAddIdentityTagView(DensityUtils.dp2px(28), DensityUtils.dp2px(14),
                R.drawable.home_card_info_vip_img
            )
        }
    }

    /**
     * Shows or stops the animated live badge based on mMember.live_status; setView calls it, and
     * so does every attach.
     */
    @SuppressLint("CheckResult")
    private fun setLivingView() {
        // While the effect is showing, a rebind with live status does not restart it; one where
        // the member is not live stops it.
        if (mShowedLivingEffect && mMember?.live_status?.is_live == true) {
            return
        }

        val cardInfoLiveStatusRl = mBinding?.cardInfoLiveStatusRl
        cardInfoLiveStatusRl?.let { it ->
            val liveStatus = mMember?.live_status
            Logger3.info(TAG, "setLivingView ::\nliveStatus = $liveStatus")
            if (liveStatus?.is_live == true) {
                // The scene type picks the animation asset. SmallTeam and Room each have their
                // own; any other scene uses the training asset when the status description
                // contains 培训中, and the default living asset otherwise.
                val svgaUrl = when (liveStatus.scene_type) {
                    "SmallTeam" -> "live_group_chatting.svga"
                    "Room" -> "live_audio_chatting.svga"
                    else -> {
                        if (liveStatus.containsSimpleDesc("培训中")) {
                            "member_detail_training.svga"
                        } else {
                            "member_detail_living.svga"
                        }
                    }
                }
                it.setmLoops(0)
                it.showEffect(svgaUrl)
                // The badge also reports its own taps as a live click.
                it.setOnClickListener(object : NoDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        mListener?.onLivingClick(mMember)
                    }
                })
                mShowedLivingEffect = true
            } else {
                it.stopEffect()
                it.setOnClickListener(null)
                // setOnClickListener makes the view clickable; undo it so taps reach the avatar.
                it.isClickable = false
                mShowedLivingEffect = false
            }
        }
    }

    /**
     * Adds a MemberDetailFragment for the bound member into card_info_moments_fl, passing the
     * member id as target_id and hiding its create-moment button.
     */
    private fun setMomentFragment() {
        // Created once per member; a later setView for another member replaces the fragment built
        // with the previous member's target_id.
        if (!mBindingMomentFragment ||
            (mMomentFragment != null && mMomentFragment?.arguments?.getString("target_id") == mMember?.id)) {
            return
        }
        // A host fragment is required for its child fragment manager; without one, no moments
        // fragment is made.
        if (mBinding == null || mFragment == null) {
            return
        }
        // Any previous fragment that is still added is removed before the new one goes into the
        // same container.
        mMomentFragment?.let { old ->
            if (old.isAdded) mFragment?.childFragmentManager?.beginTransaction()?.remove(old)?.commitAllowingStateLoss()
        }
        Logger3.info(TAG, "setMomentFragment :: start!")
        val bundle = Bundle()
        bundle.putString("target_id", mMember?.id)
        bundle.putBoolean("create_momentbtn_visible", false)
        mMomentFragment = MemberDetailFragment()
        mMomentFragment?.arguments = bundle
        mMomentFragment?.setBackgroundColor(Color.parseColor("#FFFFFF"))
        mFragment?.childFragmentManager
            ?.beginTransaction()
            ?.add(
                R.id.card_info_moments_fl,
                mMomentFragment!!
            )?.commitAllowingStateLoss()
        Logger3.info(TAG, "setMomentFragment :: end!")
    }

    /**
     * Turns each label with a non-null value into a banner item and hides the banner when none
     * remain. Items switch every 3000 ms, and the animation starts only with two or more items.
     */
    private fun setBannerTagsView() {
        mBinding?.cardInfoBannerRl?.let {
            val bannerTagList = LinkedList<BannerTextView.TagItem>()

            mMember?.labels?.forEach {
                it.value?.let { value ->
                    bannerTagList.add(
                        BannerTextView.TagItem(
                            value, Color.parseColor("#F3F3F3"), 13f, null,
                            R.drawable.home_card_shape_radius_translucent
                        )
                    )
                }
            }
            if (bannerTagList.isNotEmpty()) {
                it.visibility = View.VISIBLE
                it.setTags(bannerTagList)
                it.setInterval(3000L)
                if (bannerTagList.size > 1) {
                    it.startAnim()
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the first configured monologue text when the member has none, and hides the view when
     * neither source gives text.
     */
    private fun setMonologueView() {
        mBinding?.cardInfoMonologueTv?.let {
            var monologueText =
                if (StringUtils.isEmpty(mMember?.monologue)) {
                    mModuleConfig?.me?.monologue_texts?.let {
                        if (it.isNotEmpty()) {
                            it[0].content
                        } else null
                    }
                } else {
                    mMember?.monologue
                }
            if (StringUtils.isEmpty(monologueText)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setContent(monologueText)
            }
        }
    }

    /**
     * Builds the tag list in a fixed order: location, height, profession, education, hometown,
     * marriage, salary, living condition, then interest tags. It renders chips for the tags, and
     * those from index 12 on stay hidden behind a more button until the list is expanded.
     */
    @SuppressLint("SetTextI18n")
    private fun setTagsView() {
        mBinding?.cardInfoTagsLl?.let {
            val tags = arrayListOf<String>()

            // The location tag is added only when ab_position has no position. A null from
            // getLocationWithDistrict adds an empty string, which counts toward tags.size and the
            // indexes below even though no chip is made for it.
            if (StringUtils.isEmpty(mMember?.ab_position?.position)) {
                tags.add(mMember?.getLocationWithDistrict() ?: "")
            }
            // Only positive heights are shown; for example, 170 becomes "170cm".
            mMember?.height?.takeIf { it > 0 }?.let {
                tags.add("${it}cm")
            }

            // 认证、资质
            mMember?.detail?.profession?.let { tData ->
                if (!StringUtils.isEmpty(tData)) {
                    tags.add(tData)
                }
            }
            // Education is shown only while FeatureSwitch is disabled. A non-empty university is
            // prefixed with a space, so university U and degree D give "U D".
            mMember?.detail?.education?.let { tData ->
                if (!StringUtils.isEmpty(tData) && !FeatureSwitch.isEnabled()) {
                    var education = tData
                    val university = mMember?.detail?.university
                    if (!StringUtils.isEmpty(university)) {
                        education = "$university $education"
                    }
                    tags.add(education)
                }
            }

            // 其他
            mMember?.hometown?.let { tData ->
                if (!StringUtils.isEmpty(tData)) {
                    tags.add("家乡 $tData")
                }
            }
            mMember?.detail?.marriage?.let { tData ->
                if (!StringUtils.isEmpty(tData)) {
                    tags.add(tData)
                }
            }
            mMember?.detail?.salary?.let { tData ->
                if (!StringUtils.isEmpty(tData)) {
                    tags.add("月收入 $tData")
                }
            }
            mMember?.detail?.living_condition?.let { tData ->
                if (!StringUtils.isEmpty(tData)) {
                    tags.add(tData)
                }
            }

            // 兴趣
            mMember?.members_tags?.forEach {
                it.tag_name?.let { tName ->
                    if (!StringUtils.isEmpty(tName)) tags.add(tName)
                }
            }

            // The section is hidden before the old chips are cleared, so with no tags the previous
            // chips stay in the hidden group.
            if (tags.isEmpty()) {
                it.cardInfoTagsLl.visibility = View.GONE
                return@let
            }

            // 标签
            it.cardInfoTagsVg.removeAllViews()
            // Empty entries are skipped but still use up their index.
            tags.forEachIndexed { index, tag ->
                if (!StringUtils.isEmpty(tag)) {
                    val text = StateTextView(context)
                    text.setPadding(DensityUtils.dp2px(8), DensityUtils.dp2px(2), DensityUtils.dp2px(8), DensityUtils.dp2px(2))
                    text.setNormalBackgroundColor(Color.parseColor("#F5F5F5"))
                    text.setPressedBackgroundColor(Color.parseColor("#F5F5F5"))
                    text.setRadius(50f)
                    text.text = tag
                    text.setTextColor(Color.parseColor("#303030"))
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.rightMargin = DensityUtils.dp2px(6)
                    layoutParams.topMargin = DensityUtils.dp2px(8)
                    text.layoutParams = layoutParams

                    // Chips from index 12 onward are hidden unless the list is expanded. With 15
                    // tags, indexes 0 to 11 show and 12 to 14 wait for the more button.
                    if (index >= 12) {
                        text.visibility = if (misTagExpand) View.VISIBLE else View.GONE
                    }

                    it.cardInfoTagsVg.addView(text)
                }
            }

            // The more button is added only when there are more than 12 tags and the list is not
            // yet expanded. Its click makes every child of the group visible, hides itself and
            // records the expansion in misTagExpand.
            if (tags.size > 12 && !misTagExpand) {
                val moreTV = ImageView(context)
                moreTV.setPadding(DensityUtils.dp2px(8), DensityUtils.dp2px(2), DensityUtils.dp2px(8), DensityUtils.dp2px(2))
                moreTV.setImageResource(R.drawable.home_card_info_tags_expand_img)
                moreTV.setBackgroundResource(R.drawable.home_card_shape_radius_gray)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(21)
                )
                lp.rightMargin = DensityUtils.dp2px(6)
                lp.topMargin = DensityUtils.dp2px(8)
                moreTV.layoutParams = lp
                it.cardInfoTagsVg.addView(moreTV)
                moreTV.setOnClickListener { _ ->
                    for (i in it.cardInfoTagsVg.children) {
                        i.visibility = View.VISIBLE
                    }
                    moreTV.visibility = View.GONE
                    misTagExpand = true
                }
            }

            it.cardInfoTagsLl.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the image before reading its layoutParams, since an ImageView not yet added to a parent
     * has none; the parent's default params are then sized in place. If those params are not
     * LinearLayout.LayoutParams, the cast gives null and the size and margin stay unset.
     */
    private fun createAndAddIdentityTagView(width: Int, height: Int, @DrawableRes resId: Int) {
        mBinding?.cardInfoBaseRl?.let {
            val image = ImageView(context)
            it.baseTagsLayout.addView(image)
            val layoutParams = image.layoutParams as? LinearLayout.LayoutParams
            layoutParams?.apply { this.width = width }
            layoutParams?.apply { this.height = height }
            layoutParams?.apply { marginEnd = DensityUtils.dp2px(5) }
            image.setImageResource(resId)
        }
    }
}
