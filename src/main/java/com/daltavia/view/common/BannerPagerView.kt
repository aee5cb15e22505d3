/*
 * Shows a list of banner images in a ViewPager that loops without end and advances itself every 8
 * seconds, with a row of dots marking the current banner. Callers pass the list through setView,
 * which inflates the layout once and then builds the adapter, the dots and the autoplay timer in
 * that order. The pager's raw positions are mapped to list indexes by modulo on bannerList.size,
 * so the list must not be empty once the adapter exists. The handler, previousPosition and
 * bannerList are shared between the page listener, the adapter and the timer. Window visibility
 * changes stop and restart the timer.
 */
package com.daltavia.view.common

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.BannerModel
import app.core.base.sensors.SensorsTracker
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.core.module.router.ArouterHelper
import app.scheme.SchemeRouter
import app.base.ui.view.listener.ItemClickListener as OnItemClickListener
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils

/**
 * 自动轮播的 Banner view
 */
class BannerPagerView : RelativeLayout {

    private val TAG: String = BannerPagerView::class.java.simpleName
    private var mContext: Context? = null
    /**
     * Stays null until init inflates the layout, and init runs its setup only while it is null, so
     * later setView calls keep the first list and size.
     */
    private var view: View? = null
    private var pagerAdapter: BannerPagerAdapter? = null
    /**
     * Index of the dot that is currently highlighted; it starts at 0 to match the dot that
     * initSeatView highlights first.
     */
    private var previousPosition = 0
    private val bannerList: ArrayList<BannerModel> = ArrayList()
    private val imageRadius: Int = context.resources.getDimensionPixelSize(R.dimen.radius_7dp)
    private val seatImageSize: Int = context.resources.getDimensionPixelSize(R.dimen.image_size_6dp)
    private val seatImageMargin = context.resources.getDimensionPixelSize(R.dimen.margin_width_4dp)
    /**
     * Corner radius in dp for the images; zero or below loads them without rounding.
     */
    private var mCorner = 0f
    private var mComeFrom: String? = null
    /**
     * Set to null by stopPlay and created again by setAutoPlay.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Width to height ratio of the pager; for example, 1080 px wide / 2.46 gives a height of 439
     * px.
     */
    private var mComehight: Float = 2.46f
    var clickListener: OnItemClickListener<Int>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun init(list: List<BannerModel>) {
        if (view == null) {
            view = View.inflate(context, R.layout.daltavia_view_common_banner, this)
            // Falls back to a stored width when the display metrics report 0.
            var screenWidth = resources.displayMetrics.widthPixels
            if (screenWidth == 0) {
                screenWidth = PrefUtils.getScreenWidth(context)
            }
            val margin = resources.getDimensionPixelSize(R.dimen.margin_width_18dp)
            val width = screenWidth
            val height = (screenWidth / mComehight).toInt()
            Logger2.d(TAG, "BannerPagerView -> setView :: widthPixels = $screenWidth, margin = $margin, width = $width, height = $height")
            view?.findViewById<ViewPager>(R.id.viewPager)?.layoutParams?.width = width
            view?.findViewById<ViewPager>(R.id.viewPager)?.layoutParams?.height = height
            bannerList.clear()
            bannerList.addAll(list)
            // The adapter must exist before setAutoPlay, which returns early while pagerAdapter is
            // null.
            initPagerAdapter()
            initSeatView()
            setAutoPlay()
        }
    }

