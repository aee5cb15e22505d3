/*
 * Shows a list of banner beans in a ViewPager with an optional row of dot indicators, and advances
 * the page every five seconds. setData is the entry point. An empty list hides the view; otherwise
 * initView refills mList, builds the adapter and page listener once (later calls only notify it),
 * rebuilds the dots and restarts the timer. The page listener maps each pager position onto mList
 * with a modulo and moves the selected dot drawable from the old index to the new one. Corner, dot
 * size and dot-row setters apply on the next setData, while setListener also updates an adapter
 * that already exists.
 */
package com.daltavia.business.gift.view.panel.banner

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.daltavia.business.gift.common.bean.GiftBannerBean
import com.daltavia.business.gift.view.panel.R
import com.daltavia.business.gift.view.panel.databinding.GiftViewBannerPagerBinding
import app.gift.tracking.GiftSensorsTracker
import app.modules.gift.base.common.panel.GiftBanner
import app.base.core.common.utils.ActivityStateUtils
import app.core.common.log.Logger3
import shared.module.core.utils.density.DensityUtil
import app.media.file.DensityUtils

/** 礼物面板轮播 banner，可显示位置指示点并定时自动切换 */
class GiftBannerPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    GiftBanner {
    private val TAG = "GiftBannerPagerView"
    private var mAdapter: GiftBannerAdapter? = null
    /**
     * Bound to the looper of the thread that builds the view; stopPlay sets it to null and
     * setAutoPlay creates it again.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Index into mList of the dot currently drawn as selected; onPageSelected and initSeatView
     * store only values already reduced modulo the list size.
     */
    private var mPreviousPosition: Int = 0
    private val mList = ArrayList<GiftBannerBean>()
    private var mListener: GiftBanner.GiftBannerListener? = null
    private var mSensorsValue = "三方轮播banner"
    /**
     * Width and height in pixels of each dot, passed to initSeatView by setData.
     */
    private var mPointSize = DensityUtils.dp2px(4)
    private val mSeatImageMargin = DensityUtils.dp2px(4)
    /**
     * Read only when the adapter is first created, so later setCorner calls do not reach an
     * existing adapter.
     */
    private var mCorner = 5f

    private var _binding: GiftViewBannerPagerBinding? = null

    private val binding: GiftViewBannerPagerBinding
        get() = _binding!!

    /**
     * Whether the dot row is built; initialised from the XML attribute, default true.
     */
    private var mHasDirector = true

    /** 是否上报流量曝光 sensors 埋点(不是点击) */
    private var mReportShowSensors = false

    init {
        _binding = GiftViewBannerPagerBinding.inflate(LayoutInflater.from(context), this, true)
        // The typed array must be recycled after reading, as done below.
        val a = context.obtainStyledAttributes(attrs, R.styleable.GiftBannerPagerView, 0, 0)
        mHasDirector = a.getBoolean(R.styleable.GiftBannerPagerView_gift_banner_hasDirector, true)
        mReportShowSensors =
            a.getBoolean(R.styleable.GiftBannerPagerView_gift_banner_reportShowSensors, false)
        a.recycle()
    }

