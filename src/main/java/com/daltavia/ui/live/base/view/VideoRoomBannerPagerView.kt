/*
 * Shows a looping, auto-advancing image banner with an optional row of dot indicators. setView
 * stores the context, corner radius and tracking prefix, then init inflates the layout once,
 * copies the banners, attaches or refreshes the adapter, rebuilds the dots and starts the timer.
 * The adapter reports a near-endless page count and maps each page to a banner by modulo. Page
 * changes move the selected dot and, when enabled, report an exposure. A Handler advances the
 * pager every 5000 ms until stopPlay clears it; a click either routes an in-app scheme or opens a
 * web page with room parameters added to its query.
 */
package com.daltavia.ui.live.base.view

import android.content.Context
import android.content.Intent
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
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.widget.view.LuckyBoxDialog
import app.core.base.sensors.SensorsTracker
import app.media.common.CommonUtils2
import app.di.AppUtils
import app.core.ui.live.pk.utils.LiveRoomUtils as PkLiveRoomUtils
import app.core.ui.live.room.action.LiveRoomUtils
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.scheme.SchemeRouter
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PrefUtils
import me.daltavia.R as DaltaviaR

class VideoRoomBannerPagerView : RelativeLayout {
    private val TAG = VideoRoomBannerPagerView::class.java.simpleName
    /**
     * Read in a property initializer, which runs after the superclass constructor, so the context
     * is already set; it is used as the left and right margin of each dot.
     */
    private val seatImageMargin = context.resources.getDimensionPixelSize(R.dimen.margin_width_4dp)
    private var hasDirector = false // 是否展示坐席
    /**
     * Corner radius in dp; zero or below loads plain images, anything larger loads rounded ones.
     */
    private var mCorner = 0f
    /**
     * Set only by setView; the auto-play runnable stops once this context is no longer valid.
     */
    private var mContext: Context? = null
    /**
     * Index in bannerList of the dot that is currently highlighted; it survives a new list, so
     * initSeatView highlights that same index again.
     */
    private var previousPosition = 0
    /**
     * When true, every page selection sends the two exposure events in sensorsReport.
     */
    private var reportShowSensors = false
    /**
     * Stays null until the first init; since the layout is inflated with this view as its root, it
     * then refers to this same layout.
     */
    private var view: View? = null
    private var v3Configuration: V3Configuration? = null

    /**
     * Holds the view's own copy of the banners, so the caller's list can change without affecting
     * the pager.
     */
    private val bannerList = ArrayList<VideoBannerModel.DataBean>()
    private var pagerAdapter: BannerPagerAdapter? = null
    private var itemClickListener: ItemClickListener? = null
    /**
     * stopPlay sets this to null, and setAutoPlay creates a new one before posting again.
     */
    private var mHandler: Handler? = Handler()

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(271130)
        v3Configuration = PrefUtils.getV3Configuration(context)
        initConstructor(context, null)
        AppMethodBeat.o(271130)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(271131)
        v3Configuration = PrefUtils.getV3Configuration(context)
        initConstructor(context, attrs)
        AppMethodBeat.o(271131)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Runs only from setView with a non-empty list, so the modulo lookups in the adapter and page
     * listener never divide by zero on this path.
     */
    private fun init(list: ArrayList<VideoBannerModel.DataBean>, pointSize: Int) {
        AppMethodBeat.i(271135)
        if (view == null) {
            // banner pager layout
            view = inflate(context, 2131428914, this)
        }
        // Clear and refill instead of replacing the reference, because the adapter and page
        // listener read this same list.
        bannerList.clear()
        bannerList.addAll(list)
        Logger2.e(TAG, "init :: banners = ${list.joinToString { it.name ?: "" }}")
        initPagerAdapter()
        // Without the dot row, the seat layout is hidden but its old children are kept; the page
        // listener still checks indices against its child count.
        if (hasDirector) {
            initSeatView(pointSize)
        } else {
            view?.findViewById<LinearLayout>(DaltaviaR.id.seatLayout)?.visibility = View.GONE
        }
        // Restarts the 5000 ms timer, so a new list shows its first change a full interval after
        // it is set.
        setAutoPlay()
        AppMethodBeat.o(271135)
    }

