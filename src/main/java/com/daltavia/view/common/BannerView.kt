/*
 * Shows a list of BannerVipBean items as a paging banner carousel, with a row of dot indicators
 * under it and an automatic page turn every 8 seconds. A caller passes data through setView. An
 * empty or null list hides the view; otherwise init runs, and its setup (inflate, size the pager,
 * copy the data, build the adapter and dots, start auto-play) happens only while view is still
 * null. The adapter reports Int.MAX_VALUE pages and maps each page to a banner by taking the
 * position modulo the list size, so paging appears endless. A single Handler drives auto-play;
 * stopPlay and window visibility changes cancel it.
 */
package com.daltavia.view.common

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daltavia.model.config.BannerType
import com.daltavia.model.config.BannerVipBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.SayHiCardListActivity
import com.daltavia.ui.message.SayHiListFragment
import app.base.core.image.loader.ImageUtils
import app.core.base.track.ActionTracker
import app.core.base.track.SourceTracker
import base.core.common.navigation.DialogLauncher
import app.base.ui.view.listener.ItemClickListener
import app.media.file.ActivityUtils
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import app.util.PageRouter
import app.util.PrefUtils
import me.daltavia.R

class BannerView : RelativeLayout {
    private val TAG = BannerPagerView::class.java.simpleName
    /**
     * Banners being shown, filled only inside init. The adapter and page listener divide by its
     * size, so it has to be non-empty before the adapter exists; setView's empty-list guard keeps
     * that true.
     */
    private val bannerList: ArrayList<BannerVipBean>
    private var pagerAdapter: BannerPagerAdapter? = null

    private val imageRadius: Int = context.resources.getDimensionPixelSize(R.dimen.radius_7dp)
    /**
     * Side length and left/right margin of each indicator dot built in initSeatView.
     */
    private val seatImageSize: Int = context.resources.getDimensionPixelSize(R.dimen.image_size_6dp)
    private val seatImageMargin: Int = context.resources.getDimensionPixelSize(R.dimen.margin_width_4dp)
    var clickListener: ItemClickListener<Int>? = null
    var mCurrentMember: CurrentMember? = null
    /**
     * Real banner index of the dot currently highlighted, so the next page change knows which dot
     * to dim.
     */
    private var previousPosition = 0
    private var mComeFrom: String? = null
    private var mCorner = 0f
    /**
     * Posts the auto-advance runnable. stopPlay sets it to null, and setAutoPlay then creates a
     * new one.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Context given to setView; the auto-play runnable checks it through
     * ActivityUtils.isContextAlive, and pages load images with it.
     */
    private var mContext: Context? = null
    /**
     * Root of the inflated layout; null means init has not done its setup yet, and setAutoPlay
     * refuses to start while it is null.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        bannerList = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bannerList = ArrayList()
    }

    /**
     * Sizes the pager to the screen width minus 32dp, with height = width / 1.76. Example: 1080 px
     * wide at density 3 gives 1080 - 96 = 984 px wide and 984 / 1.76 = 559 px high. The margin
     * value is only logged.
     */
    private fun init(dataList: List<BannerVipBean>, position: Int = 0) {
        mCurrentMember = ExtCurrentMember.mine(context)
        if (view == null) {
            view = inflate(context, R.layout.daltavia_banner_viewpage, this)
            var widthPixels = resources.displayMetrics.widthPixels
            // Falls back to the stored screen width when display metrics report zero.
            if (widthPixels == 0) {
                widthPixels = PrefUtils.getScreenWidth(context)
            }
            val margin = resources.getDimensionPixelSize(R.dimen.margin_width_18dp)
            val width = widthPixels - DensityUtils.dip2px(32f)

            //获取View的高度
            val height = (width / 1.76).toInt()
            Logger2.d(TAG, "BannerPagerView -> setView :: widthPixels = " + widthPixels +
                    ", margin = " + margin + ", width = " + width + ", height = " + height)
            view!!.findViewById<ViewPager>(R.id.viewPager).layoutParams.width = width
            view!!.findViewById<ViewPager>(R.id.viewPager).layoutParams.height = height
            // The data must be copied before initPagerAdapter runs, because its start-position
            // math takes a modulo by bannerList.size.
            bannerList.clear()
            bannerList.addAll(dataList)
            initPagerAdapter(position)
            initSeatView(position)
            setAutoPlay()
        }
    }

