/*
 * Shows a member's tags in up to two trait slots (tag1, tag2) and two hobby slots (tag3, tag4),
 * and stays hidden unless at least one slot is filled. The layout is inflated once during
 * construction and kept in view. Each notifyTags call first hides every slot, then refills the
 * slots from the member's tag_list in list order.
 */
package com.daltavia.ui.member_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.base.view.NewBlockListView
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R

class MemberDetailTagsView : LinearLayout {
    /**
     * Set by init from either constructor and later read with !! in notifyTags, so it is non-null
     * whenever notifyTags runs.
     */
    private var view: View? = null

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(292491)
        init()
        AppMethodBeat.o(292491)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(292492)
        init()
        AppMethodBeat.o(292492)
    }

    private fun init() {
        AppMethodBeat.i(292495)
        view = inflate(context, R.layout.member_detail_tags_layout, this)
        val tagsLayout: NewBlockListView = view!!.findViewById(R.id.tagsLayout)
        // The block list's own header is never shown, and the whole view starts gone until
        // notifyTags places a tag.
        tagsLayout.headerLayout.visibility = GONE
        visibility = GONE
        AppMethodBeat.o(292495)
    }

    fun notifyTags(member: V2Member) {
        AppMethodBeat.i(292496)
        // Hidden again on every call, so a member without matching tags shows nothing left over
        // from the previous member.
        this.visibility = GONE
        if (member.tag_list != null && (member.tag_list?.size ?: 0) > 0) {
            // Every child of the tags row is hidden, not just the four reused below, which clears
            // slots filled by an earlier call.
            for (i in 0 until view!!.findViewById<LinearLayout>(R.id.tags).childCount) {
                view!!.findViewById<LinearLayout>(R.id.tags).getChildAt(i).visibility = View.GONE
            }

            val characterViews = ArrayList<TextView>()
            characterViews.add(view!!.findViewById(R.id.tag1))
            characterViews.add(view!!.findViewById(R.id.tag2))

            val interestViews = ArrayList<TextView>()
            interestViews.add(view!!.findViewById(R.id.tag3))
            interestViews.add(view!!.findViewById(R.id.tag4))

            // Slots are taken front to back. For example, three "个人爱好" tags fill tag3 and tag4,
            // and the third is dropped. Tags of any other type are skipped.
            for (tagBean in member.tag_list ?: emptyList()) {
                if ("个人爱好" == tagBean.type && interestViews.size > 0) {
                    val interestView = interestViews.removeAt(0)
                    interestView.text = tagBean.value
                    interestView.visibility = View.VISIBLE
                    this.visibility = View.VISIBLE
                } else if ("性格特点" == tagBean.type && characterViews.size > 0) {
                    val characterView = characterViews.removeAt(0)
                    characterView.text = tagBean.value
                    characterView.visibility = View.VISIBLE
                    this.visibility = View.VISIBLE
                } else if (interestViews.size == 0 && characterViews.size == 0) {
                    break
                }
            }
        }
        AppMethodBeat.o(292496)
    }
}
