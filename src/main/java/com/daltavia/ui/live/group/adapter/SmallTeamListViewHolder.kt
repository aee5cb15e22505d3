/*
 * Caches the six views of one small-team list row so an adapter can bind them without repeated
 * lookups.
 */
package com.daltavia.ui.live.group.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.daltavia.R

class SmallTeamListViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every field has a non-null type, so a row layout that lacks any of these ids throws when the
     * holder is built.
     */
    var mainLayout: RelativeLayout = itemView.findViewById(R.id.rlMain)
    var avatarImage: ImageView = itemView.findViewById(R.id.ivAvatar)
    var smallTeamTag: TextView = itemView.findViewById(R.id.tv_my_small_team_tag)
    var genderAndAge: TextView = itemView.findViewById(R.id.tvGenderAndAge)
    var nickName: TextView = itemView.findViewById(R.id.tvNickName)
    var distanceOnlineNum: TextView = itemView.findViewById(R.id.tvDistanceOnlineNum)
}
