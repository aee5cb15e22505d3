/*
 * Builds an emoji panel by inflating a fixed layout into this view and adding two children to its
 * container: a recent-emoji panel first, then the full emoji panel.
 * EmojiManager.isCustomEmojiEnabled() picks the mode. When it is true, both children are
 * UiKitEmojiBasePreviewView filled with custom emoji lists; otherwise both are UiKitEmojiLayout
 * filled with strings. The recent panel is kept in a field so the public setters can refresh it
 * later. The click listener is handed unchanged to both panels.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.bean.EmojiCustom
import com.daltavia.core.uikit.emoji.view.UiKitEmojiLayout.EmojiType.LATELY
import com.daltavia.core.uikit.emoji.view.UiKitEmojiLayout.EmojiType.NORMAL

import app.module.uikit.emoji.helper.EmojiHistoryHelper as EmojiManager
import com.daltavia.ui.emoji.bean.People

class UiKitEmojiNormalView: RelativeLayout {

    /**
     * View.inflate with this as root attaches the layout and returns the root, so this holds this
     * view itself.
     */
    private var mView: View? = null
    /**
     * Set only in non-custom mode and left null in custom mode.
     */
    private var latelyLayout : UiKitEmojiLayout? = null
    /**
     * Set only in custom mode, so at most one of the two recent-panel fields is ever non-null.
     */
    private var latelyPreviewLayout : UiKitEmojiBasePreviewView? = null

    /**
     * Uses 4 as the default count.
     */
    constructor(context: Context, listener: OnEmojiClickListener?) : super(context) {
        AppMethodBeat.i(259722)
        init(listener, 4)
        AppMethodBeat.o(259722)
    }

    constructor(context: Context, listener: OnEmojiClickListener?, count: Int) : super(context) {
        AppMethodBeat.i(259723)
        init(listener, count)
        AppMethodBeat.o(259723)
    }

    /**
     * XML constructor: no listener is available, so the panels get null.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(259721)
        init(null, 4)
        AppMethodBeat.o(259721)
    }

    private fun init(listener: OnEmojiClickListener?, count: Int) {
        AppMethodBeat.i(259726)
        mView = inflate(context, R.layout.uikit_emoji_view_normal_view, this)
        initEmojiDatas(count, listener)
        AppMethodBeat.o(259726)
    }

    private fun initEmojiDatas(count : Int, listener: OnEmojiClickListener?) {
        AppMethodBeat.i(259727)
        // Reads as 0 if the container is not found, and then building goes ahead.
        val childCount = mView?.findViewById<LinearLayout>(R.id.fl_container)?.childCount ?: 0
        // 防止重复添加
        if (childCount > 0) {
            AppMethodBeat.o(259727)
            return
        }
        if (EmojiManager.isCustomEmojiEnabled()) {
            val listNew = EmojiManager.getLatelyCustomEmojiList()
            latelyPreviewLayout = UiKitEmojiBasePreviewView(context, LATELY, listener)
            latelyPreviewLayout?.setList(listNew)
            // Each child gets MATCH_PARENT in both directions inside the LinearLayout container.
            val paramsLately = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            latelyPreviewLayout?.layoutParams = paramsLately
            mView?.findViewById<LinearLayout>(R.id.fl_container)?.addView(latelyPreviewLayout)
            val listCustom = EmojiManager.getCustomEmojiList()
            val layRaw = UiKitEmojiBasePreviewView(context, NORMAL, listener)
            // If the custom list is null, the full panel is still added but no list is set on it.
            listCustom?.let {
                layRaw.setList(it)
            }
            layRaw.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            mView?.findViewById<LinearLayout>(R.id.fl_container)?.addView(layRaw)
        } else {
            val listNew = EmojiManager.getLatelyEmojiList()
            latelyLayout = UiKitEmojiLayout(context, LATELY, listener)
            latelyLayout?.setList(listNew)
            val paramsLately = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            latelyLayout?.layoutParams = paramsLately
            mView?.findViewById<LinearLayout>(R.id.fl_container)?.addView(latelyLayout)
            // Copies People.NEW_DATA item by item into a new ArrayList for setList.
            val list = ArrayList<String>()
            val raw = People.NEW_DATA
            for (i in raw.indices) {
                list.add(People.NEW_DATA[i])
            }
            val layRaw = UiKitEmojiLayout(context, NORMAL, listener)
            layRaw.setList(list)
            layRaw.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            mView?.findViewById<LinearLayout>(R.id.fl_container)?.addView(layRaw)
        }
        AppMethodBeat.o(259727)
    }

    /**
     * Has no effect in custom mode, because latelyLayout stays null there.
     */
    fun setLatelyEmojiList(list: ArrayList<String>) {
        AppMethodBeat.i(259728)
        latelyLayout?.setList(list)
        AppMethodBeat.o(259728)
    }

    /**
     * Has no effect in non-custom mode, because latelyPreviewLayout stays null there.
     */
    fun setLatelyEmojiListCustom(list: ArrayList<EmojiCustom>) {
        AppMethodBeat.i(259729)
        latelyPreviewLayout?.setList(list)
        AppMethodBeat.o(259729)
    }

    /**
     * Passed as-is to every panel; which callback fires depends on the panel classes.
     */
    interface OnEmojiClickListener {
        fun clickEmojiGif(emoji: String?)
        fun onCustomEmojiSelected(custom: EmojiCustom)
    }
}
