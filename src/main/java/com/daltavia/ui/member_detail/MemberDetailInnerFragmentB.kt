/*
 * Shows one member's profile inside a host fragment: a header with avatar, brand effect and wreath
 * decoration, a base-info block, a collapsing app bar whose toolbar fades to white, a tab pager
 * for moments, and theme SVGA animations. The base class drives it through the notify* overrides.
 * These share inherited state such as target, currentMember, comeFrom, photoUrls, oldPosition and
 * the tab manager. EventBus subscriptions handle wreath, moment and avatar-audit events. Loading
 * is lazy unless the "pre_load" argument is set, in which case onViewCreated runs
 * lazyLoadDataAndView at once. The album is bound in notifyViewPager only after that call has
 * created its manager.
 */
package com.daltavia.ui.member_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.ui.base.view.CustomSVGAImageView
import com.daltavia.ui.me.bean.AuditAvatarResult
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.events.EventAudit
import com.daltavia.ui.me.events.EventWreathOpen
import com.daltavia.ui.me.view.HeadImageView
import com.daltavia.ui.me.view.UserLifeMarkLayout
import com.daltavia.ui.member_detail.event.EventUploadImage
import com.daltavia.ui.member_detail.model.ThemeControlData
import com.daltavia.ui.member_detail.view.NewMemberDetailBaseInfoView
import com.daltavia.ui.picture_viewer.BigPictureActivity
import com.daltavia.ui.home.dialog.StrictlySelectGuestsDialog
import com.daltavia.ui.live.video.widget.presenterView.SingleTeamMemberDialog
import com.daltavia.view.common.LiveVideoSvgView
import com.daltavia.view.tablayout.TabLayoutManager
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.util.PageRouter
import app.core.base.utils.text.StringUtils
import lib.base.core.kit.state.isActive
import lib.base.core.kit.state.isForeground
import app.core.base.sensors.SensorsTracker
import lib.common.core.event.bus.EventBusHelper
import app.core.base.image.loader.ImageLoader
import lib.base.feature.data.bus.events.EventHasMoment
import lib.base.feature.data.bus.events.EventMomentResponse
import lib.base.feature.data.bus.events.EventMomentVisible
import lib.core.effect.svga.AssetPaths.EffectPathResolver
import lib.base.feature.router.ARouterHelper
import lib.base.ui.member.album.MemberAlbumManager
import lib.base.ui.member.listener.MemberViewListener
import lib.base.ui.chat.status.ChatForeground
import me.daltavia.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URL
import kotlin.math.abs

/**
 * Four of the notify overrides (notifyBaseInfo, notifyMemberChanged, notifyTableLayout,
 * notifyViewPager) return early when the fragment is not added. Most view work also uses null-safe
 * lookups on view.
 */
class MemberDetailInnerFragmentB : MemberDetailInnerFragment() {
    private val TAG = MemberDetailInnerFragmentB::class.java.simpleName
    /**
     * Created only in lazyLoadDataAndView, so album binding and refresh are skipped until lazy
     * loading has run.
     */
    private var memberAlbumManger: MemberAlbumManager? = null
    private val mNewestMomentTitle = "动态"
    private var mBestFriendWallTitle = "挚友墙"
    /**
     * Looked up once, when the tab manager is built. It is used to pre-select the tab on
     * relationship pages and to title that tab in tracking.
     */
    private var mBestFriendWallTitlePosition = -1
    /**
     * Read from the "pre_load" argument. When true, lazy loading is switched off, onViewCreated
     * loads the view immediately, and the first-tab dotStartOrEnd call is skipped.
     */
    private var preLoad = false
    /**
     * Ensures the opening dotStartOrEnd(oldPosition, true) fires at most once per fragment
     * instance.
     */
    private var isFirstPageView = true

    override fun getLayoutId(): Int {
        // Side effect: stores childFragmentManager in the inherited fgManager, which
        // notifyTableLayout later passes to the tab manager, so fgManager is set once the layout
        // id has been requested.
        fgManager = childFragmentManager
        return R.layout.daltavia_activity_member_detail_new_style
    }

    override fun initDataAndView() {
        // Missing arguments or a missing key default to false, which keeps lazy loading on.
        preLoad = arguments?.getBoolean("pre_load", false) ?: false
        mIsOpenLazyLoad = !preLoad
    }

