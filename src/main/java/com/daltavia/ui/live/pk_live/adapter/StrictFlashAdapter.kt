/*
 * Shows a list of QuickRoomMembers pairs, each row holding a circular avatar for member on the
 * left and for target on the right, with a placeholder drawable when a URL is empty. The rows come
 * from the members field. A tap reports the tapped side's id through the onClick function given to
 * the constructor.
 */
package com.daltavia.ui.live.pk_live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.base.image.loader.ImageLoader
import app.common.feature.log.LogManager
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.pk_live.bean.QuickRoomMembers
import me.daltavia.databinding.StrictFlashAdapterItemBinding
import java.util.ArrayList

class StrictFlashAdapter(onClick: (String?) -> Unit) :
  RecyclerView.Adapter<StrictFlashAdapter.ItemHolder>() {

  /**
   * Replaced from outside. A null list counts as zero rows, and the adapter does not notify
   * itself, so callers must trigger a refresh after assigning it.
   */
  var members: ArrayList<QuickRoomMembers>? = null

  val onItemClick: (String?) -> Unit = onClick

  override fun getItemCount(): Int {
    AppMethodBeat.i(278697)
    val size = members?.size ?: 0
    AppMethodBeat.o(278697)
    return size
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ItemHolder {
    AppMethodBeat.i(278701)
    val binding = StrictFlashAdapterItemBinding.inflate(
      LayoutInflater.from(
          parent.context), parent, false
    )
    val holder = ItemHolder(binding)
    AppMethodBeat.o(278701)
    return holder
  }

  override fun onBindViewHolder(holder: ItemHolder, position: Int) {
    AppMethodBeat.i(278699)
    // A null members list gives a null bean, and both sides then take the placeholder.
    val bean = members?.get(position)
    LogManager.getInstance().i("StrictFlashAdapter", "onBindViewHolder :   position = $position bean = ${bean != null}")

    if (TextUtils2.isEmptyText(bean?.member?.avatar_url)) {
      holder.binding.imageLeft?.setImageResource(R.drawable.strict_image_bg)
    } else {
      holder.binding.imageLeft.run {
        ImageLoader.loadImage(this, bean?.member?.avatar_url, R.drawable.strict_image_bg, circle = true)
      }
    }
    if (TextUtils2.isEmptyText(bean?.target?.avatar_url)) {
      holder.binding.imageRight?.setImageResource(R.drawable.strict_image_bg)
    } else {
      holder.binding.imageRight.run {
        ImageLoader.loadImage(this, bean?.target?.avatar_url, R.drawable.strict_image_bg, circle = true)
      }
    }
    holder.binding.imageLeft.setOnClickListener {
      // A side with no avatar URL reports an empty string rather than its id, so the callback can
      // tell a placeholder slot from a real member.
      onItemClick(if (TextUtils2.isEmptyText(bean?.member?.avatar_url)) "" else bean?.member?.id)
    }
    holder.binding.imageRight.setOnClickListener {
      onItemClick(if (TextUtils2.isEmptyText(bean?.target?.avatar_url)) "" else bean?.target?.id)
    }
    AppMethodBeat.o(278699)
  }

  inner class ItemHolder(val binding: StrictFlashAdapterItemBinding) :
    RecyclerView.ViewHolder(binding.root)
}
