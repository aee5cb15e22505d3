/*
 * Fills RecyclerView rows with one PlayDetail each, showing its label, play and master durations,
 * income, an appraisal score, a praise rate and rating counts. onCreateViewHolder inflates a row
 * through createPlayDetailViewHolder, and onBindViewHolder hands each row to bindItem. The
 * showDate flag picks the label: date when true, month when false. When it is false, the first
 * row's month text gets its own centered layout. The month text's inflated layout params and
 * gravity are saved on the first bind and put back on every other row. Each method body sits
 * between AppMethodBeat.i and AppMethodBeat.o calls that share one id.
 */
package com.daltavia.ui.wallet.adapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.wallet.util.MoneyUtil as PermissionUtils
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.wallet.EverydayDetailsActivity
import com.daltavia.ui.wallet.model.PlayDetail
import java.text.DecimalFormat

class PlayDetailsAdapter(val mContext: Context, private val playDetails: List<PlayDetail>?, private val showDate: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The month text's params and gravity as inflated, taken before any row changes them.
    private var monthDefaultsTaken = false
    private var monthParams: LinearLayout.LayoutParams? = null
    private var monthGravity = 0

    fun bindItem(holder: PlayDetailViewHolder, position: Int) {
        AppMethodBeat.i(301071)
        // A null element skips the whole bind and leaves the holder's views showing whatever they
        // held before.
        val playDetail: PlayDetail? = playDetails?.get(position)
        playDetail?.let {
            if (!monthDefaultsTaken) {
                monthDefaultsTaken = true
                monthGravity = holder.monthText.gravity
                // Stores a copy, so the later setLayoutParams on this same holder cannot change
                // the saved defaults.
                monthParams = (holder.monthText.layoutParams as? LinearLayout.LayoutParams)?.let { p -> LinearLayout.LayoutParams(p) }
            }
            // Holders are recycled, so the else branch has to restore the defaults. Without it, a
            // holder reused from row 0 would keep the centered layout.
            if (position == 0 && !showDate) {
                // The margins are raw pixels, not dp.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 5, 0, 15)
                holder.monthText.setLayoutParams(params)
                holder.monthText.setGravity(Gravity.CENTER_HORIZONTAL)
            } else {
                // Each holder gets its own copy, so no two views share one params object.
                monthParams?.let { p -> holder.monthText.setLayoutParams(LinearLayout.LayoutParams(p)) }
                holder.monthText.setGravity(monthGravity)
            }
            holder.monthText.setText(if (showDate) playDetail.date else playDetail.month)
            holder.durationText.setText(mContext.getString(R.string.play_duration,
                    playDetail.video_duration / 3600, ((playDetail.video_duration / 60) % 60)))
            holder.totalIncomeText.setText(mContext.getString(R.string.my_wallet_total_income, PermissionUtils.formatMoney(playDetail.income.toLong())))
            // negative reviews and complaints each count double against the praise
            holder.appraiseIntegralText.setText((playDetail.praise_num - 2 * playDetail.negative_num - 2 * playDetail.complaint_num).toString() + "分")
            // A score_num of zero shows a bare 0 with no percent sign, and the division below is
            // never reached.
            when {
                playDetail.score_num != 0 -> {
                    val format = DecimalFormat("0")
                    holder.praiseRateText.setText(format.format(playDetail.praise_num * 100 / playDetail.score_num) + "%")
                }
                else -> {
                    holder.praiseRateText.setText("0")
                }
            }
            holder.appraiseDetailText.setText(mContext.getString(R.string.appraise_str, playDetail.score_num, playDetail.praise_num, playDetail.ordinary_num, playDetail.negative_num, playDetail.complaint_num))
            holder.everydayDetailText.visibility = if (showDate) View.GONE else View.VISIBLE
            // A new listener is set on every bind and replaces the one from the holder's earlier
            // row. The click therefore sends this row's month and master_duration.
            holder.everydayDetailText.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(301067)
                    val intent = Intent(mContext, EverydayDetailsActivity::class.java)
                    intent.putExtra("month", playDetail.month)
                    intent.putExtra("masterduration", playDetail.master_duration)
                    mContext.startActivity(intent)
                    AppMethodBeat.o(301067)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // The title and the value are hidden together when master_duration is zero or
            // negative. The text is still set below.
            holder.masterDurationTitleText.setVisibility(if (playDetail.master_duration > 0) View.VISIBLE else View.GONE)
            holder.masterDurationText.setVisibility(if (playDetail.master_duration > 0) View.VISIBLE else View.GONE)
            // Hours come from integer division by 3600, and minutes from the remainder. For
            // example, 5400 gives 1 and 30.
            holder.masterDurationText.setText(mContext.getString(R.string.play_duration,
                    (playDetail.master_duration / 3600), ((playDetail.master_duration / 60) % 60)))
        }
        AppMethodBeat.o(301071)
    }

    override fun getItemCount(): Int {
        AppMethodBeat.i(301069)
        val playDetails: List<PlayDetail>? = playDetails
        // A null list gives zero rows, so bindItem is never reached for it.
        val size: Int = playDetails?.size ?: 0
        AppMethodBeat.o(301069)
        return size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(301070)
        // The cast holds because createPlayDetailViewHolder is the only source of holders here.
        bindItem(viewHolder as PlayDetailViewHolder, position)
        AppMethodBeat.o(301070)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(301072)
        val viewHolder = createPlayDetailViewHolder(viewGroup, viewType)
        AppMethodBeat.o(301072)
        return viewHolder
    }

    fun createPlayDetailViewHolder(viewGroup: ViewGroup, viewType: Int): PlayDetailViewHolder {
        AppMethodBeat.i(301073)
        // Passes the parent with attachToRoot false. The row's XML layout params are then resolved
        // against the RecyclerView, which attaches the view itself.
        val view: View = LayoutInflater.from(mContext).inflate(2131427839, viewGroup, false)
        val viewHolder = PlayDetailViewHolder(view)
        AppMethodBeat.o(301073)
        return viewHolder
    }

    init {
        AppMethodBeat.i(301068)
        AppMethodBeat.o(301068)
    }
}