    private fun initConstructor(context: Context, attrs: AttributeSet?) {
        AppMethodBeat.i(271136)
        // Passing null attrs from the one-argument constructor makes both reads below fall back to
        // their defaults: dots shown, no exposure reports.
        val typedArray = context.obtainStyledAttributes(attrs, DaltaviaR.styleable.VideoRoomBannerPagerView, 0, 0)
        // index 0: hasDirector, index 1: reportShowSensors
        hasDirector = typedArray.getBoolean(0, true)
        reportShowSensors = typedArray.getBoolean(1, false)
        // The TypedArray must be recycled once its values have been copied into fields.
        typedArray.recycle()
        AppMethodBeat.o(271136)
    }

    /**
     * The first call creates the adapter and registers one page listener; later calls only notify
     * the existing adapter, so listeners never stack up.
     */
    private fun initPagerAdapter() {
        AppMethodBeat.i(271137)
        val adapter = pagerAdapter
        if (adapter == null) {
            pagerAdapter = BannerPagerAdapter()
            view?.findViewById<ViewPager>(DaltaviaR.id.viewPager)?.adapter = pagerAdapter
            view?.findViewById<ViewPager>(DaltaviaR.id.viewPager)?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    AppMethodBeat.i(271128)
                    // Maps the virtual page back to a banner: with 3 banners, page 7 gives 7 % 3 =
                    // 1.
                    val actualPosition = position % bannerList.size
                    Logger2.d(TAG, "BannerPagerView -> initPagerAdapter :: onPageSelected :: actualPosition = $actualPosition, previousPosition = $previousPosition")
                    if (reportShowSensors && actualPosition in bannerList.indices) {
                        sensorsReport(bannerList[actualPosition])
                    }
                    // The bounds checks skip the dot update when there are fewer dots than
                    // banners, for example when the dot row was never built.
                    if (actualPosition >= 0 && actualPosition < view!!.findViewById<LinearLayout>(DaltaviaR.id.seatLayout).childCount) {
                        (view?.findViewById<LinearLayout>(DaltaviaR.id.seatLayout)?.getChildAt(actualPosition) as ImageView).setImageResource(R.drawable.daltavia_shape_circle_point_select)
                    }
                    // Resets the old dot only when it differs from the new one; otherwise the
                    // select drawable set just above would be undone.
                    if (previousPosition != actualPosition && previousPosition >= 0 &&
                            previousPosition < view!!.findViewById<LinearLayout>(DaltaviaR.id.seatLayout).childCount) {
                        (view?.findViewById<LinearLayout>(DaltaviaR.id.seatLayout)?.getChildAt(
                            previousPosition
                        ) as ImageView).setImageResource(R.drawable.daltavia_shape_circle_point_normal)
                    }
                    previousPosition = actualPosition
                    AppMethodBeat.o(271128)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } else {
            // Because getItemPosition returns POSITION_NONE, this notify rebuilds every live page
            // from the new list.
            adapter.notifyDataSetChanged()
        }
        AppMethodBeat.o(271137)
    }

    /**
     * pointSize is the dot's width and height in pixels; one dot is made per banner.
     */
    private fun initSeatView(pointSize: Int) {
        AppMethodBeat.i(271138)
        Logger2.e(TAG, "initSeatView :: pointSize = $pointSize")
        // Remove the old dots first so that calling init again does not double the row.
        view?.findViewById<LinearLayout>(DaltaviaR.id.seatLayout)?.removeAllViews()
        for (i in bannerList.indices) {
            val imageView = ImageView(context)
            val params = LinearLayout.LayoutParams(pointSize, pointSize)
            params.setMargins(seatImageMargin, 0, seatImageMargin, 0)
            imageView.layoutParams = params
            var seatId = R.drawable.daltavia_shape_circle_point_normal
            // Keeps the highlight on the last selected index, so the dots agree with the page
            // listener after a rebuild.
            if (previousPosition == i) {
                seatId = R.drawable.daltavia_shape_circle_point_select
            }
            imageView.setImageResource(seatId)
            view?.findViewById<LinearLayout>(DaltaviaR.id.seatLayout)?.addView(imageView)
        }
        AppMethodBeat.o(271138)
    }