    private fun initPagerAdapter() {
        if (mAdapter == null) {
            // Created only on the first call; afterwards initView has already refilled mList and
            // the else branch just notifies the adapter.
            mAdapter = GiftBannerAdapter(mCorner, mList, mListener)
            binding.viewPager?.adapter = mAdapter
            binding.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Example: with 3 banners, pager position 7 gives 7 % 3 = 1, so the second
                    // banner and second dot are used.
                    val realPosition = position % mList.size
                    Logger3.info(
                        TAG,
                        "BannerPagerView -> initPagerAdapter :: onPageSelected :: actualPosition = $realPosition, previousPosition = $mPreviousPosition"
                    )
                    // Exposure tracking runs on every selection while enabled; the label is
                    // mSensorsValue followed by the item's order, e.g. order 2 appends "2".
                    if (mReportShowSensors && realPosition in mList.indices) {
                        val item = mList[realPosition]
                        GiftSensorsTracker.trackGiftBanner(item.skip_url, mSensorsValue + item.order)
                    }
                    if (realPosition >= 0) {
                        // The child count check skips dot updates when the dot row holds fewer
                        // views than the list, as when the row was never built.
                        if (realPosition < binding.seatLayout!!.childCount) {
                            (binding.seatLayout?.getChildAt(realPosition) as ImageView).setImageResource(
                                R.drawable.gift_shape_circle_point_select
                            )
                        }
                    }

                    // Skipped when the index did not change, since resetting the old dot would
                    // clear the one just selected.
                    if (mPreviousPosition != realPosition) {
                        if (mPreviousPosition >= 0) {
                            if (mPreviousPosition < binding.seatLayout!!.childCount) {
                                (binding.seatLayout?.getChildAt(mPreviousPosition) as ImageView).setImageResource(
                                    R.drawable.gift_shape_circle_point_normal
                                )
                            }
                        }
                    }
                    mPreviousPosition = realPosition
                }
            })
        } else {
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun initSeatView(size: Int) {
        // Old dots are dropped so the row has exactly one dot per item in the new list.
        binding.seatLayout?.removeAllViews()
        // Example: if the pager shows position 5 and the new list has 2 items, mPreviousPosition
        // becomes 1 and dot 1 is drawn selected.
        if (mList.isNotEmpty()) mPreviousPosition = (binding.viewPager?.currentItem ?: 0) % mList.size
        for (i in mList.indices) {
            val img = ImageView(context)
            val param = LinearLayout.LayoutParams(size, size)
            param.setMargins(mSeatImageMargin, 0, mSeatImageMargin, 0) //左，上，右，下
            img.layoutParams = param
            var seatImage: Int = R.drawable.gift_shape_circle_point_normal
            // Dots are rebuilt from mPreviousPosition, taken from the page now shown mapped into
            // the current list, so the selection matches the visible banner after a refresh.
            if (mPreviousPosition == i) {
                seatImage = R.drawable.gift_shape_circle_point_select
            }
            img.setImageResource(seatImage)
            binding.seatLayout?.addView(img)
        }
    }

    private fun initView(list: List<GiftBannerBean>, size: Int) {
        // The list is replaced in place rather than reassigned.
        mList.clear()
        mList.addAll(list)
        Logger3.debug("LiveVideoActivity2", "init ::$list")
        initPagerAdapter()
        if (mHasDirector) {
            initSeatView(size)
            Logger3.verbose(TAG, "init :: hasDirector = $mHasDirector")
        } else {
            // The dot row is only hidden here; existing dots are not removed.
            binding.seatLayout?.visibility = GONE
        }
        //定时切换
        setAutoPlay()
    }

    private fun setAutoPlay() {
        // Any pending advance is cancelled first, so repeated setData calls never leave two timers
        // running.
        mHandler?.removeCallbacksAndMessages(null)
        if (binding == null || mAdapter == null || visibility != VISIBLE || mList.size <= 1) return
        // Needed after stopPlay, which leaves the handler null.
        if (mHandler == null) mHandler = Handler()
        mHandler?.removeCallbacksAndMessages(null)
        // The runnable reposts itself after each advance, giving one page move every interval
        // until the activity is no longer valid or stopPlay runs.
        mHandler?.postDelayed(object : Runnable {
            override fun run() {
                if (ActivityStateUtils.isActivityValid(context) && binding != null) {
                    // Moves one page forward; onPageSelected then maps the growing position back
                    // into the list.
                    binding.viewPager?.currentItem = binding.viewPager!!.currentItem + 1
                    mHandler?.postDelayed(this, SPASH_RESOURCE_INTERVAlTIME)
                    Logger3.info(TAG, "BannerPagerView -> setAutoPlay :: post delayed inner runnable!")
                } else {
                    Logger3.info(TAG, "BannerPagerView -> setAutoPlay :: stop play inner runnable!")
                    // Once stopped, only a later setData call starts the timer again.
                    stopPlay()
                }
            }
        }, SPASH_RESOURCE_INTERVAlTIME)
        Logger3.info(TAG, "BannerPagerView -> setAutoPlay ::")
    }

    override fun hide() {
        // Only changes visibility; a running timer is cancelled by stopPlay, not here.
        visibility = GONE
    }

    override fun <T : GiftBannerBean?> setData(list: List<T>?) {
        // Data is ignored entirely when the hosting activity is no longer valid.
        if (!ActivityStateUtils.isActivityValid(context)) return
        // An empty list hides the banner; a non-empty list makes it visible before initView runs.
        if (list?.isEmpty() == true) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        list?.let { initView(it as List<GiftBannerBean>, mPointSize) }
    }

    override fun setListener(listener: GiftBanner.GiftBannerListener?) {
        mListener = listener
        // Also updates an adapter built by an earlier setData.
        mAdapter?.listener = listener
    }

    fun show() {
        visibility = VISIBLE
    }

    fun refresh() {
    }

    fun set(sensorsValue: String) {
        mSensorsValue = sensorsValue
    }

    fun setPointSize(size: Int) {
        mPointSize = size
    }

    fun setCorner(corner: Float) {
        mCorner = corner
    }

    fun setISReportShowSensors(isReport: Boolean) {
        mReportShowSensors = isReport
    }

    fun setHasDirector(hasDirector: Boolean) {
        mHasDirector = hasDirector
    }

    /** 设置 banner 高 */
    fun setBannerHeight(height: Float) {
        val params = binding.viewPager?.layoutParams
        // The height argument is in dp and converted to pixels before being applied.
        params?.height = DensityUtil.dip2px(height)
        binding.viewPager?.layoutParams = params
    }

    fun stopPlay() {
        //停止轮播
        Logger3.info(TAG, "BannerPagerView -> stopPlay :: ")
        mHandler?.removeCallbacksAndMessages(null)
        // Clearing the handler makes the next setAutoPlay create a new one.
        mHandler = null
    }

    /**
     * The interval constant is the delay in milliseconds between automatic page advances.
     */
    companion object {
        //多张轮播图
        private const val SPASH_RESOURCE_INTERVAlTIME: Long = 5000
    }
}
