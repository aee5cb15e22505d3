/*
 * Shows the user's lucky box prize history in a full-screen dialog and loads it one page at a
 * time. Pull-to-refresh and load-more on the refresh layout set the page counter and call
 * initData. The API callback then replaces or appends rows, toggles the empty state and stops the
 * refresh indicators. The dialog and its adapter share one ArrayList, so rows added through the
 * adapter are the dialog's own data. Each row binds an item's image, name, a label derived from
 * its reward type, and its formatted time.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import app.media.file.TextUtils2
import app.relation.config.ApiCallback
import app.relation.config.PeachRoomHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.video.bean.LuckieBoxHistory
import com.daltavia.ui.live.video.bean.LuckieBoxHistoryItem
import com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelView
import com.daltavia.ui.live.video.widget.presenterView.LuckieBoxRewardItemView
import com.daltavia.view.common.RefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import me.daltavia.R
import me.daltavia.databinding.LayoutLuckieBoxHistoryDialogBinding
import retrofit2.Response

class LuckieBoxHistoryDialog(context: Context, var boxType: LuckBoxPrizeWheelView.BoxType) : AlertDialog(context) {

    companion object {
        /**
         * Pages are 1-based. Comparing against this value decides whether results replace or
         * append and which loading indicators get stopped.
         */
        val FIRST_PAGE = 1
    }

    var binding: LayoutLuckieBoxHistoryDialogBinding? = null

    /**
     * Written by the refresh listener before each request and read by the callback when results
     * arrive. It is rolled back on failure, so it must not change while a request is in flight.
     */
    private var page: Int = FIRST_PAGE

    /**
     * The adapter receives this exact instance, so the adapter's list and this field are the same
     * object.
     */
    private var list = arrayListOf<LuckieBoxHistoryItem>()

    private var mAdapter: LuckieBoxHistoryAdapter? = null


    private fun initData() {

        PeachRoomHelper.LotteryApi.getLuckieBoxHistory(context, page, object : ApiCallback<LuckieBoxHistory>() {

            override fun onFailure(error: Throwable?) {
                AppMethodBeat.i(287017)
                super.onFailure(error)
                stopRefreshLoad()
                // Steps back to the page that last loaded, so the next load-more asks for the
                // failed page again. The check keeps page from dropping below 1.
                if (page > FIRST_PAGE) {
                    page--
                }
                AppMethodBeat.o(287017)
            }

            override fun onError(response: Response<*>) {
                super.onError(response)
                if (page > FIRST_PAGE) {
                    page--
                }
            }

            override fun onResponse(response: Response<*>?) {
                AppMethodBeat.i(287016)
                super.onResponse(response)
                stopRefreshLoad()
                AppMethodBeat.o(287016)
            }

            override fun onSuccess(data: LuckieBoxHistory?) {
                AppMethodBeat.i(287018)
                super.onSuccess(data)
                // A non-empty page is shown through refreshView. An empty first page shows the
                // empty state. An empty later page leaves the rows already loaded untouched.
                if (data?.prize_list != null && data.prize_list!!.isNotEmpty()) {
                    refreshView(data.prize_list!!)
                    showEmpty(false)
                    stopRefreshLoad()
                } else {
                    if (page == FIRST_PAGE) {
                        showEmpty(true)
                    }
                    stopRefreshLoad()
                }
                AppMethodBeat.o(287018)
            }


        })

    }

    private fun initListeners() {

        findViewById<ImageButton>(R.id.img_back).setOnClickListener {
            hiddenDialog()
        }

        // This outer frame also dismisses on tap, even though setCanceledOnTouchOutside(false) is
        // set in onCreate.
        findViewById<FrameLayout>(R.id.view_dialog).setOnClickListener {
            hiddenDialog()
        }

        findViewById<Button>(R.id.btn_sure).setOnClickListener {
            hiddenDialog()
        }

    }

    private fun initView() {
        binding?.luckboxRecyclerview?.layoutManager = LinearLayoutManager(context)
        // The adapter is created only once and wraps the shared list, so later pages reach the
        // same RecyclerView.
        if (mAdapter == null) {
            mAdapter = LuckieBoxHistoryAdapter(context, boxType, list)
        }
        binding?.luckboxRecyclerview?.adapter = mAdapter
        binding?.refreshLayout?.setOnRefreshListener(object : RefreshLayout.OnRefreshListener {
            override fun onLoadMore() {
                AppMethodBeat.i(287023)
                // The page number goes up before the request and is rolled back on failure but not
                // on an empty result, so after an empty result the next load-more asks for the page after that.
                page++
                initData()
                AppMethodBeat.o(287023)
            }

            override fun onRefresh() {
                AppMethodBeat.i(287024)
                // Resetting to the first page makes refreshView clear the old rows instead of
                // appending to them.
                page = FIRST_PAGE
                initData()
                AppMethodBeat.o(287024)
            }

        })

    }


    /**
     * Page 1 replaces the rows and any later page appends. For example, 10 items on page 1 and
     * then 10 on page 2 give 20 rows, and a later refresh goes back to just page 1's rows.
     */
    private fun refreshView(prizeList: ArrayList<LuckieBoxHistoryItem>) {
        if (page == FIRST_PAGE) {
            mAdapter?.list?.clear()
            mAdapter?.list?.addAll(prizeList)
        } else {
            mAdapter?.list?.addAll(prizeList)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows or hides the empty image and text together. It also switches the confirm button
     * between its two labels.
     */
    private fun showEmpty(show: Boolean) {
        if (show) {
            binding?.ivEmpty?.visibility = View.VISIBLE
            binding?.tvEmpty?.visibility = View.VISIBLE
            binding?.btnSure?.text = "去开宝箱"
        } else {
            binding?.ivEmpty?.visibility = View.GONE
            binding?.tvEmpty?.visibility = View.GONE
            binding?.btnSure?.text = "确认"
        }

    }

    private fun stopRefreshLoad() {
        // A first-page request comes from the initial load or a pull-to-refresh, so both
        // indicators are stopped. Later pages come only from load-more.
        if (page == FIRST_PAGE) {
            binding?.refreshLayout?.stopRefresh()
            binding?.refreshLayout?.stopLoadMore()
        } else {
            binding?.refreshLayout?.stopLoadMore()
        }
    }

    private fun hiddenDialog() {
        // Every dismiss path goes through here, and the guard skips dismiss when the dialog is not
        // showing.
        if (isShowing) {
            dismiss()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(287036)
        super.onCreate(savedInstanceState)
        // A transparent background and a window sized to the screen let the inflated layout,
        // including its tappable outer frame, cover the whole display.
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(
                DensityUtils.getScreenWidth(it.context),
                DensityUtils.getScreenHeight(it.context)
            )
        }
        // The binding must exist before initView, and initView must create the adapter before
        // initData's results reach refreshView. initListeners finds its views only after
        // setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_luckie_box_history_dialog, null, false)
        binding?.root?.let { setContentView(it) }
        initView()
        initData()
        initListeners()
        setCanceledOnTouchOutside(false)
        AppMethodBeat.o(287036)
    }


    class LuckieBoxHistoryAdapter(private val mContext: Context, boxType: LuckBoxPrizeWheelView.BoxType, list: ArrayList<LuckieBoxHistoryItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The same instance as the dialog's list field, so items the dialog adds through this
         * property are counted by getItemCount.
         */
        val list: ArrayList<LuckieBoxHistoryItem>? = list

        override fun getItemCount(): Int {
            AppMethodBeat.i(287006)
            val size = list?.size ?: 0
            AppMethodBeat.o(287006)
            return size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            AppMethodBeat.i(287007)
            // The cast holds because onCreateViewHolder only ever creates LuckieBoxHostoryVH.
            bindItem(holder as LuckieBoxHostoryVH, position)
            AppMethodBeat.o(287007)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            AppMethodBeat.i(287009)
            val vh = inflateViewHolder(parent, viewType)
            AppMethodBeat.o(287009)
            return vh
        }

        fun bindItem(holder: LuckieBoxHostoryVH, position: Int) {
            AppMethodBeat.i(287008)
            // Positions outside the list are skipped, which leaves the holder showing whatever it
            // was bound to before.
            if (list?.isNotEmpty() == true && position < list?.size ?: 0) {
                holder.bind(list!![position])
            }
            AppMethodBeat.o(287008)
        }

        fun inflateViewHolder(parent: ViewGroup, viewType: Int): LuckieBoxHostoryVH {
            AppMethodBeat.i(287010)
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_luckie_box_hostory_item, parent, false)
            val vh = LuckieBoxHostoryVH(mContext, view)
            AppMethodBeat.o(287010)
            return vh
        }

    }

    class LuckieBoxHostoryVH(context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var rewardView: LuckieBoxRewardItemView? = null
        private var nameView: TextView? = null
        private var typeView: TextView? = null
        private var timeView: TextView? = null

        init {
            AppMethodBeat.i(287013)
            rewardView = itemView.findViewById(R.id.reward_item_view)
            nameView = itemView.findViewById(R.id.tv_name)
            typeView = itemView.findViewById(R.id.tv_award_type)
            timeView = itemView.findViewById(R.id.tv_time)
            AppMethodBeat.o(287013)
        }

        /**
         * Expects milliseconds. A new SimpleDateFormat is built on each call, using the device's
         * default locale and time zone.
         */
        fun formatTime(timestamp: Long): String {
            AppMethodBeat.i(287014)
            val date = Date(timestamp)
            val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
            AppMethodBeat.o(287014)
            return simpleDateFormat.format(date)
        }

        fun bind(data: LuckieBoxHistoryItem) {
            AppMethodBeat.i(287015)
            rewardView?.showImage(data.image_url)?.showCount(false)
            nameView?.text = data.reward_name ?: ""
            // Only a reward_type equal to PRIMARY_BOX's typeValue gets the primary label. Every
            // other value, including null, gets the secondary label.
            typeView?.text = if (data.reward_type == LuckBoxPrizeWheelView.BoxType.PRIMARY_BOX.typeValue()) LuckBoxPrizeWheelView.BoxType.primaryLabel() else LuckBoxPrizeWheelView.BoxType.secondaryLabel()
            // Holders are recycled, so the time is cleared first. Otherwise a row with a missing
            // or non-numeric timestamp would keep the previous row's time.
            timeView?.text = ""
            if (!TextUtils2.isEmptyText(data.got_timestamp)) {
                // A non-numeric string yields null and the time stays blank. A value of "1700"
                // becomes 1700000 ms before formatting.
                val timestamp = data.got_timestamp!!.toLongOrNull()
                if (timestamp != null) {
                    // got_timestamp is in seconds
                    val timeStr = formatTime(timestamp * 1000)
                    timeView?.text = timeStr
                }
            }


            AppMethodBeat.o(287015)
        }


    }

}