    /**
     * Sends a banner exposure event followed by a floating-window exposure event.
     */
    private fun sensorsReport(bean: VideoBannerModel.DataBean) {
        AppMethodBeat.i(271140)
        SensorsTracker.trackerInstance.trackEvent("AppBannerView", SensorsModel.build()
            .banner_operation_type("曝光")
            .title(SensorsTracker.trackerInstance.getCurrentPage())
            .banner_skip(bean.skip_url)
            .common_popup_type("礼物面板banner"))

        // The type is the prefix plus the banner order; with the default prefix and order 2, it is
        // that prefix followed by 2.
        SensorsTracker.trackerInstance.trackEvent("floating_window_operation", SensorsModel.build()
            .title(SensorsTracker.trackerInstance.getCurrentPage())
            .floating_window_operation_type("曝光")
            .floating_window_type(sensorsValue + bean.order))
        AppMethodBeat.o(271140)
    }

    /**
     * Pauses the timer when the window or this view is hidden and resumes it when both are
     * visible; with no banners it does nothing.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        AppMethodBeat.i(271139)
        super.onWindowVisibilityChanged(visibility)
        if (bannerList.isNotEmpty()) {
            if (visibility == VISIBLE && this.visibility == VISIBLE) {
                setAutoPlay()
            } else {
                stopPlay()
            }
        }
        Logger2.d(TAG, "$visibility")
        AppMethodBeat.o(271139)
    }

    /**
     * Does nothing before init, while hidden, or with one banner or none, since a single page has
     * nothing to rotate to.
     */
    fun setAutoPlay() {
        AppMethodBeat.i(271141)
        if (view == null || pagerAdapter == null || visibility != VISIBLE || bannerList.size <= 1) {
            AppMethodBeat.o(271141)
            return
        }
        if (mHandler == null) {
            mHandler = Handler()
        }
        // Clearing pending posts first means repeated calls leave only one runnable scheduled.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                AppMethodBeat.i(271129)
                if (ActivityUtils.isContextValid(mContext) && view != null) {
                    view?.findViewById<ViewPager>(DaltaviaR.id.viewPager)?.let {
                        // Moves one virtual page forward; with the endless count the pager wraps
                        // visually, since the modulo maps page n+1 back to banner 0 after the last
                        // one.
                        it.currentItem = view!!.findViewById<ViewPager>(DaltaviaR.id.viewPager).currentItem + 1
                    }
                    // The runnable reposts itself, so playback continues every 5000 ms until
                    // stopPlay or an invalid context ends it.
                    mHandler?.postDelayed(this, 5000L) // 5 seconds
                    Logger2.d(TAG, "BannerPagerView -> setAutoPlay :: post delayed inner runnable!")
                } else {
                    Logger2.d(TAG, "BannerPagerView -> setAutoPlay :: stop play inner runnable!")
                    // Clears and drops the handler, so only a later setAutoPlay call can start
                    // playback again.
                    stopPlay()
                }
                AppMethodBeat.o(271129)
            }
        }, 5000L)
        Logger2.d(TAG, "BannerPagerView -> setAutoPlay ::")
        AppMethodBeat.o(271141)
    }

    /**
     * The height is given in dp and converted to pixels; before the first init the view is null
     * and this call does nothing.
     */
    fun setBannerHeight(height: Float) {
        AppMethodBeat.i(271142)
        val viewPagerParams = view?.findViewById<ViewPager>(DaltaviaR.id.viewPager)?.layoutParams
        viewPagerParams?.height = DensityUtils.dp2px(height)
        // Assigning the params back is what makes the pager lay itself out again at the new
        // height.
        view?.findViewById<ViewPager>(DaltaviaR.id.viewPager)?.layoutParams = viewPagerParams
        AppMethodBeat.o(271142)
    }

    /**
     * Public entry point: the context, corner radius and tracking prefix are stored even when the
     * list is empty.
     */
    fun setView(
        mContext: Context,
        bannerList: ArrayList<VideoBannerModel.DataBean>,
        corner: Float,
        pointSize: Int,
        sensorsValue: String
    ) {
        AppMethodBeat.i(271143)
        mCorner = corner
        this.mContext = mContext
        this.sensorsValue = sensorsValue
        // An empty list hides the view and returns early, leaving any earlier pages and timer in
        // place.
        if (bannerList.isEmpty()) {
            this.visibility = GONE
            AppMethodBeat.o(271143)
            return
        }
        this.visibility = VISIBLE
        init(bannerList, pointSize)
        AppMethodBeat.o(271143)
    }

    /**
     * The handler is set to null after clearing, so a runnable that fires afterwards cannot post
     * itself again.
     */
    fun stopPlay() {
        AppMethodBeat.i(271144)
        Logger2.d(TAG, "BannerPagerView -> stopPlay :: ")
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        AppMethodBeat.o(271144)
    }

    /**
     * Returning true from intercept stops the built-in navigation, but the click event is still
     * tracked.
     */
    interface ItemClickListener {
        fun intercept(dataBean: VideoBannerModel.DataBean?): Boolean
    }

    /**
     * Default prefix for floating-window event types, replaced by each setView call.
     */
    private var sensorsValue = "三方轮播banner"

    inner class BannerPagerAdapter : PagerAdapter() {
        /**
         * instantiateItem returns the ImageView itself as the page key, so comparing by identity
         * is enough here.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            AppMethodBeat.i(271124)
            val viewFromObject = view == `object`
            AppMethodBeat.o(271124)
            return viewFromObject
        }

        /**
         * Each virtual position is reduced modulo the list size, so the pager can keep moving
         * forward without running out of pages.
         */
        override fun getCount(): Int {
            // 设置一个较大的数
            return Int.MAX_VALUE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            AppMethodBeat.i(271121)
            container.removeView(`object` as View)
            AppMethodBeat.o(271121)
        }

        /**
         * Treating every page as gone forces a full rebuild on notifyDataSetChanged, so replaced
         * banners never show stale images.
         */
        override fun getItemPosition(`object`: Any): Int {
            AppMethodBeat.i(271122)
            AppMethodBeat.o(271122)
            return POSITION_NONE
        }

        /**
         * Builds one ImageView per virtual page; ViewPager may also build neighbouring pages, so
         * the exposure events below fire whenever a page is created, not only when it is shown.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            AppMethodBeat.i(271123)
            val iv = ImageView(context)
            val actualPosition = position % bannerList.size
            Logger2.d(TAG, "BannerPagerView -> BannerPagerAdapter -> instantiateItem :: position = $position, actualPosition = $actualPosition")
            val banner = bannerList[actualPosition]
            if (!TextUtils2.isEmptyText(banner.img_url)) {
                // If img_url is empty, no image is loaded, and a click on that page does nothing
                // except the name-based tracking.
                if (mCorner <= 0) {
                    ImageLoader.getInstance().loadUrl(context, iv, banner.img_url)
                } else {
                    ImageLoader.getInstance().loadRoundedUrl(context, iv, banner.img_url, CommonUtils2.dp2px(context, mCorner))
                }
            }
            banner?.let {
                if (it.name == "面板首充") {
                    //礼物面板_1分钱特惠大礼包
                    SensorsTracker.trackerInstance.trackExpose("礼物面板_1分钱特惠大礼包", null, null, null)
                }
            }

            if (banner?.name == "伊对老铁") {
                SensorsTracker.trackerInstance.trackEvent("floating_window_operation", SensorsModel.build()
                    .title(SensorsTracker.trackerInstance.getCurrentPage())
                    .floating_window_operation_type("曝光")
                    .floating_window_type("伊对老铁"))
            }

            iv.scaleType = ImageView.ScaleType.FIT_XY
            container.addView(iv)
            // The listener holds the banner for this page, so each click uses the banner that was
            // shown when the page was created.
            iv.setOnClickListener {
                AppMethodBeat.i(271120)
                if (!TextUtils2.isEmptyText(banner.img_url)) {
                    var intercept = false
                    if (itemClickListener != null) {
                        // Only an explicit true from the listener counts as intercepting; false or
                        // null lets navigation go ahead.
                        intercept = itemClickListener?.intercept(banner) == true
                    }
                    if (!intercept || itemClickListener == null) {
                        // Links with this scheme are handed to the in-app router; every other
                        // link, including a null one, opens in the web view activity.
                        if (banner.skip_url != null && banner.skip_url!!.startsWith("daltavia://")) {
                            SchemeRouter(context).parseUri(Uri.parse(banner.skip_url))
                            Logger2.d(TAG, "instantiateItem :: startsWith , skip = " + banner.skip_url + " ,intercept = false")
                        } else {
                            val intent = Intent(mContext, QuickPayWebViewActivity::class.java)
                            var url = banner.skip_url
                            // 追加场景参数
                            val videoRoom = AppUtils.getVideoRoom(context)
                            // Adds the room parameters to the query. For example, a.html becomes
                            // a.html?cupidId=…; p?a=1 gets an added & before cupidId; a null url
                            // starts a new query with ?cupidId=….
                            if (videoRoom != null) {
                                if (url != null && url.endsWith("html", true)) {
                                    url += "?"
                                } else if (url != null && url.contains("html?") && url.contains("=")) {
                                    url += "&"
                                } else if (url == null || !url.contains("?")) {
                                    // A missing url or one without a query starts a fresh query,
                                    // so the parameters are never glued onto the text "null".
                                    url = (url ?: "") + "?"
                                } else if (!url.endsWith("?") && !url.endsWith("&")) {
                                    url += "&"
                                }
                                url += "cupidId=" + videoRoom.presenterId
                                url += "&room_id=" + videoRoom.room_id
                                url += "&sence=" + LuckyBoxDialog.getSceneName(LuckyBoxDialog.getVideoSceneType(videoRoom))
                            }
                            // When a PK room exists, its parameters are added after any added
                            // earlier: a.html gains ?cupid_id=…, a url ending in cupid_id= has
                            // only the id appended, and in every case the room_id and sence
                            // parameters follow.
                            val pkLiveRoom = LiveRoomUtils.getPkLiveRoom()
                            if (pkLiveRoom != null) {
                                if (url != null && url.endsWith("html", true)) {
                                    url += "?"
                                    url += "cupid_id=" + PkLiveRoomUtils.getCupidId(pkLiveRoom)
                                } else if (url != null && url.endsWith("cupid_id=")) {
                                    url += PkLiveRoomUtils.getCupidId(pkLiveRoom)
                                } else if (url != null && url.contains("html?") && url.contains("=")) {
                                    url += "&"
                                    url += "cupid_id=" + PkLiveRoomUtils.getCupidId(pkLiveRoom)
                                }
                                url += "&room_id=" + pkLiveRoom.room_id
                                url += "&sence=" + LuckyBoxDialog.getSceneName(LuckyBoxDialog.getPkSceneType(pkLiveRoom))
                            }
                            // The same rules apply to the seven-room case; the cupid id comes from
                            // the presenter and can be null, in which case the text null is
                            // appended.
                            val sevenRoom = LiveRoomUtils.getSevenRoom()
                            if (sevenRoom != null) {
                                val cupidId = sevenRoom.presenter?.id
                                if (url != null && url.endsWith("html", true)) {
                                    url += "?"
                                    url += "cupid_id=$cupidId"
                                } else if (url != null && url.endsWith("cupid_id=")) {
                                    url += cupidId
                                } else if (url != null && url.contains("html?") && url.contains("=")) {
                                    url += "&"
                                    url += "cupid_id=$cupidId"
                                }
                                url += "&room_id=" + sevenRoom.room_id
                                url += "&sence=" + LuckyBoxDialog.getSceneName(LuckyBoxDialog.getRoomSceneType(sevenRoom))
                            }
                            // The web view activity reads the finished address from the url extra.
                            intent.putExtra("url", url)
                            mContext?.startActivity(intent)
                            Logger2.d(TAG, "instantiateItem :: skip = " + banner.skip_url + " url = " + url + " ,intercept = false")
                        }
                    } else {
                        Logger2.d(TAG, "instantiateItem :: skip = " + banner.skip_url + " , intercept = true")
                    }

                    // Click tracking runs for every click that reaches this point, whether or not
                    // the listener intercepted it.
                    SensorsTracker.trackerInstance.trackEvent("floating_window_operation", SensorsModel.build()
                        .title(SensorsTracker.trackerInstance.getCurrentPage())
                        .floating_window_operation_type("点击")
                        .floating_window_type(sensorsValue + banner.order))
                }

                // This click event depends only on the banner name, so it is sent even when
                // img_url is empty.
                banner?.let {
                    if (it.name == "面板首充") {
                        SensorsTracker.trackerInstance.trackClick(SensorsTracker.trackerInstance.getCurrentPage(), "礼物面板_1分钱特惠大礼包")
                    }
                }

                AppMethodBeat.o(271120)
            }
            AppMethodBeat.o(271123)
            return iv
        }
    }
}
