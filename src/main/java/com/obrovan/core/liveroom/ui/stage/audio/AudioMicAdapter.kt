/*
 * A RecyclerView adapter over a list of AudioMicSeat. It shows a member holder for Seat entries
 * and an empty-seat holder for every other entry. updateSeats diffs the current list against a new
 * one, so only changed rows are notified. The click listener is wrapped in a WeakReference when
 * each holder is created, so a later setListener call reaches only holders created after it.
 */
package com.obrovan.core.liveroom.ui.stage.audio

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obrovan.core.live.base.databinding.LiveBaseItemAudioMicBinding
import com.obrovan.core.live.base.databinding.LiveBaseItemEmptyMicBinding
import com.obrovan.core.liveroom.repo.bean.AudioMicSeat

import app.common.feature.log.LogManager
import app.core.base.live.ui.mic.listener.OnMicClickListener

import java.lang.ref.WeakReference

class AudioMicAdapter(
    data: List<AudioMicSeat>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_MEMBER = 1
        const val TYPE_EMPTY = 0
    }

    private var listener: OnMicClickListener? = null
    private val TAG: String = AudioMicAdapter::class.java.simpleName

    private var data: List<AudioMicSeat> = data


    fun getData(): List<AudioMicSeat> = data

    fun setListener(listener: OnMicClickListener) {
        this.listener = listener
    }

    fun updateSeats(list: List<AudioMicSeat>) {
        LogManager.logger().v(TAG, "update :: list = ${list.joinToString { it.toString() }}")
        val diffCallback = AudioMicSeatDiffCallback(data, list)
        // Moves are not detected, so a reordered seat shows up as a removal plus an insertion.
        // data must be swapped before dispatching, because the notify calls can rebind rows and
        // binding reads data.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        this.data = list
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Only Seat maps to TYPE_MEMBER, so every other subtype of AudioMicSeat is treated as
        // empty.
        return if (data[position] is AudioMicSeat.Seat) TYPE_MEMBER else TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val seatMember = data[position]
        if (holder is AudioMicHolder) {
            (seatMember as AudioMicSeat.Seat).member?.let {
                holder.bind(it)
            }
        } else if (holder is EmptyAudioMicHolder) {
            seatMember as AudioMicSeat.Empty
            holder.bindSeat(seatMember.seat, seatMember.placeholder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != TYPE_MEMBER) {
            val binding =
                LiveBaseItemEmptyMicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EmptyAudioMicHolder(binding, WeakReference(listener))
        }
        val binding =
            LiveBaseItemAudioMicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AudioMicHolder(binding, WeakReference(listener))
    }

}