    private fun initPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = BannerPagerAdapter()
            view?.findViewById<ViewPager>(R.id.viewPager)?.adapter = pagerAdapter
            view?.findViewById<ViewPager>(R.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                // Highlights the dot for the new index and resets the previous one, then reports
                // an exposure for it.
                override fun onPageSelected(position: Int) {
                    val actualPosition = position % (bannerList.size)
                    Logger2.d(TAG, "BannerPagerView -> initPagerAdapter :: onPageSelected :: actualPosition = $actualPosition, previousPosition = $previousPosition")
                    if (actualPosition >= 0 && actualPosition < view!!.findViewById<LinearLayout>(R.id.seatLayout).childCount) {
                        (view?.findViewById<LinearLayout>(R.id.seatLayout)?.getChildAt(actualPosition) as ImageView).setImageResource(R.drawable.daltavia_shape_circle_light_gray)
                    }
                    if (previousPosition != actualPosition && previousPosition >= 0 && previousPosition < view!!.findViewById<LinearLayout>(R.id.seatLayout).childCount) {
                        (view?.findViewById<LinearLayout>(R.id.seatLayout)?.getChildAt(previousPosition) as ImageView).setImageResource(R.drawable.daltavia_shape_circle_white)
                    }
                    sensorsReport(actualPosition)
                    previousPosition = actualPosition
                }
            })
        }
        // Starts near the middle of the endless count so the user can swipe both ways, aligned
        // down to a multiple of the list size so it maps to index 0; with 4 banners, 1073741823 -
        // 3 = 1073741820. Because % binds tighter than -, the remainder is taken before the
        // subtraction.
        val currentPosition = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % bannerList.size
        Logger2.d(TAG, "BannerPagerView -> initPagerAdapter :: currentPosition = $currentPosition")
        view?.findViewById<ViewPager>(R.id.viewPager)?.currentItem = currentPosition
    }

    private fun initSeatView() {
        view?.findViewById<LinearLayout>(R.id.seatLayout)?.removeAllViews()
        // One dot per banner; only the first starts light gray, matching the starting position of
        // index 0.
        for (i in 0 until bannerList.size) {
            val view = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(seatImageSize, seatImageSize)
            layoutParams.setMargins(seatImageMargin, 0, seatImageMargin, 0)
            view.layoutParams = layoutParams
            view.setImageResource(if (i != 0) R.drawable.daltavia_shape_circle_white else R.drawable.daltavia_shape_circle_light_gray)
            this.view?.findViewById<LinearLayout>(R.id.seatLayout)?.addView(view)
        }
    }

    /**
     * @param i
     * @param operationType 曝光、点击
     */
    private fun sensorsReport(position: Int, operationType: String? = "曝光") {
        // Reports only when the tracker's page title matches the given tab title, with a 1-based
        // banner number and the image URL as the topic.
        if (position < bannerList.size) {
            val sensorsData = SensorsTracker
            if ("相亲tab" == sensorsData.getPageTitle())
                sensorsData.trackEvent("banner_operation", SensorsModel.build()
                        .banner_number((position + 1).toString())
                        .banner_operation_type(operationType)
                        .title(sensorsData.getPageTitle())
                        .banner_topic(bannerList[position]?.image_url)
                )
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Does nothing before a list is set. It resumes only when both the window and this view
        // are visible, and otherwise stops the timer.
        if (bannerList.isNotEmpty()) {
            if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE) {
                setAutoPlay()
            } else {
                stopPlay()
            }
        }
    }

    fun setAutoPlay() {
        if (view == null || pagerAdapter == null || getVisibility() != View.VISIBLE) {
            return
        }
        if (mHandler == null) {
            mHandler = Handler()
        }

        // Clears pending posts first, so repeated calls never leave more than one timer running.
        mHandler!!.removeCallbacksAndMessages(null)
        mHandler!!.postDelayed(object : Runnable {
            // Each run moves one page forward and posts itself again after 8000 ms. It stops the
            // timer once the check on mContext fails or the layout is gone.
            override fun run() {
                if (ActivityUtils.isAlive(mContext) && view != null) {
                    view?.findViewById<ViewPager>(R.id.viewPager)?.currentItem = view?.findViewById<ViewPager>(R.id.viewPager)?.currentItem!! + 1
                    mHandler?.postDelayed(this, 8000)
                    Logger2.d(TAG, "BannerPagerView -> setAutoPlay :: post delayed inner runnable!")
                } else {
                    Logger2.d(TAG, "BannerPagerView -> setAutoPlay :: stop play inner runnable!")
                    stopPlay()
                }
            }
        }, 8000L)
        Logger2.d(TAG, "BannerPagerView -> setAutoPlay ::")
    }

    fun setComeFrom(comeFrom: String) {
        mComeFrom = comeFrom
    }

    fun setView(mContext: Context, list: List<BannerModel>?) {
        Logger2.d(TAG, "BannerPagerView -> setView :: banner list size = ${list?.size}")
        this.mContext = mContext
        // An empty or null list hides the whole view and skips setup.
        if (list != null && list.isNotEmpty()) {
            visibility = View.VISIBLE
            init(list)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Stores the corner radius and height ratio before setup, because the adapter and the height
     * calculation read them.
     */
    fun setView(mContext: Context, list: List<BannerModel>?, mCorner: Float, mComehight: Float = 2.46f) {
        this.mCorner = mCorner;
        this.mComehight = mComehight
        setView(mContext, list)
    }

    fun stopPlay() {
        Logger2.d(TAG, "BannerPagerView -> stopPlay :: ")
        mHandler?.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    inner class BannerPagerAdapter : PagerAdapter() {

        /**
         * Reports the largest int as the page count so the pager can keep advancing;
         * instantiateItem maps each position back into the list.
         */
        override fun getCount(): Int {
            return Integer.MAX_VALUE
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(context)
            // Raw position modulo the list size; for example, position 1073741821 with 4 banners
            // maps to index 1.
            val actualPosition = position % bannerList.size
            Logger2.d(TAG, "BannerPagerView -> BannerPagerAdapter -> instantiateItem :: position = $position, actualPosition = $actualPosition")
            val model = bannerList[actualPosition]
            if (!TextUtils2.isEmptyText(model.image_url)) {
                if (mCorner <= 0) {
                    ImageLoader.getInstance().loadUrl(context, view, model.image_url)
                } else {
                    ImageLoader.getInstance().loadRoundedUrl(context, view, model.image_url, DensityUtils.dpToPx(mCorner))
                }
            }
            view.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(view)
            view.setOnClickListener {
                // A URL with the app's own scheme goes to SchemeRouter, and any other URL opens in
                // the web view route as page_url. A click report follows, plus a resource click
                // when the URL contains the bubble-setting marker.
                if (!TextUtils2.isEmptyText(model.url)) {
                    if (model.url?.startsWith("daltavia://") == true) {
                        // 路由跳转
                        SchemeRouter(context).parseUri(Uri.parse(model.url))
                    } else {
                        // 内部url跳转
                        ArouterHelper.route("/webview")
                                .appendParam("page_url", model.url)
                                .navigate()
                    }
                    sensorsReport(actualPosition, "点击")
                    if (model.url?.contains("setting_bubbles") == true) {
                        val sensorsData = SensorsTracker
                        sensorsData.trackResourceClick(sensorsData.getPageTitle(), "我页资源位")
                    }
                }
                // The listener is called even when the banner has no URL.
                clickListener?.onItemClick(actualPosition)
            }
            return view;
        }
    }
}
