/*
 * Lists audience audio mic members in a RecyclerView. setData diffs the current list against the
 * new one with AudienceMicDiffCallback and dispatches only the resulting changes. Each holder
 * receives a weak reference to the listener at creation time.
 */
package com.obrovan.core.liveroom.ui.stage.audiencemic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.feature.log.LogManager
import app.core.base.live.ui.mic.listener.OnMicClickListener as ItemActionListener
import com.obrovan.core.live.base.databinding.LiveBaseItemAudienceAudioMicBinding
import com.obrovan.core.liveroom.repo.bean.RtcMember
import java.lang.ref.WeakReference

/**
 * 观众端音频麦位适配器
 */
class AudienceAudioMicAdapter(data: List<RtcMember>) : RecyclerView.Adapter<AudienceMicHolder>() {

    private val logTag = AudienceAudioMicAdapter::class.java.simpleName

    private var data: List<RtcMember> = data

    private var listener: ItemActionListener? = null

    fun getData(): List<RtcMember> {
        return data
    }

    fun setListener(listener: ItemActionListener) {
        this.listener = listener
    }

    /**
     * The diff must be computed against the old list before data is swapped, and dispatch must
     * come after the swap so getItemCount and onBindViewHolder read the new list. Passing false
     * for move detection reports a moved member as a removal plus an insertion.
     */
    fun setData(newData: List<RtcMember>) {
        LogManager.getLogger().v(logTag, "update :: list = ${newData.joinToString { "${it.nickname}:speaking=${it.speaking}/role=${it.extra?.roles}" }}")

        val diffResult = DiffUtil.calculateDiff(
            AudienceMicDiffCallback(
                oldData = data,
                newData = newData
            ),
            false
        )

        data = newData
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AudienceMicHolder, position: Int) {
        holder.bindMember(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceMicHolder {
        val binding = LiveBaseItemAudienceAudioMicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The reference is taken when the holder is created, so setListener must be called before
        // holders exist for them to see it.
        return AudienceMicHolder(
            binding = binding,
            listenerRef = WeakReference(listener)
        )
    }
}
