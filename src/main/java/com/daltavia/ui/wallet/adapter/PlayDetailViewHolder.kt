/*
 * Holds the text views of one statistics overview row, looked up once when the holder is built so
 * binding code can set them directly. Each lookup is asserted non-null, so a layout missing any of
 * these ids throws during construction.
 */
package com.daltavia.ui.wallet.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R.id

/**
 * 我的钱包-统计总览内容
 */
class PlayDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val monthText = itemView.findViewById<TextView>(id.tvMonth)!!
    val durationText = itemView.findViewById<TextView>(id.tvDuration)!!
    val totalIncomeText = itemView.findViewById<TextView>(id.tvTotalIncome)!!
    val appraiseIntegralText = itemView.findViewById<TextView>(id.tvAppraiseIntegral)!!
    val praiseRateText = itemView.findViewById<TextView>(id.tvPraiseRate)!!
    val appraiseDetailText = itemView.findViewById<TextView>(id.tvAppraiseDetail)!!
    val everydayDetailText = itemView.findViewById<TextView>(id.tv_everyday_detail)!!
    val masterDurationTitleText = itemView.findViewById<TextView>(id.tvMasterDurationTitle)!!
    val masterDurationText = itemView.findViewById<TextView>(id.tvMasterDuration)!!
}