    /**
     * Creates the adapter and page listener only once, then moves the pager near the middle of its
     * huge range so the user can swipe far in both directions. Int.MAX_VALUE / 2 is 1073741823;
     * with 4 banners the remainder is 3, giving 1073741820. That is a multiple of the size, so
     * adding position lands on banner number position.
     */
    private fun initPagerAdapter(position: Int = 0) {
        if (pagerAdapter == null) {
            pagerAdapter = BannerPagerAdapter()
            view!!.findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
            view!!.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(currentPosition: Int) {
                    // Converts the virtual page to a banner index; for example, page 1073741821
                    // with 4 banners gives 1.
                    val actualPosition = currentPosition % bannerList.size
                    Logger2.d(TAG, "BannerPagerView -> initPagerAdapter :: onPageSelected :: " +
                            "actualPosition = $actualPosition, previousPosition = $previousPosition")
                    // The bounds check stops getChildAt from going past the dots actually built in
                    // seatLayout.
                    if (actualPosition >= 0 && actualPosition < view?.findViewById<LinearLayout>(R.id.seatLayout)!!.childCount) {
                        (view?.findViewById<LinearLayout>(R.id.seatLayout)!!.getChildAt(actualPosition) as ImageView)
                            .setImageResource(R.drawable.daltavia_shape_vircle_vip)
                    }
                    // Dims the old dot only when the page really changed, so the new dot is not
                    // reset to gray.
                    if (previousPosition != actualPosition && previousPosition >= 0 && previousPosition < view?.findViewById<LinearLayout>(R.id.seatLayout)!!.childCount) {
                        (view?.findViewById<LinearLayout>(R.id.seatLayout)!!.getChildAt(previousPosition) as ImageView)
                            .setImageResource(R.drawable.daltavia_shape_circle_light_gray)
                    }
                    //神策上报
                    sensorsReport(actualPosition)
                    // Stores the index so the next onPageSelected dims the right dot.
                    previousPosition = actualPosition
                }
            })
        }
        //making the viewpager middle
        val currentPosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % bannerList.size
        Logger2.d(TAG, "BannerPagerView -> initPagerAdapter :: currentPosition = $currentPosition")
        view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = currentPosition + position
    }

    /**
     * 展示点指示器
     *
     */
    private fun initSeatView(position: Int = 0) {
        //实现viewpager下方的展示位点view
        view?.findViewById<LinearLayout>(R.id.seatLayout)!!.removeAllViews()
        // Builds one dot per banner after seatLayout has been cleared. The dot at position gets
        // the highlighted drawable and all others get light gray, which matches the page that
        // initPagerAdapter selected.
        for (i in 0..bannerList.size - 1) {
            val imageView = ImageView(context)
            val seatLayoutParams = LinearLayout.LayoutParams(seatImageSize, seatImageSize)
            seatLayoutParams.setMargins(seatImageMargin, 0, seatImageMargin, 0) //设置间距
            imageView.layoutParams = seatLayoutParams
            if (i == position) {
                imageView.setImageResource(R.drawable.daltavia_shape_vircle_vip)
            } else {
                imageView.setImageResource(R.drawable.daltavia_shape_circle_light_gray)
            }
            view?.findViewById<LinearLayout>(R.id.seatLayout)!!.addView(imageView)
        }
    }

    /**
     * banner 曝光上报
     *
     * @param position
     */
    private fun sensorsReport(position: Int, isPlay: String? = "曝光") {
        val size = bannerList.size
    }

    /**
     * 个人详情页
     *
     * @param context
     * @param targetId
     */
    fun memberDetail(context: Context?, targetId: String?) {
        // Puts the member id under "target_id" and lets PageRouter set the target class. Nothing
        // starts if context is null.
        val intent = Intent()
        intent.putExtra("target_id", targetId)
        PageRouter.setMemberDetailClass(context, intent)
        context?.startActivity(intent)
    }

    /**
     * Restarts auto-play only when both the window and this view are visible and there is data;
     * otherwise it stops. setAutoPlay clears pending callbacks first, so repeated visibility
     * events do not stack runnables.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // 窗口不可见时停止轮播
        if (bannerList.isNotEmpty()) {
            if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE) {
                setAutoPlay()
            } else {
                stopPlay()
            }
        }
        Logger2.d(TAG, visibility.toString())
    }

    /**
     * 每 8 秒自动翻到下一页
     */
    fun setAutoPlay() {
        // Does nothing before init has built the pager, or while the view is hidden.
        if (view == null || pagerAdapter == null || getVisibility() != View.VISIBLE) {
            return
        }
        // stopPlay leaves the handler null, so a fresh one is created here.
        if (mHandler == null) {
            mHandler = Handler()
        }
        // Clears any earlier chain so only one auto-advance runnable is ever pending.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                // Each run either stops everything, when the context is gone or the view is null,
                // or moves one page forward and reposts itself with another 8000 ms delay. Because
                // the pager starts near the middle of its range, a +1 step keeps going forward
                // indefinitely in practice.
                if (!ActivityUtils.isContextAlive(mContext) || view == null) {
                    Logger2.d(TAG, "BannerPagerView -> setAutoPlay :: stop play inner runnable!")
                    stopPlay()
                } else {
                    view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = view!!.findViewById<ViewPager>(R.id.viewPager).currentItem + 1
                    mHandler?.postDelayed(this, 8000)
                    Logger2.d(TAG, "BannerPagerView -> setAutoPlay :: post delayed inner runnable!")
                }
            }
        }, 8000)
        Logger2.d(TAG, "BannerPagerView -> setAutoPlay ::")
    }

    /**
     * set page come from
     *
     * @param comeFrom
     */
    fun setComeFrom(comeFrom: String) {
        mComeFrom = comeFrom
    }

    fun setView(mContext: Context, dataList: List<BannerVipBean>?, cornerNotUse: Float, position: Int = 0) {
        // Stores the corner value, then takes the same path as the overload without it.
        mCorner = cornerNotUse
        setView(mContext, dataList, position)
    }

    /**
     * Saves the context before anything else so the runnable and image loading can use it. A null
     * or empty list hides the banner and returns without touching existing pages or the handler.
     */
    fun setView(mContext: Context, dataList: List<BannerVipBean>?, position: Int = 0) {
        Logger2.d(TAG, "BannerPagerView -> setView :: banner list size = " + dataList?.size)
        this.mContext = mContext
        if (dataList == null || dataList.isEmpty()) {
            setVisibility(View.GONE)
            return
        }
        // Visibility is set before init because setAutoPlay inside init returns early unless the
        // view is VISIBLE.
        setVisibility(View.VISIBLE)
        init(dataList, position)
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        Logger2.d(TAG, "BannerPagerView -> stopPlay :: ")
        // Drops every pending auto-advance; nulling the handler also makes the runnable's own
        // mHandler?.postDelayed a no-op.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * 适配器
     */
    internal inner class BannerPagerAdapter : PagerAdapter() {
        /**
         * A very large count lets the pager keep moving in either direction; instantiateItem maps
         * each position back with a modulo.
         */
        override fun getCount(): Int {
            return Int.MAX_VALUE
        }

        /**
         * instantiateItem returns the page view itself as the key object, so identity comparison
         * is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        /**
         * Removes a page view when the pager discards that position.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Inflates a new page for every instantiated position, with no reuse. It loads the
         * background with 15dp rounded top corners, sets the title, and parses content as HTML
         * only when it is present.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater.from(context).inflate(R.layout.daltavia_banner_layout, null)
            val actualPosition = position % bannerList.size
            val bannerVipBean = bannerList[actualPosition]
            ImageLoader.getInstance().loadUrlTopRounded(mContext,
                    itemView.findViewById<ImageView>(R.id.iv_bg), bannerVipBean.image_url, DensityUtils.dip2px(15f))
            itemView.findViewById<TextView?>(R.id.tv_title)?.text = bannerVipBean.title
            if (bannerVipBean.content != null) {
                itemView.findViewById<TextView?>(R.id.tv_content)?.text =
                    Html.fromHtml(bannerVipBean.content)
            }

            // Repeats init's width and height math so avatar sizes and offsets scale with the
            // pager size.
            var widthPixels = resources.displayMetrics.widthPixels
            if (widthPixels == 0) {
                widthPixels = PrefUtils.getScreenWidth(context)
            }
            widthPixels -= DensityUtils.dip2px(32f)
            //获取View的高度
            val height = (widthPixels / 1.76).toInt()

            // Visitor banners show up to three avatars from list: index 0 in the center, then 1 on
            // the left and 2 on the right, each only when the list holds more entries than that
            // index. With width 984 and height 559, the center is 984/6 = 164 px, the sides are
            // 984/7.5 = 131 px, the top margin is 559/2.87 = 194 px and the side margins are
            // 984/4.18 = 235 px.
            if (bannerVipBean.type == BannerType.VISITORS_TYPE) {
                val imageSize = widthPixels / 6
                if (bannerVipBean?.list?.size ?: 0 > 0) {
                    itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.visibility = View.VISIBLE
                    itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams?.height = imageSize
                    itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams?.width = imageSize
                    // 设置距离顶部的距离
                    val centerLayoutParams = itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams
                    if (centerLayoutParams != null && centerLayoutParams is ConstraintLayout.LayoutParams) {
                        centerLayoutParams.topMargin = (height / 2.87).toInt()
                        itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams = centerLayoutParams
                    }
                    itemView.findViewById<TextView?>(R.id.tv_center_time)?.visibility = View.VISIBLE
                    ImageUtils.loadImage(itemView.findViewById<ImageView?>(R.id.iv_center_avatar),
                        bannerVipBean?.list?.get(0)?.member?.avatar_url, isCircle = true)
                    // When TextUtils2.isEmptyText reports the time as empty, an empty string is
                    // shown instead.
                    val content = if (TextUtils2.isEmptyText(bannerVipBean?.list?.get(0)?.created_at)) "" else
                        bannerVipBean?.list?.get(0)?.created_at
                    itemView.findViewById<TextView?>(R.id.tv_center_time)?.text = content
                    // Tapping the avatar opens member detail for that entry's member id.
                    itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.setOnClickListener {
                        memberDetail(context, bannerVipBean?.list?.get(0)?.member?.id)
                    }
                }
                if (bannerVipBean?.list?.size ?: 0 > 1) {
                    val imageLeftSize = (widthPixels / 7.5).toInt()
                    itemView.findViewById<ImageView?>(R.id.iv_left_avatar)?.visibility = View.VISIBLE
                    val leftLayoutParams = itemView.findViewById<ImageView?>(R.id.iv_left_avatar)?.layoutParams
                    if (leftLayoutParams != null && leftLayoutParams is ConstraintLayout.LayoutParams) {
                        leftLayoutParams.topMargin = (height / 2.87).toInt()
                        leftLayoutParams.leftMargin = (widthPixels / 4.18).toInt()
                        itemView.findViewById<ImageView?>(R.id.iv_left_avatar)?.layoutParams = leftLayoutParams
                    }
                    itemView.findViewById<ImageView?>(R.id.iv_left_avatar)?.layoutParams?.height = imageLeftSize
                    itemView.findViewById<ImageView?>(R.id.iv_left_avatar)?.layoutParams?.width = imageLeftSize
                    itemView.findViewById<TextView?>(R.id.tv_left_time)?.visibility = View.VISIBLE
                    ImageUtils.loadImage(itemView.findViewById<ImageView?>(R.id.iv_left_avatar),
                        bannerVipBean?.list?.get(1)?.member?.avatar_url, isCircle = true)
                    val content = if (TextUtils2.isEmptyText(bannerVipBean?.list?.get(1)?.created_at)) "" else
                        bannerVipBean?.list?.get(1)?.created_at
                    itemView.findViewById<TextView?>(R.id.tv_left_time)?.text = content
                    itemView.findViewById<ImageView?>(R.id.iv_left_avatar)?.setOnClickListener {
                        memberDetail(context, bannerVipBean?.list?.get(1)?.member?.id)
                    }
                }
                if (bannerVipBean?.list?.size ?: 0 > 2) {
                    val imageRightSize = (widthPixels / 7.5).toInt()
                    itemView.findViewById<ImageView?>(R.id.iv_right_avatar)?.layoutParams?.height = imageRightSize
                    itemView.findViewById<ImageView?>(R.id.iv_right_avatar)?.layoutParams?.width = imageRightSize
                    val rightLayoutParams = itemView.findViewById<ImageView?>(R.id.iv_right_avatar)?.layoutParams
                    if (rightLayoutParams != null && rightLayoutParams is ConstraintLayout.LayoutParams) {
                        rightLayoutParams.topMargin = (height / 2.87).toInt()
                        rightLayoutParams.rightMargin = (widthPixels / 4.18).toInt()
                        itemView.findViewById<ImageView?>(R.id.iv_right_avatar)?.layoutParams = rightLayoutParams
                    }
                    itemView.findViewById<ImageView?>(R.id.iv_right_avatar)?.visibility = View.VISIBLE
                    itemView.findViewById<TextView?>(R.id.tv_right_time)?.visibility = View.VISIBLE
                    ImageUtils.loadImage(itemView.findViewById<ImageView?>(R.id.iv_right_avatar),
                        bannerVipBean?.list?.get(2)?.member?.avatar_url, isCircle = true)
                    val content = if (TextUtils2.isEmptyText(bannerVipBean?.list?.get(2)?.created_at)) "" else
                        bannerVipBean?.list?.get(2)?.created_at
                    itemView.findViewById<TextView?>(R.id.tv_right_time)?.text = content
                    itemView.findViewById<ImageView?>(R.id.iv_right_avatar)?.setOnClickListener {
                        memberDetail(context, bannerVipBean?.list?.get(2)?.member?.id)
                    }
                }
            } else if (bannerVipBean.type == BannerType.LIKE_ME_TYPE) {
                val imageSize = widthPixels / 6
                itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams?.height = imageSize
                itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams?.width = imageSize

                // 设置距离顶部的距离
                val centerLayoutParams = itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams
                if (centerLayoutParams != null && centerLayoutParams is ConstraintLayout.LayoutParams) {
                    centerLayoutParams.topMargin = (height / 2.87).toInt()
                    itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.layoutParams = centerLayoutParams
                }
                itemView.findViewById<ImageView?>(R.id.iv_center_avatar)?.visibility = View.VISIBLE
                ImageUtils.loadImage(itemView.findViewById<ImageView?>(R.id.iv_center_avatar), mCurrentMember?.avatar_url, isCircle = true)
            }
            // Only like-me pages react to a tap: they record page and source tracking, then open
            // SayHiCardListActivity with an empty conversation_id for male members, or show
            // SayHiListFragment as a dialog otherwise. This includes the case where mCurrentMember
            // is null.
            itemView.setOnClickListener {
                if (bannerVipBean.type == BannerType.LIKE_ME_TYPE) {
                    ActionTracker.PageTracker.track(ActionTracker.PageName.LIKE_ME)
                    SourceTracker.apply {
                        setPrimary(SourceTracker.Source.LIKE_ME.value())
                        setSecondary(SourceTracker.Source.OTHER.value())
                    }
                    if (mCurrentMember?.isMale() == true) {
                        val gotoSayHelloListIntent = Intent(context, SayHiCardListActivity::class.java)
                        gotoSayHelloListIntent.putExtra("conversation_id", "")
                        context.startActivity(gotoSayHelloListIntent)
                    } else {
                        DialogLauncher.show(context, SayHiListFragment::class.java)
                    }
                }
            }
            // The same view is added and returned, which is what isViewFromObject and destroyItem
            // rely on.
            container.addView(itemView)
            return itemView
        }
    }
}
