/*
 * Shows the details of one rose packet, whose id arrives as an intent extra, by fetching it
 * through the API client and filling a header and a list of grab records. onCreate validates the
 * id, stores the source page, wires the list and click listeners, then starts the fetch. The async
 * callback passes the body to notifyDataSetChanged, which fills the header views, refills the
 * shared recordList and notifies the inner adapter. The adapter binds each row through
 * notifyRecordListItem by reading that same list.
 */
package com.daltavia.ui.packets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.yueai.R as AppR
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.ui.live.video.bean.RosePacketRecords
import com.daltavia.ui.packets.bean.RosePacketDetail
import com.daltavia.view.common.Loading

import app.core.base.sensors.SensorsTracker
import app.network.api.ApiClient
import app.media.file.ActivityUtils
import app.media.file.TextUtils2 as TextUtil
import app.util.ImageLoader

import me.daltavia.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class RosePacketDetailActivity : Activity(), View.OnClickListener {

    /**
     * Read from the "from_page" extra; only the value "page_get_rose_packet" makes the header show
     * the caller's own grab result.
     */
    private var fromPage: String? = null
    private lateinit var context: Context
    /**
     * An inner class with no list of its own: it reads recordList on every count and bind, so the
     * list must be changed before the adapter is notified.
     */
    private val recordListAdapter: RecordListAdapter = RecordListAdapter()
    /**
     * Written only by notifyDataSetChanged, which clears and refills it in place so the adapter
     * keeps seeing the same list object.
     */
    private var recordList: ArrayList<RosePacketRecords> = ArrayList()

    /**
     * Shows the loading view, then enqueues the request; Retrofit on Android delivers both
     * callbacks on the main thread, so they can touch views directly.
     */
    private fun getRosePacketDetail(packetId: String) {
        findViewById<Loading>(R.id.loading).show()
        ApiClient.getApi().fetchRosePacketDetail(packetId).enqueue(object : Callback<RosePacketDetail> {
            override fun onResponse(
                call: Call<RosePacketDetail>,
                response: Response<RosePacketDetail>
            ) {
                findViewById<Loading>(R.id.loading).hide()
                // The activity may have finished while the request was in flight; if so the result
                // is dropped and no dialog or view update is attempted.
                if (!ActivityUtils.isContextAlive(context)) {
                    return
                }
                if (response.isSuccessful) {
                    // A successful response can still have a null body; notifyDataSetChanged
                    // returns at once in that case and leaves the screen as laid out.
                    notifyDataSetChanged(response.body())
                } else {
                    ApiClient.showErrorResponse(context, response)
                }
            }

            override fun onFailure(call: Call<RosePacketDetail>, t: Throwable) {
                findViewById<Loading>(R.id.loading).hide()
                if (!ActivityUtils.isContextAlive(context)) {
                    return
                }
                // The message shown means "request failed".
                ApiClient.showErrorMessage(context, "请求失败", t)
            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
            adapter = recordListAdapter
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.leftImg).setOnClickListener(this)
        findViewById<TextView>(R.id.rightText).setOnClickListener(this)
    }

    /**
     * Fills the header from the packet owner, question, optional grab result and counts, then
     * replaces the record rows.
     */
    private fun notifyDataSetChanged(detail: RosePacketDetail?) {
        detail ?: return
        if (null != detail.member) {
            ImageLoader.getInstance().loadCircleUrl(context, findViewById(R.id.avatarImg), detail.member!!.avatar_url, AppR.drawable.daltavia_img_avatar_bg)
            // Only Range.ANYONE gives the "everyone" label; any other range value gives the
            // "guests" label.
            val range = if (detail.range == RosePacketDetail.Range.ANYONE) {
                "全员"
            } else {
                "嘉宾"
            }
            findViewById<TextView>(R.id.packetName).text = getString(AppR.string.rose_packet_name, detail.member!!.nickname, range)
        } else {
            findViewById<ImageView>(R.id.avatarImg).setImageResource(AppR.drawable.daltavia_img_avatar_bg)
            findViewById<TextView>(R.id.packetName).text = ""
        }
        // 问题

        if (TextUtil.isEmptyText(detail.play)) {
            findViewById<TextView>(R.id.questionText).visibility = View.GONE
        } else {
            // Shown only when play is not empty; an empty or missing question hides the line
            // entirely.
            findViewById<TextView>(R.id.questionText).text = getString(AppR.string.rose_packet_detail_question_text, detail.play)
            findViewById<TextView>(R.id.questionText).visibility = View.VISIBLE
        }
        // 从抢红包页面进入时，显示获得的玫瑰数量
        if ("page_get_rose_packet" == fromPage) {
            // A grab_rose above zero shows the count and the save text; zero or less shows the
            // "not got" text instead.
            if (detail.grab_rose > 0) {
                findViewById<LinearLayout>(R.id.getRosesCountLayout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.saveText).visibility = View.VISIBLE
                findViewById<TextView>(R.id.getRoseCount).text = getString(AppR.string.rose_packet_detail_get_rose, detail.grab_rose)
            } else {
                findViewById<TextView>(R.id.noGotText).visibility = View.VISIBLE
            }
        }
        // Received packets are the total minus those left, so count 10 with surplus_count 3 shows
        // 7.
        findViewById<TextView>(R.id.receivedPacketCount).text = getString(AppR.string.rose_packet_detail_received_count, detail.count - detail.surplus_count)
        findViewById<TextView>(R.id.packetCount).text = getString(AppR.string.rose_packet_detail_packet_count, detail.count, detail.rose)
        // Clearing first means a refetch never duplicates rows; when red_packet_records is null
        // the list stays empty.
        recordList.clear()
        detail.red_packet_records?.let {
            recordList.addAll(it)
        }
        recordListAdapter.notifyDataSetChanged()
    }

    /**
     * Binds one row from recordList at the adapter's position, falling back to the default avatar
     * and an empty name when the record has no member.
     */
    private fun notifyRecordListItem(holder: RecordHolder, position: Int) {
        val recordItem: RosePacketRecords = recordList[position]
        if (null != recordItem.member) {
            ImageLoader.getInstance().loadCircleUrl(context, holder.getRootView().findViewById(R.id.avatarImg), recordItem.member!!.avatar_url, AppR.drawable.daltavia_img_avatar_bg)
            holder.getRootView().findViewById<TextView>(R.id.nickname).text = recordItem.member!!.nickname
        } else {
            holder.getRootView().findViewById<ImageView>(R.id.avatarImg).setImageResource(AppR.drawable.daltavia_img_avatar_bg)
            holder.getRootView().findViewById<TextView>(R.id.nickname).text = ""
        }
        // Set both ways on every bind because recycled rows keep the visibility from their
        // previous record.
        holder.getRootView().findViewById<TextView>(R.id.lucky).visibility = if (recordItem.is_luck) View.VISIBLE else View.GONE
        if (TextUtil.isEmptyText(recordItem.created_at)) {
            holder.getRootView().findViewById<TextView>(R.id.gotDate).text = ""
        } else {
            holder.getRootView().findViewById<TextView>(R.id.gotDate).text = recordItem.created_at
        }
        // Uses the same string format as the header's grab count, filled with this record's rose
        // value.
        holder.getRootView().findViewById<TextView>(R.id.getRoseCount).text = getString(AppR.string.rose_packet_detail_get_rose, recordItem.rose)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(2131427433)
        context = this
        // A missing extra becomes "0", and an id of "0" closes the screen before any view is wired
        // or request made.
        val packetId = if (intent.getStringExtra("rose_packet_id") == null) {
            "0"
        } else {
            intent.getStringExtra("rose_packet_id")
        }
        if ("0" == packetId) {
            finish()
            return
        }
        // Must be stored before the fetch starts, since the response handler reads it when
        // choosing what to show.
        fromPage = intent.getStringExtra("from_page")
        initRecyclerView()
        initListener()
        getRosePacketDetail(packetId!!)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.leftImg -> {
                finish()

            }
            // Returns RESULT_OK with an empty Intent, so the caller sees only the result code.
            R.id.rightText -> {
                SensorsTracker.instance.track("发红包")
                // 返回上一页并回传结果
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    inner class RecordListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return recordList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createRecordHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every holder comes from createRecordHolder, so the cast to RecordHolder holds.
            bindRecordItem(holder as RecordHolder, position)
        }

        fun bindRecordItem(holder: RecordHolder, position: Int) {
            notifyRecordListItem(holder, position)
        }

        fun createRecordHolder(group: ViewGroup, viewType: Int): RecordHolder {
            // Passes the parent for layout params but attachToRoot false, because RecyclerView
            // attaches row views itself.
            return RecordHolder(LayoutInflater.from(context).inflate(2131428764, group, false))
        }

    }

    /**
     * Keeps the inflated row view; child views are looked up by id on each bind, not cached.
     */
    inner class RecordHolder(@JvmField val rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun getRootView(): View {
            return rootView
        }
    }
}
