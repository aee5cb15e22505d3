/*
 * Relative layout that inflates its own child layout once from either constructor. Callers then
 * push an avatar list and an online head count into it through refreshView.
 */
package com.daltavia.ui.live.pk_live.strict

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltavia.view.common.AvatarListView
import me.daltavia.R

class OnlineAvatarView :RelativeLayout{
  constructor(context:Context) : super(context) {
    init()
  }

  private fun init() {
    if (mView == null) {
      mView = View.inflate(context, R.layout.pk_live_online_avatar_layout, this)
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init()
  }
  private var mView: View? = null
  private val list = ArrayList<String>()

  private var MAX_COUNTS = 3

  fun refreshView(list: ArrayList<String>?, count: Int) {
    // ArrayList equality compares contents against the field list, which stays empty, so only an
    // empty list skips reloading the avatars.
    if(list != this.list){
      mView?.findViewById<AvatarListView>(R.id.avatar_view)?.strokeWidth = 0f
      mView?.findViewById<AvatarListView>(R.id.avatar_view)?.addItems(24,24,10,1,list)

    }
    // A count of zero or less keeps the label's previous text, and counts above 999 are capped, so
    // 1500 shows 999+.
    if(count > 0){
      val countStr = if(count > 999) "在线人数 999+人" else "在线人数 ${count}人"
      mView?.findViewById<TextView>(R.id.text_num)?.setText(countStr)
    }
  }
}
