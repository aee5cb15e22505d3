/*
 * Keeps the inflated card binding so the adapter can reach each card view through a single field.
 */
package com.daltavia.ui.message.adapter

import androidx.recyclerview.widget.RecyclerView
import me.daltavia.databinding.ItemLayoutRecentVisitorCardBinding

class RecentVisitorCardViewHolder(mBinding: ItemLayoutRecentVisitorCardBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    val binding: ItemLayoutRecentVisitorCardBinding

    init {
        binding = mBinding
    }

}
