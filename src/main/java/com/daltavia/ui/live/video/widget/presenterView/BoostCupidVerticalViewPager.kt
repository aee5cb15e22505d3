/*
 * Shows a vertically paging, auto-advancing banner of gift items. setView stores the role, count
 * and listener, hides the view when there is no data, and otherwise copies the list into
 * bannerList and calls init. init installs the adapter once and only refreshes it on later calls,
 * then starts the timer. The adapter reports an endless page count and maps each page back into
 * bannerList by remainder. A Timer runs an AutoPlayTask built with this view; stopPlay tears both
 * down, and onWindowVisibilityChanged starts or stops them as the window's visibility changes.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.base.live.single.team.boost.cupid.AutoPlayTask
import app.live.singleteam2.BoostRole
import app.media.file.TextUtils2
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.ui.live.video.bean.BoostCupidGiftItem
import java.util.Timer
import java.util.TimerTask

class BoostCupidVerticalViewPager : VerticalViewPager {

    private val TAG = BoostCupidVerticalViewPager::class.java.simpleName

    private var lotteryCount = 0

    private lateinit var mContext: Context

    private var pagerAdapter: BannerPagerAdapter? = null

    private var role: BoostRole? = null

    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    private var onClickListener: BoostCupidEntryView.BoostCupidClickListener? = null

    /**
     * Holds a copy of the latest non-empty data. The adapter reads it on every page build, so it
     * is cleared and refilled in place rather than replaced.
     */
    private val bannerList: ArrayList<BoostCupidGiftItem> = ArrayList()

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    /**
     * 初始化
     */
    private fun init(
        data: List<BoostCupidGiftItem>
    ) {
        setPageTransformer(false, VerticalPageTransformer())
        bannerList.clear()

        bannerList.addAll(data)
        initPagerAdapter()
        setAutoPlay()
    }

    private fun initPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = BannerPagerAdapter()
            adapter = pagerAdapter
        } else {
            // Second and later calls keep the same adapter. Because getItemPosition returns
            // POSITION_NONE, this refresh rebuilds every page with the new list.
            pagerAdapter!!.notifyDataSetChanged()
        }
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // With no banners loaded, window changes neither start nor stop the timer.
        if (bannerList.isNotEmpty()) {
            if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE) {
                setAutoPlay()
            } else {
                stopPlay()
            }
        }
        Logger2.d(TAG, "$visibility")
    }

    /**
     * 设置自动播放
     */
    fun setAutoPlay() {

        // Before the first non-empty setView there is no adapter, so nothing is scheduled.
        if (pagerAdapter == null || getVisibility() != View.VISIBLE) {
            return
        }
        if (timerTask == null) {
            timerTask = AutoPlayTask(this)
        }
        // Scheduling happens only when the timer is missing, so repeated calls do not stack
        // schedules. The task first runs after 1000 ms and then every 8000 ms.
        if (timer == null) {
            timer = Timer()
            timer?.scheduleAtFixedRate(timerTask, 1000, 8000)
        }
        Logger2.d(TAG, "BannerPagerView -> setAutoPlay ::")
    }

    fun setView(
        role: BoostRole?,
        mContext: Context,
        data: List<BoostCupidGiftItem>?,
        lotteryCount: Int,
        onClickListener: BoostCupidEntryView.BoostCupidClickListener?
    ) {
        this.mContext = mContext
        this.role = role
        this.lotteryCount = lotteryCount

        // Null or empty data hides the view and returns before init and before the listener is
        // stored, so any earlier listener stays in place.
        if (data.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        init(data)
        this.onClickListener = onClickListener
    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        Logger2.d(TAG, "BannerPagerView -> stopPlay :: ")
        if (timer != null) {
            timer!!.cancel()
        }
        // Both fields are cleared because a cancelled Timer or TimerTask cannot be scheduled
        // again; setAutoPlay then builds fresh ones.
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    /**
     * 轮播适配器
     */
    inner class BannerPagerAdapter : PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(context, R.layout.rv_red_envelope_item, null)
            // bannerList is never empty while the adapter exists, since init is reached only with
            // non-empty data. For example, position 7 with 3 items gives index 1.
            val actualPosition = position % (bannerList.size)
            Logger2.d(
                TAG,
                TAG + " -> instantiateItem :: position = " + position + ", actualPosition = " + actualPosition
            )
            val item = bannerList[actualPosition]
            // 取上一项，首项时取末项
            val reward: BoostCupidGiftItem =
                if (actualPosition == 0) bannerList[bannerList.size - 1] else bannerList[actualPosition - 1]
            if (item != null) {
                if (!TextUtils2.isEmptyText(item.gift_image)) {
                    ImageLoader.getInstance().loadUrlWithPlaceholder(
                        context,
                        view.findViewById(me.daltavia.R.id.ivGiftImg),
                        item.gift_image,
                        R.drawable.daltavia_img_reward_roses_icon
                    )
                    if (onClickListener != null) {
                        onClickListener!!.onGiftItemClick(reward)
                    }
                }
            }
            container.addView(view)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (onClickListener != null) {
                        onClickListener!!.onRedEnvelopeClick()
                    }
                }
            })
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            // An effectively endless count lets paging keep going forward past the last item,
            // which the remainder in instantiateItem wraps back to the start.
            return Int.MAX_VALUE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }
}
