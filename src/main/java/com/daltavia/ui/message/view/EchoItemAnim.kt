/*
 * A RecyclerView item animator that slides newly added items up into place and finishes change and
 * remove events at once, without animating them. animateAdd hands items whose bottom reaches the
 * parent's bottom edge to DefaultItemAnimator. For the rest it starts its own TranslateAnimation
 * and reports the add as finished from the animation's end callback. Its own paths return false,
 * so RecyclerView does not expect a later runPendingAnimations call for them.
 */
package com.daltavia.ui.message.view

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.core.util.Logger2
import com.tencent.matrix.trace.core.AppMethodBeat

class EchoItemAnim : DefaultItemAnimator() {

    private val tag = "EchoItemAnim"

    override fun animateAdd(viewHolder: RecyclerView.ViewHolder?): Boolean {
        AppMethodBeat.i(
            298620
        )
        Logger2.d(
            tag,
            "animateAdd :: ${viewHolder?.adapterPosition},top:${viewHolder?.itemView?.top}"
        )

        val itemView = viewHolder?.itemView
        val parent = itemView?.parent as? ViewGroup

        // 判断 ViewHolder 是否在可见范围内
        if (itemView?.bottom ?: 0 >= parent?.height ?: 0) {
            Logger2.d(
                tag,
                "animateAdd :: 不在屏幕内，不做动画"
            )
            val animateAdd = super.animateAdd(viewHolder)
            AppMethodBeat.o(298620)
            return animateAdd
        }

        val position = viewHolder?.adapterPosition
        if (parent != null && itemView != null) {

            Logger2.d(
                tag,
                "viewTreeObserver :: position:$position,parent height:${parent.height},target height:${itemView.height},top:${itemView.top}"
            )

            // Worked example: parent height 1000, item top 500, bottom 600. Then distance is 400
            // and fromY is 400, so the item slides from a 400 px offset to 0.
            val distance = parent.height - itemView.bottom

            // Adding this offset to the bottom lands exactly on the parent's bottom edge: 600 +
            // 400 = 1000, so the slide starts with the item resting on that edge.
            val fromY = distance
            // toY is only logged; the animation ends at a zero offset relative to the item itself.
            val toY = itemView.top

            Logger2.d(
                tag,
                "viewTreeObserver :: position:$position,fromY:$fromY,toY:$toY"
            )

            val animation = TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                fromY.toFloat(),
                Animation.RELATIVE_TO_SELF,
                0f
            )
            animation.duration = 2000
            itemView.animation = animation
            // dispatchAddFinished in onAnimationEnd is what tells RecyclerView this add is done,
            // 2000 ms after the start.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    AppMethodBeat.i(
                        298619
                    )
                    dispatchAddFinished(viewHolder)
                    Logger2.d(
                        tag,
                        "onAnimationEnd :: 清除动画"
                    )
                    AppMethodBeat.o(298619)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            animation.start()
            Logger2.d(
                tag,
                "animateAdd :: $position 进行动画"
            )
        }
        AppMethodBeat.o(298620)
        return false
    }



    override fun animateChange(
        holder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        AppMethodBeat.i(
            298621
        )
        Logger2.d(tag, "animateChange :: ")
        // holder is reported as the old item and newHolder as the new one; when both are the same
        // object it is finished once, as the old item.
        if (holder == newHolder) {
            // Recycling cases.
            dispatchChangeFinished(holder, true)
        } else {
            dispatchChangeFinished(holder, true)
            dispatchChangeFinished(newHolder, false)
        }
        AppMethodBeat.o(298621)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        AppMethodBeat.i(
            298622
        )
        Logger2.d(tag, "animateRemove :: ${holder?.adapterPosition}")
        // 移除动画
        dispatchRemoveFinished(holder)
        AppMethodBeat.o(298622)
        return false
    }
}
