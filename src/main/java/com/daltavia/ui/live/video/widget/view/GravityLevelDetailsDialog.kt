/*
 * Shows a bottom-sheet dialog in a live-video room with the current member's gravity level,
 * progress toward the next level and the number of privileges held. It also shows a fixed ladder
 * of reward rows at levels 10, 20, 25, 30, 35, 40 and 50. onCreateDialog builds the sheet and
 * keeps its behavior, and onCreateView inflates the binding and runs initView. initView reads the
 * member, fills the header, builds every row through setData and then requests banners through
 * initData, whose callback fills the banner view. onStart then sizes the sheet to 80% of screen
 * height and expands it, and the tier-detail taps in the 20, 30 and 40 rows open NobleVipActivity.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.daltavia.model.config.BannerModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.GravityInfoBean
import com.daltavia.ui.live.video.bean.GravityLevelDetailsBean
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.me.NobleVipActivity
import com.daltavia.ui.me.bean.CurrentMember
import app.media.file.DensityUtils
import app.network.api.ApiClient
import app.core.base.sensors.SensorsTracker
import app.di.AppContext
import app.core.module.service.ServiceLocator
import platform.core.common.analysis.event.EventMessage
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.feature.live.video.gravity.GravityIconUtil
import app.base.ui.view.listener.ItemClickListener
import me.daltavia.databinding.DialogGravityLevelDetailsItemBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext builds the dialog and starts activities, and data drives both the header and which rows
 * are marked unlocked. When data is null, initView leaves the header as inflated and no row gets
 * openLeave set to true. title and roomId are only written into analytics events.
 */