    override fun lazyLoadDataAndView() {
        super.lazyLoadDataAndView()

        // The view!! requires the fragment's view to exist. When preLoad is true, this runs from
        // onViewCreated, where it does.
        memberAlbumManger = MemberAlbumManager(context, view!!.findViewById<RecyclerView>(R.id.gv_album),
            isSelf())
    }

    override fun notifyBaseInfo(member: V2Member) {
        if (!isAdded) {
            return
        }
        member.run {
            // 非真实资料：位置取当前用户的，年龄在当前用户年龄上按 id 余 3 浮动
            if (unreal == 1) {
                // For unreal profiles the location is copied from the viewer. If currentMember is
                // null, the location becomes null and the age is left unchanged.
                current_location = currentMember?.current_location

                currentMember?.let {
                    val age = it.age
                    try {
                        // The age is offset by the id modulo 3. For example, viewer age 25 with
                        // member_id 10 gives 25 + 1 = 26. A negative id can lower it by up to 2, a
                        // null id adds 0, and if the conversion throws, the viewer's age is used
                        // as is.
                        this.age = age + (member_id?.toInt()?.rem(3) ?: 0)
                    } catch (e: Exception) {
                        this.age = age
                    }
                }
            }
            // The same id is looked up three times: as NewMemberDetailBaseInfoView to fill it, as
            // RelativeLayout to show it, and again to attach a listener built for this member.
            view?.findViewById<NewMemberDetailBaseInfoView>(R.id.newBaseInfoLayout)
                ?.notifyBaseInfo(this, comeFrom)
            view?.findViewById<RelativeLayout>(R.id.newBaseInfoLayout)?.visibility =
                View.VISIBLE
            view?.findViewById<NewMemberDetailBaseInfoView>(R.id.newBaseInfoLayout)?.mViewClickLisnter =
                createMemberInfoListener(this)
        }
    }

    override fun notifyMemberChanged(member: V2Member) {
        if (!isAdded) {
            return
        }
        // Stored in the inherited target. onMomentResponse later reads the avatar and gender from
        // it.
        target = member

        // Replays the last stored audit result through the same handler the EventBus uses, so a
        // refusal dialog can appear when member data arrives and not only on a new event. Nothing
        // happens while AuditAvatarResult.audit is null.
        AuditAvatarResult.audit?.let {
            onReceiveAvatarStatusChange(EventAudit(it))
        }
    }

