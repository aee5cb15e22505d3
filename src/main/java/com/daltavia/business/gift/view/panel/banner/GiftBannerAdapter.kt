/*
 * Feeds a ViewPager with banner images as an endless carousel. Each page position maps onto
 * bannerList by modulo, and each page is a new ImageView that loads the banner image, with rounded
 * corners when radius is positive. A click on a page passes the banner to listener and records a
 * tracking event named trackPrefix plus the banner's order. The page object is the view itself,
 * and getItemPosition returns POSITION_NONE, so every notifyDataSetChanged rebuilds all pages.
 */
package com.daltavia.business.gift.view.panel.banner

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.core.base.image.loader.ImageLoader
import app.core.common.log.Logger3
import app.media.file.DensityUtils
import app.modules.gift.base.common.panel.GiftBanner
import app.gift.tracking.GiftSensorsTracker
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.gift.common.bean.GiftBannerBean

class GiftBannerAdapter(
    var radius: Float,
    var bannerList: ArrayList<GiftBannerBean>?,
    var listener: GiftBanner.GiftBannerListener?
) : PagerAdapter() {

    /**
     * Tag for the Logger3 calls in instantiateItem.
     */
    private val tag: String = GiftBannerAdapter::class.java.simpleName

    /**
     * Joined with the banner's order to name the click event, so order 2 gives the prefix followed
     * by "2".
     */
    var trackPrefix = "三方轮播banner"

    override fun getCount(): Int {
        // The huge count lets the pager keep scrolling in either direction, because
        // instantiateItem wraps each position back into the list.
        return Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        AppMethodBeat.i(251248)
        // This holds because instantiateItem returns the ImageView itself as the page key.
        var result = view === `object`
        AppMethodBeat.o(251248)
        return result
    }

    override fun getItemPosition(`object`: Any): Int {
        AppMethodBeat.i(251246)
        // POSITION_NONE makes ViewPager destroy and re-create every page on notifyDataSetChanged,
        // so edits to bannerList show up.
        var result = POSITION_NONE
        AppMethodBeat.o(251246)
        return result
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        AppMethodBeat.i(251247)
        val imageView = ImageView(container.context)
        // 图片使用的实际位置序号
        val actualPosition = position % (bannerList?.size ?: 0)
        Logger3.info(tag, "BannerPagerView -> BannerPagerAdapter -> instantiateItem :: position = $position, actualPosition = $actualPosition")
        // For example, with 3 banners, position 7 gives 7 % 3 = 1, which is the second banner.
        val banner = if (!bannerList.isNullOrEmpty()) bannerList!![actualPosition] else null
        // 只有在加载非空处理
        if (!TextUtils.isEmpty(banner?.img_url)) {
            // radius is in dp and converted with dp2px; zero or a negative value loads the image
            // without corners.
            if (radius <= 0) {
                // 加载无圆心图片
                ImageLoader.loadImage(imageView, banner?.img_url)
            } else {
                // 加载有圆心图片
                ImageLoader.loadImage(
                    imageView,
                    banner?.img_url,
                    radius = DensityUtils.dp2px(radius)
                )
            }
        }

        // The first-charge exposure is tracked each time a page for this banner is created, so
        // scrolling past it again counts again.
        if (banner?.name == "面板首充") {
            GiftSensorsTracker.trackFirstChargeExpose()
        }

        imageView.run {
            scaleType = ImageView.ScaleType.FIT_XY
            container.addView(imageView)
            // The click hands over the banner captured when the page was built, which may be null,
            // and then tracks it.
            setOnClickListener @SensorsDataInstrumented { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(251243)
                listener?.onBannerClick(banner)
                GiftSensorsTracker.trackFloatingWindowClick(banner, "$trackPrefix${banner?.order}")
                AppMethodBeat.o(251243)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        AppMethodBeat.o(251247)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        AppMethodBeat.i(251245)
        // The cast holds because each page object is the ImageView that instantiateItem added to
        // the container.
        container.removeView(`object` as View)
        AppMethodBeat.o(251245)
    }
}
