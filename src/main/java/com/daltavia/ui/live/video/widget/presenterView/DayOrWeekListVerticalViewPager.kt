/*
 * Shows a vertically paged, endlessly looping list of day or week list entries, one page per
 * entry, and flips pages on a timer while it has more than one entry and is visible. setView is
 * the entry point: a null or empty list hides the view, otherwise the view is made visible and
 * init copies the list, attaches or refreshes the adapter and starts auto play. The adapter
 * reports Int.MAX_VALUE pages and maps each position back onto bannerList by modulo, so scrolling
 * never reaches an end. A java.util.Timer runs BannerTimerTask every 8 seconds; window visibility
 * changes start and stop it, and stopPlay drops the timer so setAutoPlay can build a new one.
 */
package com.daltavia.ui.live.video.widget.presenterView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.live.singleteam2.BannerTimerTask
import app.media.file.TextUtils2
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.DayOrWeekListBean
import me.daltavia.R
import java.util.Timer

class DayOrWeekListVerticalViewPager : VerticalViewPager {
    private val TAG: String = BoostCupidVerticalViewPager::class.java.simpleName
    /**
     * Copy of the list given to setView; instantiateItem divides by its size, so it must hold at
     * least one entry whenever the adapter builds pages.
     */
    private val bannerList = ArrayList<DayOrWeekListBean>()
    /**
     * Created once by initPagerAdapter; later calls only notify it, so the onClick passed first
     * stays the one used by every page.
     */
    private var pagerAdapter: BannerPagerAdapter? = null
    /**
     * Non-null only while auto play is scheduled; setAutoPlay checks it so a second timer is never
     * started on top of a running one.
     */
    private var timer: Timer? = null
    private var mContext: Context? = null
    private var lotteryCount: Int = 0

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(285791)
        AppMethodBeat.o(285791)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        AppMethodBeat.i(285792)
        AppMethodBeat.o(285792)
    }

    inner class BannerPagerAdapter(val onClick: (link: String) -> Unit) : PagerAdapter() {
        init {
            AppMethodBeat.i(285785)
            AppMethodBeat.o(285785)
        }

        override fun getCount(): Int {
            // Reporting Int.MAX_VALUE means the pager never reaches a last page; instantiateItem
            // repeats the real entries by modulo.
            return Int.MAX_VALUE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            AppMethodBeat.i(285789)
            val fromObject = (view === obj)
            AppMethodBeat.o(285789)
            return fromObject
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            AppMethodBeat.i(285788)
            val itemView = View.inflate(context, R.layout.item_lucky_box_prize_banner, null)
            // With 3 entries, position 7 maps to 7 % 3 = 1, the second entry.
            val actualPosition = position % bannerList.size
            Logger2.d(TAG, "$TAG -> instantiateItem :: position = $position, actualPosition = $actualPosition")
            val banner = bannerList[actualPosition]
            if (!TextUtils2.isEmptyText(banner.listName)) {
                val giftNameTV = itemView.findViewById<TextView>(R.id.tvGiftName)
                // The name is followed by "No." and num only when num > 0, so name "Day" with num
                // 2 reads "DayNo.2" and with num 0 just "Day"; an empty name leaves the layout's
                // own text.
                giftNameTV.text = "${banner.listName}${if (banner.num > 0) "No."  + banner.num else ""}"
            }
            container.addView(itemView)
            val baseLayout = itemView.findViewById<RelativeLayout>(R.id.baseLayout)
            baseLayout.setOnClickListener {
                AppMethodBeat.i(285784)
                // A null listName is passed as an empty string.
                onClick(banner.listName ?: "")
                AppMethodBeat.o(285784)
            }
            AppMethodBeat.o(285788)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            AppMethodBeat.i(285786)
            container.removeView(obj as View)
            AppMethodBeat.o(285786)
        }

        override fun getItemPosition(obj: Any): Int {
            AppMethodBeat.i(285787)
            AppMethodBeat.o(285787)
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new list from
            // setView replaces pages already on screen.
            return POSITION_NONE
        }
    }

    private fun init(list: List<DayOrWeekListBean>, onClick: (link: String) -> Unit) {
        AppMethodBeat.i(285795)
        setPageTransformer(false, VerticalPageTransformer())
        bannerList.clear()
        bannerList.addAll(list)
        initPagerAdapter(onClick)
        setAutoPlay()
        AppMethodBeat.o(285795)
    }

    private fun initPagerAdapter(onClick: (link: String) -> Unit) {
        AppMethodBeat.i(285796)
        if (pagerAdapter == null) {
            pagerAdapter = BannerPagerAdapter(onClick)
            adapter = pagerAdapter
        } else {
            pagerAdapter?.notifyDataSetChanged()
        }
        AppMethodBeat.o(285796)
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        AppMethodBeat.i(285797)
        super.onWindowVisibilityChanged(visibility)
        if (bannerList.isNotEmpty()) {
            // Plays only when both the window and this view are visible; any other state cancels
            // the timer. With an empty list nothing changes.
            if (visibility == VISIBLE && getVisibility() == View.VISIBLE) {
                setAutoPlay()
            } else {
                stopPlay()
            }
        }
        Logger2.d(TAG, "$visibility")
        AppMethodBeat.o(285797)
    }

    fun setAutoPlay() {
        AppMethodBeat.i(285798)
        // 多于1个才轮播
        if (bannerList.size > 1) {
            // No adapter or a hidden view schedules nothing; a later visibility change calls this
            // again.
            if (pagerAdapter == null || getVisibility() != View.VISIBLE) {
                AppMethodBeat.o(285798)
                return
            }
            if (timer == null) {
                timer = Timer()
                // First run after 8000 ms, then every 8000 ms at a fixed rate, on the Timer's own
                // background thread.
                timer?.scheduleAtFixedRate(BannerTimerTask(this), 8000, 8000)
            }
            Logger2.d(TAG, "BannerPagerView -> setAutoPlay ::")
        } else {
            // With a single entry any running timer is cancelled, so one page stays still.
            stopPlay()
        }
        AppMethodBeat.o(285798)
    }

    fun setView(mContext: Context, lotteryDrawResultBeanList: List<DayOrWeekListBean>?, onClick: (link: String) -> Unit) {
        AppMethodBeat.i(285799)
        this.mContext = mContext
        this.lotteryCount = lotteryCount
        // A null or empty list only hides the view; bannerList and the adapter keep their previous
        // contents.
        if (lotteryDrawResultBeanList == null || lotteryDrawResultBeanList.isEmpty()) {
            visibility = GONE
        } else {
            setVisibility(View.VISIBLE)
            init(lotteryDrawResultBeanList, onClick)
        }
        AppMethodBeat.o(285799)
    }

    fun stopPlay() {
        AppMethodBeat.i(285800)
        Logger2.d(TAG, "BannerPagerView -> stopPlay :: ")
        timer?.cancel()
        // a cancelled Timer cannot be reused, so let setAutoPlay create a new one
        timer = null
        AppMethodBeat.o(285800)
    }
}
