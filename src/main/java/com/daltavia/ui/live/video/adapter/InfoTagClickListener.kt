/*
 * Forwards a click on its view to the holder's VIP icon, running that icon's own click handler.
 */
package com.daltavia.ui.live.video.adapter

import android.view.View
import android.widget.ImageView
import com.obrovan.yueai.R

class InfoTagClickListener(private var holder: VideoFriendsMsgRecommendAdapter.MyViewHolder) :
  View.OnClickListener {
  override fun onClick(v: View) {
    holder.v.findViewById<ImageView>(R.id.image_info_vip).performClick()
  }
}
