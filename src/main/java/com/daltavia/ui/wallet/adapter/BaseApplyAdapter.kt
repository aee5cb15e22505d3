/*
 * Binds a fixed list of ApplyModel records into rows whose content depends on the mode given at
 * construction. In MODE_APPLY each row shows the member's avatar and nickname plus a button that
 * opens DetailWebViewActivity with the apply URL for that record, and the row's position is
 * recorded. Every other mode shows the start and due dates and a praise, income and duration
 * summary instead. Callers can read the recorded position through getClickedApprovePosition to
 * learn which row last opened the detail page.
 */
package com.daltavia.ui.wallet.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.feature.config.cache.AppConfigCache
import app.core.feature.wallet.format.MoneyFormatter
import app.media.file.DateUtils
import app.util.ImageLoader
import app.core.util.Logger2
import com.obrovan.yueai.R
import com.daltavia.ui.wallet.model.ApplyModel
import com.daltavia.ui.webview.DetailWebViewActivity
import java.text.DecimalFormat
import me.daltavia.R.id

/**
 * 我的钱包-数据适配器基类
 *
 * */
open class BaseApplyAdapter(
    private val context: Context,
    private val fragment: Fragment?,
    private val mode: Int,
    private val list: List<ApplyModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These mode constants are compared against the constructor's mode. Only MODE_APPLY changes
     * the binding; every other value takes the summary branch.
     */
    companion object {
        private val TAG = BaseApplyAdapter::class.java.simpleName
        const val MODE_APPLY = 1
        const val MODE_CANCEL = 2
        const val MODE_REVIEW = 3
        const val MODE_DONE = 4

        /** The mode of each list: applications in progress can be acted on; the others only show their summary. */
        @JvmStatic fun getModelApplying() = MODE_APPLY
        @JvmStatic fun getModelPassed() = MODE_DONE
        /**
         * getModelSevenTask and getModelThirtyTask both return MODE_REVIEW, so lists built with
         * either one bind the same way.
         */
        @JvmStatic fun getModelSevenTask() = MODE_REVIEW
        @JvmStatic fun getModelThirtyTask() = MODE_REVIEW
    }

    /**
     * Holds the position of the row whose button was last clicked. It stays -1 until the first
     * click and is overwritten by each later click.
     */
    private var clickedApprovePosition = -1

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    fun getClickedApprovePosition(): Int {
        Logger2.d(TAG, "getClickedApprovePosition :: clickedApprovePosition = $clickedApprovePosition")
        return clickedApprovePosition
    }

    override fun getItemCount(): Int = list.size

    /**
     * Holders of other types are left untouched, but onCreateViewHolder only creates
     * ItemViewHolder, so every row passes this check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val applyModel = list[position]
            Logger2.d(TAG, "onBindViewHolder :: model = $mode, applyModel = $applyModel")
            val member = applyModel.member
            // With no member, the avatar falls back to the placeholder drawable and the nickname
            // is cleared, so a recycled row does not keep the previous member's data.
            if (member != null) {
                ImageLoader.getInstance().loadCircleUrl(
                    context, holder.view.findViewById<ImageView>(id.avatarImage), member.avatar_url, R.drawable.daltavia_img_avatar_bg
                )
                holder.view.findViewById<TextView>(id.nicknameText).text = member.nickname
            } else {
                holder.view.findViewById<ImageView>(id.avatarImage).setImageResource(R.drawable.daltavia_img_avatar_bg)
                holder.view.findViewById<TextView>(id.nicknameText).text = ""
            }

            if (mode == MODE_APPLY) {
                holder.view.findViewById<TextView>(id.descText).visibility = View.GONE
                holder.view.findViewById<TextView>(id.rightMainText).visibility = View.GONE
                holder.view.findViewById<Button>(id.button).visibility = View.VISIBLE
                // The position is captured when the row is bound, so the stored value is the
                // adapter position from the row's last bind.
                holder.view.findViewById<Button>(id.button).setOnClickListener {
                    val intent = Intent(context, DetailWebViewActivity::class.java)
                    intent.putExtra("url", AppConfigCache.getApplyUrl() + "&apply_id=" + applyModel.id)
                    // The page is launched with request code 215 through the fragment when one is
                    // given, so the fragment receives the result. Otherwise it is launched through
                    // an Activity context. A plain context opens the page with no result.
                    if (fragment != null) {
                        fragment.startActivityForResult(intent, 215)
                    } else {
                        if (context is Activity) {
                            context.startActivityForResult(intent, 215)
                        } else {
                            context.startActivity(intent)
                        }
                    }
                    clickedApprovePosition = position
                }
            } else {
                // video_duration is split as seconds. For example, 7500 gives liveHour 2 and
                // liveMinute 5, and a missing get_data counts as 0.
                val liveHour = (applyModel.get_data?.video_duration ?: 0L).div(3600).toLong()
                val liveMinute = (applyModel.get_data?.video_duration ?: 0L).rem(3600).div(60)
                // income is treated as hundredths, so 12345 becomes "123.45". This string only
                // goes to the log; the row text uses MoneyFormatter on the raw value.
                val income = DecimalFormat("##.##").format((applyModel.get_data?.income ?: 0).div(100.0))
                Logger2.d(TAG, "onBindViewHolder :: liveHour = $liveHour, liveMinute = $liveMinute, income = $income")
                // Both timestamps are parsed with "yyyy-MM-dd'T'HH:mm:ss" and shown as
                // "yyyy.MM.dd" inside the my_wallet_start_stop_time string.
                holder.view.findViewById<TextView>(id.rightMainText).text = context.getString(R.string.my_wallet_start_stop_time,
                    DateUtils.formatDate(DateUtils.parseDate(applyModel.created_at, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy.MM.dd"),
                    DateUtils.formatDate(DateUtils.parseDate(applyModel.due_date, "yyyy-MM-dd'T'HH:mm:ss"), "yyyy.MM.dd"))
                // The praise count is passed as it is, so it is null when get_data is missing.
                // Only whole hours of the duration are shown.
                holder.view.findViewById<TextView>(id.descText).text =
                    context.getString(R.string.my_wallet_praise_income_duration, applyModel.get_data?.praise_num, MoneyFormatter.formatIncome(applyModel.get_data?.income ?: 0),liveHour)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row layout is inflated with the parent for layout params but not attached, as
        // RecyclerView expects.
        val view: View = LayoutInflater.from(context).inflate(2131428700, parent, false)
        return ItemViewHolder(view)
    }
}
