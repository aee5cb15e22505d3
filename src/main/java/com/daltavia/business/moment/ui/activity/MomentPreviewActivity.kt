/*
 * Shows a swipeable preview of a moment. onCreate sets the layout, lets ArouterHelper fill the
 * public fields from the route, and then builds a ViewPager. Its first page is a media preview
 * fragment, and a member detail fragment is added as a second page only when mComeFrom is
 * page_recom_moment. The root ConstraintLayout's bottom margin tracks the navigation bar height
 * through window insets.
 */
package com.daltavia.business.moment.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.adapter.MomentPreviewFragmentAdapter
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.VideoInfo
import app.modules.business.moment.MomentAnalytics
import app.core.module.router.ArouterHelper
import app.shared.core.router.param.serialize.SerializeType as InjectMode
import com.app.core.router.model.route.FragmentRouteParams as FragmentRequest

class MomentPreviewActivity : AppCompatActivity(), OnApplyWindowInsetsListener {

    var img_position: Int = 0

    var container_immersive: Boolean = true

    var container_status_color: Int = Color.BLACK

    /**
     * Defaults to page_recom_moment, so the member detail page is added unless the route supplies
     * another value.
     */
    var mComeFrom: String? = "page_recom_moment"

    var mComeFromPage: String? = null

    var sceneId: String? = null

    var moment : Moment? = null

    var videoInfo : VideoInfo? = null


    /**
     * Fragments come from navigating routes and are added to fgList in order, so the preview
     * precedes the member detail.
     */
    private fun initView() {
        val fragmentManager = supportFragmentManager
        // 动态铺设视图
        (MomentPreviewFragmentAdapter(fragmentManager).apply {
            // 添加 fragment
            val previewRoute = ArouterHelper.build("route://media/previewNew")
            previewRoute.withParam("moment", moment, InjectMode.SERIALIZABLE)
            previewRoute.withParam("video_info", videoInfo, InjectMode.SERIALIZABLE)
            previewRoute.withParam("img_position", img_position)
            previewRoute.withParam("container_status_color", container_status_color)
            previewRoute.withParam("container_immersive", container_immersive)
            // Lets the preview scroll to the member detail only when that page is actually added
            // below.
            previewRoute.withParam("can_scroll_to_member_detail", mComeFrom == "page_recom_moment")
            previewRoute.withParam("come_from_page", mComeFromPage)
            previewRoute.withParam("scene_id", sceneId)
            // The fragment route options carry request code 217 and this activity as host.
            previewRoute.withOptions(FragmentRequest(requestCode = 217, activity = this@MomentPreviewActivity))
            (previewRoute.navigate() as? Fragment)?.let { fgList.add(it) }
            if (mComeFrom == "page_recom_moment") {
                // 个人详情
                val detailRoute = ArouterHelper.build("/member/detailfragmentB")
                // With no moment or no member, target_id is passed as null; recommend_id is
                // likewise null without a moment.
                detailRoute.withParam("target_id", moment?.member?.id)
                detailRoute.withParam("detail_from", mComeFrom)
                detailRoute.withParam("recommend_id", moment?.recomId)
                detailRoute.withParam("pre_load", true)
                detailRoute.withParam("is_member_detail", true)
                (detailRoute.navigate() as? Fragment)?.let { fgList.add(it) }
            }
        }).let {
            findViewById<ViewPager>(R.id.viewPager).adapter = it
        }
    }

    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat?): WindowInsetsCompat {
        MomentAnalytics.logger.v(
            "moment_preview",
            "onApplyWindowInsets called -- ${v == null} -- ${insets == null}"
        )
        try {
            // The height is the bottom minus the top of the navigation bar insets; for example,
            // bottom 48 and top 0 give 48, and missing insets give 0.
            val navigationBarHeight = insets?.getInsets(WindowInsetsCompat.Type.navigationBars()).let {
                it?.let {
                    it.bottom - it.top
                } ?: 0
            }
            findViewById<ConstraintLayout>(R.id.root).let{
                with (it.layoutParams as ViewGroup.MarginLayoutParams) {
                    // The layout params are reassigned only when the margin changes, so repeated
                    // inset dispatches don't request a new layout each time.
                    if (bottomMargin != navigationBarHeight) {
                        bottomMargin = navigationBarHeight
                        it.layoutParams = this
                    }
                }
            }
            MomentAnalytics.logger.d("moment_preview", "onApplyWindowInsets---$navigationBarHeight")
        }catch (e : Exception) {

        }
        return ViewCompat.onApplyWindowInsets(v!!, insets!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            setContentView(R.layout.moment_fragment_preview_wrapper)
            // Injection must come before initView, which reads the injected fields; setContentView
            // must come first too, because initView looks up the ViewPager.
            ArouterHelper.inject(this)
        initView()

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<ConstraintLayout>(R.id.root), this)
    }
}