class GravityLevelDetailsDialog(
    var mContext: Context,
    var data: GravityInfoBean?,
    var title: String? = null,
    var roomId: String? = null
) :
    BottomSheetDialogFragment() {

    /**
     * Fragments need a no-argument constructor so the framework can re-create them; this one
     * supplies the application context and null data.
     */
    constructor() : this(AppContext.getContext(), null)

    /**
     * Assigned in onCreateView before initView runs; every UI access goes through ?., so a call
     * made while it is null does nothing.
     */
    private var mBinding: DialogGravityLevelDetailsItemBinding? = null

    /**
     * Captured in onCreateDialog, which the fragment runs before onStart reads it to keep the
     * sheet expanded.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Filled at the start of initView, before initData and getService read its id, so those only
     * see a member after initView has run.
     */
    var me: CurrentMember? = null

    private fun getService(text: String?) {
        // Sends an exposure event carrying the dialog title, room id, member id and the given
        // element name; if ServiceLocator returns no TrackApi, nothing is sent.
        ServiceLocator.get(TrackApi::class.java)?.track(
            EventMessage("Live_specific_element_expose")
                .put("title", title)
                .put("Live_element_expose_room_ID", roomId)
                .put("Live_element_expose_target_user_ID", me?.id).
                put("Live_specific_element_expose_name", text)
        )
    }

    /**
     * 重力等级对应的权益
     */
    private fun gravityLevelPrivilege(integer: Int?): Int {
        // Null is mapped to -1 so it falls below every threshold and gives 0. The checks run from
        // highest to lowest and the first match wins: for 27 the 50, 40, 35 and 30 checks fail and
        // 25 matches, returning 4, and anything under 10 returns 0.
        var num: Int? = integer
        if (num == null)
            num = -1
        if (num!! >= 50) {
            return 13
        } else if (num!! >= 40) {
            return 11
        } else if (num!! >= 35) {
            return 8
        } else if (num!! >= 30) {
            return 7
        } else if (num!! >= 25) {
            return 4
        } else if (num!! >= 20) {
            return 3
        } else if (num!! >= 10) {
            return 1

        }

        return 0
    }


    private fun initData() {
        // Requests banners of type "level" for the member's id; if me is null at this point, a
        // null id is passed.
        ApiClient.getApi().getVideoBanner(me?.id, "level")
            .enqueue(object : Callback<VideoBannerModel> {
                override fun onFailure(call: Call<VideoBannerModel>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<VideoBannerModel>,
                    response: Response<VideoBannerModel>
                ) {
                    // A failure or non-successful response leaves the banner view as inflated; a
                    // null body or null data reaches showOperationBanner as null, which then does
                    // nothing.
                    if (response.isSuccessful) {
                        val dataBean = response.body()
                        showOperationBanner(dataBean?.data)
                    }
                }

            })
    }

    private fun initListener() {
        // A tap on the root view, anywhere not handled by a child, closes the dialog.
        mBinding?.root?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun initView() {
        // Loads the member first, because the banner request and the analytics events both read
        // me?.id afterwards.
        me = ExtCurrentMember.mine(mContext)
        mBinding?.tvName?.text = me?.nickname
        data?.run {
            val gravity: Int = data!!.gravity.toInt()
            // percent is a fraction scaled to 0–100 and truncated by toInt: 0.456 becomes 45.
            val percent: Int = (data!!.percent * 100).toInt()
            mBinding?.ivProgress?.progress = percent
            mBinding?.ivLevelIcon?.setImageResource(GravityIconUtil.getLevelIcon(data!!.level))
            mBinding?.tvLevel?.text = "Lv.${data!!.level}"
            mBinding?.ivGravity?.text = "距离升级还差${data!!.left}经验"

            // The shown count comes from gravityLevelPrivilege, not from the rows built in
            // setData; levels 0 to 9 give 0 and hide the line.
            if (gravityLevelPrivilege(level) > 0) {
                mBinding?.tvGravityPrivilege?.visibility = View.VISIBLE
                mBinding?.tvGravityPrivilege?.text =
                    "已获得${gravityLevelPrivilege(data!!.level)}项特权"
            } else {
                mBinding?.tvGravityPrivilege?.visibility = View.GONE
            }
        }
        // setData still runs when data is null, so every row is built without any row being marked
        // unlocked by this code; the banner request follows last.
        setData()
        initData()
    }

    private fun showOperationBanner(list: List<VideoBannerModel.DataBean>?) {
        // A null list leaves the banner untouched, while an empty list still makes the banner
        // visible with no items.
        list?.let {
            val bannerList = arrayListOf<BannerModel>()
            for (i in list) {
                val model = BannerModel()
                // Each server item becomes a BannerModel holding its skip URL and image URL.
                model.url = i.skip_url
                model.image_url = i.img_url
                bannerList.add(model)
            }
            // context is null once the fragment is detached, so a response that arrives after that
            // skips the UI update.
            context?.let {
                mBinding?.bannerView?.visibility = View.VISIBLE
                mBinding?.bannerView?.setView(it, bannerList, 20f, 3.28f)
                // Autoplay runs only with two or more items; with exactly one item, playback is
                // stopped.
                if (bannerList.size > 1) {
                    mBinding?.bannerView?.setAutoPlay()
                } else {
                    mBinding?.bannerView?.stopPlay()
                }
                // Only records a click tagged with the dialog title; no navigation is done here.
                mBinding?.bannerView?.clickListener = (object : ItemClickListener<Int> {
                    override fun onItemClick(item: Int) {
                        SensorsTracker.trackerInstance.trackClick(title, "权益中心banner")
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a process restore, it has lost what it was built with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(mContext as Context, R.style.BottomLivingDialog)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Kept so onStart can pin the sheet open; BottomSheetDialog creates its behavior when it
        // is constructed.
        mBehavior = bottomSheetDialog.behavior
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DialogGravityLevelDetailsItemBinding.inflate(inflater, container, false)

        // Must follow the inflate: with mBinding still null, every null-safe binding call in
        // initView would silently do nothing.
        initView()
        initListener()
        return mBinding?.root
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // 底部弹窗的内容容器
        val parent = bottomSheetDialog?.window?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (parent != null) {
            // Clears the container's own background so only the inflated layout's background
            // shows.
            parent.setBackgroundColor(Color.TRANSPARENT)
            // Measures the content view with zero specs, which equal MeasureSpec.UNSPECIFIED, so
            // it takes its natural size.
            view?.measure(0, 0)
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            // On a 2000 px screen this gives 1600 px; the params are assigned back to the
            // container so the new height takes effect.
            val mDialogHeight: Int = (DensityUtils.getScreenHeight(context) * 0.8f).toInt()
            params.height = mDialogHeight
            parent.layoutParams = params
            // With isHideable false, dragging down cannot hide the sheet, and the state is forced
            // to fully expanded.
            mBehavior?.isHideable = false
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * Builds one GravityLevelDetailsBean per threshold in the same pattern and hands it, with a
     * listener, to the matching row view. openLeave becomes true when the member's level is at
     * least the row's level, and leave holds that level. One or more GravityLevelType slots get a
     * name, optional details and a drawable. Calling it again rebuilds every row from the current
     * data.
     */
    fun setData() {
        //10级权益
        val dataFor10 = GravityLevelDetailsBean()
        data?.run {
            // For level 10 exactly the row is marked unlocked; for 9, openLeave keeps the bean's
            // default value.
            if (level >= 10) {
                dataFor10.openLeave = true
            }
        }
        dataFor10.leave = 10
        val dataFor10GravityFor = GravityLevelDetailsBean.GravityLevelType()
        dataFor10GravityFor.name = "解锁专属礼物 · 荣耀王冠"
        dataFor10GravityFor.details = "价值999玫瑰"
        dataFor10GravityFor.int = R.drawable.gravity_leve_10
        dataFor10.gravity_for = dataFor10GravityFor
        // The 10, 25, 35 and 50 rows pass listeners whose callbacks are all empty, so taps on
        // those rows do nothing here.
        mBinding?.gravity10?.setView(
            dataFor10,
            object : GravityLevelDetailsView.GravityClickListener {
                override fun onGravityOneClick() {
                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }
            }
        )
        //20级权益
        val dataFor20 = GravityLevelDetailsBean()
        data?.run {
            if (level >= 20) {
                dataFor20.openLeave = true
            }
        }
        dataFor20.leave = 20
        val dataFor20GravityOne = GravityLevelDetailsBean.GravityLevelType()
        dataFor20GravityOne.name = "开启黄金老铁特权"
        dataFor20GravityOne.details = "权益详情 >"
        dataFor20GravityOne.int = R.drawable.gravithy_level_gold
        // The gravity_one slot is the one whose tap leads to tier details; the 20, 30 and 40 rows
        // fill it.
        dataFor20.gravity_one = dataFor20GravityOne


        val dataFor20GravityTwo = GravityLevelDetailsBean.GravityLevelType()
        dataFor20GravityTwo.name = "解锁多人间进场特效"
        dataFor20GravityTwo.int = R.drawable.gravity_level_room_20
        dataFor20.gravity_two = dataFor20GravityTwo
        mBinding?.gravity20?.setView(
            dataFor20,
            object : GravityLevelDetailsView.GravityClickListener {
                // Records the click, opens NobleVipActivity with index 0, then sends the exposure
                // event; the 30 and 40 rows repeat this with indexes 1 and 2.
                override fun onGravityOneClick() {
                    SensorsTracker.trackerInstance.trackClick(title, "黄金老铁权益详情")
                    // The activity is started from mContext, while the Intent itself is built with
                    // the fragment's context.
                    mContext.startActivity(
                        Intent(context, NobleVipActivity::class.java)
                            .putExtra("nobel_vip_room", true)
                            .putExtra("nobel_vip_currentItem", 0)
                    )
                    getService("黄金老铁权益详情")
                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }
            }
        )


//        25级权益
        val dataFor25 = GravityLevelDetailsBean()
        data?.run {
            if (level >= 25) {
                dataFor25.openLeave = true
            }
        }
        dataFor25.leave = 25
        val dataFor25GravityFor = GravityLevelDetailsBean.GravityLevelType()
        dataFor25GravityFor.name = "解锁专属礼物 · 霓虹超跑"
        dataFor25GravityFor.details = "价值1999玫瑰"
        dataFor25GravityFor.int = R.drawable.gravity_level_25
        dataFor25.gravity_for = dataFor25GravityFor
        mBinding?.gravity25?.setView(
            dataFor25,
            object : GravityLevelDetailsView.GravityClickListener {
                override fun onGravityOneClick() {
                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }
            }
        )
        //30级权益
        val dataFor30 = GravityLevelDetailsBean()
        data?.run {
            if (level >= 30) {
                dataFor30.openLeave = true
            }
        }
        dataFor30.leave = 30
        val dataFor30GravityFor = GravityLevelDetailsBean.GravityLevelType()
        dataFor30GravityFor.name = "开启等级加速"
        dataFor30GravityFor.details = "等级提升速度提高5%"
        dataFor30GravityFor.int = R.drawable.gravity_leve_30
        // The 30 row is the only one that fills gravity_for together with gravity_one and
        // gravity_two.
        dataFor30.gravity_for = dataFor30GravityFor

        val dataFor30GravityOne = GravityLevelDetailsBean.GravityLevelType()
        dataFor30GravityOne.name = "开启铂金老铁特权"
        dataFor30GravityOne.details = "权益详情>"
        dataFor30GravityOne.int = R.drawable.gravity_level_platinum
        dataFor30.gravity_one = dataFor30GravityOne


        val dataFor30GravityTwo = GravityLevelDetailsBean.GravityLevelType()
        dataFor30GravityTwo.name = "解锁多人间进场特效"
        dataFor30GravityTwo.details = ""
        dataFor30GravityTwo.int = R.drawable.gravity_leve_30_bg
        dataFor30.gravity_two = dataFor30GravityTwo
        mBinding?.gravity30?.setView(
            dataFor30,
            object : GravityLevelDetailsView.GravityClickListener {
                override fun onGravityOneClick() {
                    SensorsTracker.trackerInstance.trackClick(title, "铂金老铁权益详情")
                    mContext.startActivity(
                        Intent(context, NobleVipActivity::class.java)
                            .putExtra("nobel_vip_room", true)
                            .putExtra("nobel_vip_currentItem", 1)
                    )
                    getService("铂金老铁权益详情")
                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }
            }
        )
//        35级权益
        val dataFor35 = GravityLevelDetailsBean()
        data?.run {
            if (level >= 35) {
                dataFor35.openLeave = true
            }
        }
        dataFor35.leave = 35
        val dataFor35GravityFor = GravityLevelDetailsBean.GravityLevelType()
        dataFor35GravityFor.name = "解锁专属礼物 · 真爱飞船"
        dataFor35GravityFor.details = "价值9999玫瑰"
        dataFor35GravityFor.int = R.drawable.gravity_level_room_40
        dataFor35.gravity_for = dataFor35GravityFor
        mBinding?.gravity35?.setView(
            dataFor35,
            object : GravityLevelDetailsView.GravityClickListener {
                override fun onGravityOneClick() {
                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }
            }
        )

        //40级权益
        val dataFor40 = GravityLevelDetailsBean()
        data?.run {
            if (level >= 40) {
                dataFor40.openLeave = true
            }
        }
        dataFor40.leave = 40
        val dataFor40GravityOne = GravityLevelDetailsBean.GravityLevelType()
        dataFor40GravityOne.name = "开启钻石老铁特权"
        dataFor40GravityOne.details = "权益详情>"
        dataFor40GravityOne.int = R.drawable.gravity_level_diamond
        dataFor40.gravity_one = dataFor40GravityOne


        val dataFor40GravityTwo = GravityLevelDetailsBean.GravityLevelType()
        dataFor40GravityTwo.name = "解锁专属礼物 · 金龙"
        dataFor40GravityTwo.details = "价值19999玫瑰"
        dataFor40GravityTwo.int = R.drawable.gravity_level_50
        // The 40 row is the only one that fills gravity_oneTwo, and its listener is the only one
        // that also overrides onGravityOneTwoClick.
        dataFor40.gravity_oneTwo = dataFor40GravityTwo

        val dataFor40GravityThree = GravityLevelDetailsBean.GravityLevelType()
        dataFor40GravityThree.name = "解锁多人间进场特效"
        dataFor40GravityThree.details = ""
        dataFor40GravityThree.int = R.drawable.gravity_level_40
        dataFor40.gravity_two = dataFor40GravityThree
        mBinding?.gravity40?.setView(
            dataFor40,
            object : GravityLevelDetailsView.GravityClickListener {
                override fun onGravityOneClick() {
                    SensorsTracker.trackerInstance.trackClick(title, "钻石老铁权益详情")
                    mContext.startActivity(
                        Intent(context, NobleVipActivity::class.java)
                            .putExtra("nobel_vip_room", true)
                            .putExtra("nobel_vip_currentItem", 2)
                    )
                    getService("钻石老铁权益详情")

                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }

                // Left empty, so a tap on the gravity_oneTwo slot does nothing here.
                override fun onGravityOneTwoClick() {
                }
            }
        )

//        50级权益
        val dataFor50 = GravityLevelDetailsBean()
        data?.run {
            if (level >= 50) {
                dataFor50.openLeave = true
            }
        }
        dataFor50.leave = 50
        val dataFor50GravityTwo = GravityLevelDetailsBean.GravityLevelType()
        dataFor50GravityTwo.name = "解锁多人间进场特效"
        dataFor50GravityTwo.details = ""
        dataFor50GravityTwo.int = R.drawable.gravity_level_room_50
        // The 50 row fills only the gravity_two and gravity_three slots.
        dataFor50.gravity_two = dataFor50GravityTwo


        val dataFor50GravityThree = GravityLevelDetailsBean.GravityLevelType()
        dataFor50GravityThree.name = "定制您的专属礼物"
        dataFor50GravityThree.details = "咨询专属客服"
        dataFor50GravityThree.int = R.drawable.gravity_level_icon_50
        dataFor50.gravity_three = dataFor50GravityThree
        mBinding?.gravity50?.setView(
            dataFor50,
            object : GravityLevelDetailsView.GravityClickListener {
                override fun onGravityOneClick() {
                }

                override fun onGravityTwoClick() {
                }

                override fun onGravityThreeClick() {
                }

                override fun onGravityForClick() {
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
