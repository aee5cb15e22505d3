package com.daltavia.ui.member_detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.Tag
import com.daltavia.ui.me.bean.V2Member
import app.media.file.TextUtils2

class MemberDetailSituationView : LinearLayout {

    /**
     * Insertion order decides row order on screen: height, the four detail fields, hometown, then
     * any tag rows.
     */
    private val detailMap = linkedMapOf<String, String>()
    private lateinit var view: View

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(292484)
        init()
        AppMethodBeat.o(292484)
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        AppMethodBeat.i(292485)
        init()
        AppMethodBeat.o(292485)
    }

    private fun init() {
        AppMethodBeat.i(292488)
        view =
            inflate(context, R.layout.daltavia_layout_member_detail_situation, this)
        visibility = View.GONE
        AppMethodBeat.o(292488)
    }

    /**
     * Tag text only overwrites keys already in the map. A label with no entry gets no row here,
     * and an empty or null list changes nothing.
     */
    private fun setTagText(tagList: List<Tag>?) {
        AppMethodBeat.i(292490)
        if (tagList.isNullOrEmpty()) {
            AppMethodBeat.o(292490)
            return
        }

        var hobbyStr = ""
        var characterStr = ""
        var charmStr = ""
        for (tag in tagList) {
            val name = tag.value
            when (tag.type) {
                "个人爱好" -> hobbyStr += "$name. "
                "性格特点" -> characterStr += "$name. "
                "魅力部位" -> charmStr += "$name. "
            }
        }
        val hobby = context.getString(R.string.mi_member_info_hobby)
        val character = context.getString(R.string.mi_member_info_character)
        val charm = context.getString(R.string.mi_member_info_charm)
        if (detailMap.containsKey(hobby)) {
            detailMap[hobby] = hobbyStr
        }
        if (detailMap.containsKey(character)) {
            detailMap[character] = characterStr
        }
        if (detailMap.containsKey(charm)) {
            detailMap[charm] = charmStr
        }
        AppMethodBeat.o(292490)
    }


    fun notifySituation(member: V2Member) {
        AppMethodBeat.i(292489)
        // Map and rows are rebuilt from scratch on each call so that fields of an earlier member
        // do not stay on screen.
        detailMap.clear()
        view.findViewById<LinearLayout>(R.id.situationLayout).removeAllViews()
        // A height of zero or below counts as unknown and gets no row.
        if (member.height > 0)
            detailMap[context.getString(R.string.mi_member_info_height)] = member.height.toString()
        if (member.detail != null) {
            // A null detail field is stored as empty text, and the render loop below then drops
            // it.
            detailMap[context.getString(R.string.mi_member_info_salary)] =
                member.detail?.salary ?: ""
            detailMap[context.getString(R.string.mi_member_info_profession)] =
                member.detail?.profession ?: ""
            detailMap[context.getString(R.string.mi_member_info_marriage)] =
                member.detail?.marriage ?: ""
            detailMap[context.getString(R.string.mi_member_info_education)] =
                member.detail?.education ?: ""
        }
        if (!TextUtils2.isEmptyText(member.hometown)) {
            detailMap[context.getString(R.string.mi_member_info_hometown)] =
                member.hometown!!
        }
        setTagText(member.tag_list)

        val set = detailMap.keys
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = detailMap[key]
            // Skip empty entries and values marked as private
            if (!TextUtils2.isEmptyText(value) && "保密" != value) {
                val inflate = inflate(context, R.layout.daltavia_layout_member_detail_item, null)
                inflate.findViewById<TextView>(R.id.situationTitle).text = key
                inflate.findViewById<TextView>(R.id.situationDesc).text =
                    context.getString(R.string.colon, value)
                view.findViewById<LinearLayout>(R.id.situationLayout).addView(inflate)
            }
        }
        // Hidden when every value was empty or private, so the block never shows a bare header.
        visibility =
            if (view.findViewById<LinearLayout>(R.id.situationLayout).childCount <= 0) {
                View.GONE
            } else View.VISIBLE
        AppMethodBeat.o(292489)
    }
}