    override fun notifyTableLayout(b: V2Member, isNewTheme: Boolean) {
        if (!isAdded) {
            return
        }
        // With the new theme, the tab bar is neither built nor restyled here.
        if (isNewTheme) {
            return
        }

        b.run {
            // The tab manager and its listener are built only on the first call. Later calls only
            // reapply the styling after this block.
            if (mTabLayoutManager == null) {
                mTabLayoutManager = TabLayoutManager(context)
                mTabLayoutManager?.addItemTitle(mNewestMomentTitle)
                // The moment fragment class is resolved by its route path and is the only tab
                // fragment added here.
                mTabLayoutManager?.addItemFragment(
                    ARouterHelper.getRouteClass("/moment/memberClass") as Class<out Fragment>)
                // Falls back to -1 when the tab manager is null.
                mMomentPosition = mTabLayoutManager?.getTitlePosition(mNewestMomentTitle) ?: -1
                mBestFriendWallTitlePosition =
                    mTabLayoutManager?.getTitlePosition(mBestFriendWallTitle) ?: -1
                // Per-position bundle values: the moment tab gets "member_detail_moment" = true,
                // and the best-friend position gets the member id.
                mTabLayoutManager?.setBundler(
                    mMomentPosition,
                    "member_detail_moment",
                    true
                )
                mTabLayoutManager?.setBundler(
                    mBestFriendWallTitlePosition,
                    "member_detail_target_id",
                    id
                )
                // The default start tab is 0. It moves to the moment tab only when the member has
                // at least one moment. For example, moment.count 3 picks mMomentPosition, while a
                // null moment or a count of 0 keeps 0.
                oldPosition = 0

                if ((moment?.count ?: 0) > 0) {
                    oldPosition = mMomentPosition
                }

                // Only a non-preloaded fragment, on its first build, opens the starting tab with
                // dotStartOrEnd(..., true). This mirrors the end/start pair that onPageSelected
                // issues on later switches.
                if (!preLoad && isFirstPageView) {
                    dotStartOrEnd(oldPosition, true)
                    isFirstPageView = false
                }

                var selectPosition = oldPosition
                // Relationship pages select the best-friend tab, but oldPosition keeps the value
                // above, so the first page change is compared against that value.
                if (isRelationship()) {
                    selectPosition = mBestFriendWallTitlePosition
                }
                mTabLayoutManager?.setCurrentItem(
                    selectPosition,
                    false
                )

                mTabLayoutManager?.setInitAndPageChangedListener(object :
                    TabLayoutManager.InitAndPageChangedListener {
                    // Called when the tab manager creates a tab fragment. Only the moment tab gets
                    // arguments here, and they replace any it already had.
                    override fun initFragment(fragment: Fragment, position: Int) {
                        if (position == mMomentPosition) {
                            // The scene id prefers the video room, then the live room, and
                            // otherwise an empty string.
                            val sceneId = when {
                                !TextUtils2.isEmptyText(videoRoomId) -> videoRoomId
                                !TextUtils2.isEmptyText(liveRoomId) -> liveRoomId
                                else -> ""
                            }
                            val bundle = Bundle()
                            bundle.putString("target_id", b.id);
                            bundle.putBoolean("create_momentbtn_visible", isSelf());
                            bundle.putString("come_from_page", comeFrom)
                            bundle.putString("scene_id", sceneId)
                            bundle.putBoolean("block", b.block)
                            fragment.arguments = bundle
                            // Posted after the arguments are set, each time the moment tab
                            // fragment is initialised.
                            EventBusHelper.post(EventMomentVisible(false))
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        // Re-selecting the current position does nothing. Otherwise the old tab is
                        // ended with false before the new one is started with true, and then
                        // oldPosition advances.
                        if (oldPosition != position) {
                            dotStartOrEnd(oldPosition, false)
                            dotStartOrEnd(position, true)
                            // The selection is reported to SensorsTracker with the current page
                            // name only when handClick is false. A position that matches neither
                            // known tab is reported with an empty title.
                            if (!handClick) {
                                var title = ""
                                if (position == mMomentPosition) {
                                    title = "动态"
                                } else if (position == mBestFriendWallTitlePosition) {
                                    title = "挚友墙"
                                }
                                SensorsTracker.trackerInstance.trackTabSelect(SensorsTracker.trackerInstance.currentPageName(), title)
                                handClick = false
                            }
                            oldPosition = position
                        }
                    }
                })

                // The pager and tab layout are attached only when fgManager is non-null, which
                // getLayoutId ensures.
                fgManager?.let {
                    mTabLayoutManager?.setView(
                        it,
                        view?.findViewById<ViewPager>(R.id.viewPager_tab),
                        view?.findViewById<UiKitTabLayout>(R.id.stl_member_detail_b)
                    )
                }
            }

            //筛选栏样式
            mTabLayoutManager?.setTabLayoutMode("spread")
            //筛选栏字体样式
            mTabLayoutManager?.setTabSize(12f, 15f)
            //筛选栏字体颜色
            mTabLayoutManager?.setTabTextColor(ThemeControlData.textColor)
            // Colours the two known positions explicitly, in addition to the general tab text
            // colour set above.
            mTabLayoutManager?.setTabTextColorNow(mMomentPosition,
                ThemeControlData.textColor)
            mTabLayoutManager?.setTabTextColorNow(mBestFriendWallTitlePosition,
                ThemeControlData.textColor)
        }
    }

    override fun notifyTheme() {
        super.notifyTheme()
        // A positive theme_id plays the theme animations. Zero or a negative value clears the root
        // background image resource instead.
        if (ThemeControlData.theme_id > 0) {
            setThemeSVGA()

        } else {
            view?.findViewById<ImageView>(R.id.iv_root_back)?.setBackgroundResource(0)
        }
    }

    override fun notifyTitleBar(b: V2Member) {
        super.notifyTitleBar(b)

        // Relationship pages collapse the app bar immediately, without animation. The view!!
        // throws if the view is already gone.
        if (isRelationship()) {
            // 关系展示内页 appbarlayout 直接设置折叠
            view!!.findViewById<AppBarLayout>(R.id.appbarLayout)
                .setExpanded(false, false)
        }

        // Each call registers another offset listener on the same app bar, and each listener uses
        // the b captured from its own call.
        view?.findViewById<AppBarLayout>(R.id.appbarLayout)?.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                // The threshold is the integer value of two fifths of totalScrollRange. With a
                // range of 500 it is 200, so an offset of -100 gives alpha 100 / 200 = 0.5 and an
                // offset of -250 takes the other branch. A range below 3 gives a threshold of 0,
                // so only the second branch runs.
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // 标题随滑动渐变出现, 标题栏背景色渐变为白色
                    if (abs(verticalOffset) < appBarLayout.totalScrollRange * 2 / 5) {
                        // 未滑过阈值，背景随偏移渐变，标题隐藏
                        if ("" != view?.findViewById<TextView>(R.id.text_title_nickname)?.text.toString()) {
                            // Clears the title only when it is not already empty, which avoids
                            // repeated setText calls while scrolling.
                            view?.findViewById<TextView>(R.id.text_title_nickname)?.text = ""
                        }
                        view?.findViewById<Toolbar>(R.id.toolbar)?.run {
                            // The fraction runs from 0 when fully expanded up to just under 1 near
                            // the threshold, and changeAlpha applies it to the white colour.
                            setBackgroundColor(
                                changeAlpha(ContextCompat.getColor(this@MemberDetailInnerFragmentB.context as Activity, R.color.white_color),
                                    abs(verticalOffset * 1.0f) / (appBarLayout.totalScrollRange * 2 / 5)))
                        }

                        setTitleBar(true)
                        // The white icon set is applied only while member_detail_avatar_bg is
                        // visible. Otherwise the icons are left as they are.
                        if (view?.findViewById<ImageView>(R.id.member_detail_avatar_bg)?.visibility == View.VISIBLE) {
                            view?.findViewById<ImageView>(R.id.image_back)?.setImageResource(R.drawable.daltavia_icon_arrow_left_white)
                            view?.findViewById<ImageView>(R.id.iv_right_bt)?.setImageResource(
                                R.drawable.img_member_detail_edit_n)
                            view?.findViewById<ImageView>(R.id.image_nav_right)?.setImageResource(R.drawable.daltavia_img_navi_right_n)
                            view?.findViewById<ImageView>(R.id.member_detail_drawer_bt)?.setImageResource(R.drawable.img_member_detail_more_n)
                        }
                    } else {
                        // 滑过阈值，背景为白色，标题出现
                        val memberName = b?.nickname
                        val nickname =
                            view?.findViewById<TextView>(R.id.text_title_nickname)?.text.toString()

                        // The title is written only when it differs from the nickname, so repeated
                        // offsets do not reset the text.
                        if (memberName != nickname) {
                            view?.findViewById<TextView>(R.id.text_title_nickname)?.text =
                                b?.nickname
                        }

                        view?.findViewById<Toolbar>(R.id.toolbar)
                            ?.setBackgroundColor(ResourcesCompat.getColor(resources,
                                R.color.white_color, context?.theme))
                        setTitleBar(false)
                        // Dark icons are used against the solid white toolbar, again only while
                        // the avatar background is visible.
                        if (view?.findViewById<ImageView>(R.id.member_detail_avatar_bg)?.visibility == View.VISIBLE) {
                            view?.findViewById<ImageView>(R.id.image_back)?.setImageResource(R.drawable.daltavia_icon_arrow_left_black)
                            view?.findViewById<ImageView>(R.id.iv_right_bt)?.setImageResource(
                                R.drawable.img_member_detail_edit_p)
                            view?.findViewById<ImageView>(R.id.image_nav_right)?.setImageResource(R.drawable.daltavia_img_navi_right_p)
                            view?.findViewById<ImageView>(R.id.member_detail_drawer_bt)?.setImageResource(R.drawable.img_member_detail_more_p)
                        }
                    }
                }
            })
    }


    override fun notifyViewPager(b: V2Member) {
        if (!isAdded) {
            return
        }
        // The photo pager height keeps a 1080:495 ratio to the returned width. For example, 720
        // gives 720 / 1080 * 495 = 330. A width of 0 or less keeps the layout's own height.
        val width = DensityUtils.publishDialog(context)
        if (width > 0) {
            view?.findViewById<ViewPager>(R.id.viewPager_photo)?.run {
                layoutParams?.height = (width / 1080f * 495).toInt()
            }
        }

        // Rebuilt on every call, and holds at most the avatar URL.
        photoUrls.clear()

        // The avatar counts as a viewable photo when its status is 1, or when its status is 0 and
        // the URL path lacks "/default/". Any other case leaves the list empty, which disables the
        // click handler below.
        if ((b?.avatar_status == 0 && b.avatar_url != null && !b.avatar_url!!.contains("/default/")) || b?.avatar_status == 1) {
            b.avatar_url?.let { photoUrls.add(it) }
        }

        // The avatar image loads whatever its status, with the home avatar drawable as
        // placeholder.
        ImageLoader.load(view?.findViewById<ImageView>(R.id.iv_avatar),
            b?.avatar_url,
            R.drawable.daltavia_img_avatar_bg_home, true)

        // The brand effect needs a non-empty svga_name and a comeFrom outside mNotShowBrand. When
        // comeFrom is in that set, neither the brand nor the wreath is shown.
        if (!TextUtils2.isEmptyText(b?.brand?.svga_name) && !mNotShowBrand.contains(comeFrom)) {
            view?.findViewById<ImageView>(R.id.live_status_view)?.visibility = View.VISIBLE
            val fileSVGAPath =
                EffectPathResolver.resolve(b?.brand?.svga_name)

            // When the path resolves, the effect plays and the wreath appears only if playback
            // fails. An empty path shows the wreath directly.
            if (!TextUtils2.isEmptyText(fileSVGAPath)) {
                view?.findViewById<CustomSVGAImageView>(R.id.live_status_view)
                    ?.setmLoops(-1)
                view?.findViewById<CustomSVGAImageView>(R.id.live_status_view)
                    ?.showEffectWithPath(fileSVGAPath, null, null,
                        object : CustomSVGAImageView.EffectCallback {
                            override fun onSuccess(view: CustomSVGAImageView) {
                            }

                            override fun onError(url: String?) {
                                // On failure the effect view is hidden and the decoration is drawn
                                // into imgRole instead.
                                view?.findViewById<ImageView>(R.id.live_status_view)?.visibility =
                                    View.GONE
                                showWreathData(
                                    view?.findViewById(R.id.imgRole),
                                    b?.brand?.decorate
                                )
                            }
                        })
            } else {
                showWreathData(view?.findViewById(R.id.imgRole), b?.brand?.decorate)
            }
        } else {
            if (!mNotShowBrand.contains(comeFrom)) {
                showWreathData(view?.findViewById(R.id.imgRole), b?.brand?.decorate)
            }
        }
        // Opens the picture viewer at index 0 with request code 204, passing the page context
        // along. It does so only when at least one URL was collected.
        view?.findViewById<ImageView>(R.id.iv_avatar)?.setOnClickListener {
            if (photoUrls.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(context, BigPictureActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("comeFrom", comeFrom)
            intent.putExtra("videoRoomId", videoRoomId)
            intent.putExtra("source_id", sourceId)
            intent.putStringArrayListExtra("photoUrls", photoUrls)
            intent.putExtra("currentPosition", 0)
            intent.putExtra("fromSingle", fromSingle)
            intent.putExtra("cupid", cupid)
            startActivityForResult(
                intent,
                204
            )
        }
        // Skipped while the album manager has not been created.
        memberAlbumManger?.bind(b)
        setHeadImageView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageWreathEvent(event: EventWreathOpen) {
        Logger2.d(TAG, "member_detail -> onMessageWreathEvent :: isHide = ${event.isHide}")
        // A true isHide makes imgRole and manage_svgIv inside the self-avatar view visible, and
        // false hides them. Both are reached through HeadImageView's mView.
        if (event.isHide) {
            view?.findViewById<HeadImageView>(R.id.member_detail_self_avatar)?.mView?.findViewById<ImageView>(
                R.id.imgRole)?.visibility = View.VISIBLE
            view?.findViewById<HeadImageView>(R.id.member_detail_self_avatar)?.mView?.findViewById<LiveVideoSvgView>(
                R.id.manage_svgIv)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<HeadImageView>(R.id.member_detail_self_avatar)?.mView?.findViewById<ImageView>(
                R.id.imgRole)?.visibility = View.GONE
            view?.findViewById<HeadImageView>(R.id.member_detail_self_avatar)?.mView?.findViewById<LiveVideoSvgView>(
                R.id.manage_svgIv)?.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMomentResponse(event: EventMomentResponse) {
        // An empty response shows the empty-state block and posts EventHasMoment(false). A
        // non-empty one hides the block and posts EventHasMoment(true).
        if (event.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.empty_moment_base)?.visibility =
                View.VISIBLE

            view?.findViewById<UserLifeMarkLayout?>(R.id.empty_moment_create_view)
                ?.let {
                    // The create view is made non-clickable. It is refreshed and shown only on the
                    // member's own page.
                    it.isClickable = false
                    if (isSelf()) {
                        it.refreshMomentList()
                    }
                    it.visibility = if (isSelf()) View.VISIBLE else View.GONE
                }


            ImageLoader.load(
                view?.findViewById<ImageView?>(R.id.empty_moment_avatar_iv),
                target?.avatar_url,
                isCircle = true
            )

            // The pronoun follows the target's gender. A null target counts as not female.
            val sheNess = target?.isFemale() == true
            val targetTitle = if (sheNess) "她" else "他"
            // The view!! throws if the view is gone. Owners get an invitation to post, while
            // others get a message naming the member by pronoun.
            view!!.findViewById<TextView>(R.id.empty_moment_desc_tv).text =
                if (isSelf()) "发布首条动态，可获得更多关注" else "${targetTitle}暂时还没有动态，邀请${targetTitle}发一个吧～"

            EventBusHelper.post(EventHasMoment(false))
        } else {
            view?.findViewById<LinearLayout>(R.id.empty_moment_base)?.visibility =
                View.GONE
            EventBusHelper.post(EventHasMoment(true))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stops both theme effects, which onResume restarts through setThemeSVGA. It also dismisses
     * the dialog opened by openSingleTeam, found by its shared tag. dismissAllowingStateLoss
     * avoids an exception if the state was already saved.
     */
    override fun onPause() {
        super.onPause()
        view?.findViewById<CustomSVGAImageView>(R.id.onceSVGAView)?.stopEffect()
        view?.findViewById<CustomSVGAImageView>(R.id.loopSVGAView)?.stopEffect()
        val prev = childFragmentManager.findFragmentByTag("SingleTeamMemberListDialog")
        (prev as? DialogFragment)?.dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAvatarStatusChange(audit: EventAudit) {
        Logger2.d(TAG, "member_detail -> onReceiveAvatarStatusChange :: audit = ${audit.audit}")
        // The refusal dialog needs four things: a foreground fragment, the me tab, no open chat,
        // and AuditAvatarResult agreeing for this audit and the current isResumed.
        if (isForeground(this)
            && isMeTab()
            && !ChatForeground.isInChat(context)
            && AuditAvatarResult.isShowRefuseDialog(audit.audit, isResumed)
        ) {
            AuditAvatarResult.showAvatarRefuseDialog(requireContext(), audit.audit)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the theme animations on every resume, whatever theme_id is.
        setThemeSVGA()
    }

    override fun onUploadImageSuccess(image: EventUploadImage) {
        // The album is refreshed only after a successful upload, and only if its manager exists.
        if (image.success) {
            memberAlbumManger?.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With preLoad, loading runs here, once the view exists, instead of waiting for the lazy
        // trigger.
        if (preLoad) lazyLoadDataAndView()
    }

    /**
     * Plays the once-animation and the loop-animation, each only when its URL is non-empty. If
     * both URLs are empty, only the log line runs.
     */
    private fun setThemeSVGA() {
        val member: ThemeControlData = ThemeControlData

        //设置开场svga动画
        if (StringUtils.isEmpty(member.home_once_svga_url)) {
        } else {
            // setCustomTheme(false) runs right after the effect starts, before any callback.
            // Later, on success or error, setCustomTheme(true) follows only if there is no loop
            // URL and mHasSetBackgroundImg is false. On success the once view is also stopped and
            // hidden.
            view?.findViewById<CustomSVGAImageView?>(R.id.onceSVGAView)?.let {
                it.showEffect(URL(member.home_once_svga_url.toString()),
                    object : CustomSVGAImageView.EffectCallback {
                        override fun onSuccess(view: CustomSVGAImageView) {
                            this@MemberDetailInnerFragmentB.view?.findViewById<CustomSVGAImageView>(R.id.onceSVGAView)
                                ?.stopEffect()
                            this@MemberDetailInnerFragmentB.view?.findViewById<ImageView>(R.id.onceSVGAView)
                                ?.visibility = View.GONE
                            if (StringUtils.isEmpty(member.home_loop_svga_url) && !mHasSetBackgroundImg) {
                                setCustomTheme(true)
                            }
                        }

                        override fun onError(errorCode: String?) {
                            if (StringUtils.isEmpty(member.home_loop_svga_url) && !mHasSetBackgroundImg) {
                                setCustomTheme(true)
                            }
                        }
                    })
            }

            setCustomTheme(false)
        }

        //设置循环svga动画
        if (StringUtils.isEmpty(member.home_loop_svga_url)) {
        } else {
            // The loop view gets setmLoops(-1) before playing, and setCustomTheme(false) is
            // applied again after it starts.
            view?.findViewById<CustomSVGAImageView?>(R.id.loopSVGAView)
                ?.setmLoops(-1)
            view?.findViewById<CustomSVGAImageView?>(R.id.loopSVGAView)
                ?.showEffect(URL(member.home_loop_svga_url.toString()), null)
            setCustomTheme(false)
        }

        Logger2.d(
            TAG,
            "member_detail -> setThemeSVGA :: home_once_svga_url = ${member.home_once_svga_url}, home_loop_svga_url = ${member.home_loop_svga_url}"
        )
    }

    // view start
    class MemberInfoListener(
        private val fragment: MemberDetailInnerFragmentB,
        private val member: V2Member,
    ) : MemberViewListener {
        /**
         * Shows the dialog through the host activity's supportFragmentManager with an empty tag.
         * The cast throws if the context is not a FragmentActivity.
         */
        override fun openStrictlySelect() {
            val bundle = Bundle()
            bundle.putString("strictly_select_member_id", member.id)
            val dialog = StrictlySelectGuestsDialog()
            dialog.arguments = bundle
            val supportFragmentManager = (fragment.context as FragmentActivity).supportFragmentManager
            dialog.show(supportFragmentManager, "")
            // Assigned after show. The result updates the base-info view only while the fragment
            // still has a view.
            dialog.onMatchmakerRecommendUpdate = { matchMakerRecommend ->
                fragment.view?.findViewById<NewMemberDetailBaseInfoView>(R.id.newBaseInfoLayout)?.updateStrictMatchmakerRecommend(matchMakerRecommend)
            }
        }

        /**
         * The tag "SingleTeamMemberListDialog" must match the one onPause looks up to dismiss this
         * dialog.
         */
        override fun openSingleTeam() {
            SingleTeamMemberDialog(fragment.requireContext(),
                "个人详情页",
                "",
                member.id,
                0,
                false,
                false,
                false,
                member.is_matchmaker,
                SingleTeamCallback(this)
            ).show(
                fragment.childFragmentManager,
                "SingleTeamMemberListDialog"
            )
        }

        /**
         * Keeps the listener so it can reach both the shown member and the fragment.
         */
        class SingleTeamCallback(private val listener: MemberInfoListener) : SingleTeamListener {
            override fun onClicksingleTeamMember(memberId: String?) {
                // Navigates only when three things hold: the shown profile is the current user's
                // own, the clicked id is non-empty, and the context is still active.
                if (listener.member.id == listener.fragment.currentMember?.id) {
                    if (!TextUtils.isEmpty(memberId) && listener.fragment.context?.let {
                            it.isActive()
                        } == true) {
                        PageRouter.gotoMemberDetail(listener.fragment.context,
                            memberId,
                            "",
                            "",
                            true,
                            "",
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty decorate leaves imgRole's visibility unchanged, so this can only show the view and
     * never hides it.
     */
    fun showWreathData(imgRole: ImageView?, decorate: String?) {
        if (!TextUtils2.isEmptyText(decorate)) {
            imgRole?.visibility = View.VISIBLE
            ImageLoader.load(imgRole,
                decorate,
                R.drawable.daltavia_icon_default_gift,
                true
            )
        }
    }

    // view end

    private fun createMemberInfoListener(member: V2Member): MemberViewListener =
        MemberInfoListener(this, member)
}
