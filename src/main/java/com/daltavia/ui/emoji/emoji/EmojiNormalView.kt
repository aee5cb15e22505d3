/*
 * Builds an emoji panel by inflating a layout into this view and filling its container with two
 * pages: a recent page and a full page. When EmojiStore reports custom emoji enabled, both pages
 * are EmojiBasePreviewView instances (recent items plus the stored custom set). Otherwise both
 * pages are EmojiLayout instances (recommender output plus People.NEW_DATA). Only the recent page
 * of the branch that was built is kept in a field, so only the matching setLately… method has any
 * effect afterwards. Every method brackets its body with AppMethodBeat.i/o using the same id.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.daltavia.ui.emoji.bean.People
import core.common.feature.recommend.EmojiRecommender
import common.base.emoji.data.local.EmojiStore
import me.daltavia.R

class EmojiNormalView : RelativeLayout {
    private var mView: View? = null
    private var latelyLayout: EmojiLayout? = null
    private var latelyPreviewLayout: EmojiBasePreviewView? = null

    /**
     * Delegates to init with a column count of 4.
     */
    constructor(context: Context, listener: EmojiClickListener?) : super(context) {
        AppMethodBeat.i(264850)
        init(listener, 4)
        AppMethodBeat.o(264850)
    }

    constructor(context: Context, listener: EmojiClickListener?, col: Int) : super(context) {
        AppMethodBeat.i(264851)
        init(listener, col)
        AppMethodBeat.o(264851)
    }

    /**
     * Used when the view is created from XML, so no click listener reaches the pages.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        AppMethodBeat.i(264849)
        init(null, 4)
        AppMethodBeat.o(264849)
    }

    private fun init(listener: EmojiClickListener?, col: Int) {
        AppMethodBeat.i(264854)
        // Passing this as the root attaches the inflated layout to this view, and View.inflate
        // then returns that root, so mView refers to this view itself.
        mView = inflate(context, R.layout.view_emoji_normal_layout_new, this)
        initEmojiDatas(col, listener)
        AppMethodBeat.o(264854)
    }

    private fun initEmojiDatas(col: Int, listener: EmojiClickListener?) {
        AppMethodBeat.i(264855)
        val container = mView?.findViewById<LinearLayout>(R.id.fl_container)
        var count = container?.childCount ?: 0
        // If the container already has children, the pages are not added a second time;
        // AppMethodBeat.o is called before returning so the i/o pair stays balanced on this early
        // exit.
        if (count > 0) {
            AppMethodBeat.o(264855)
            return
        }
        if (EmojiStore.isCustomEnabled()) {
            // 自定义表情:
            var latelyList = EmojiStore.getLatelyList()
            // Stored in a field so setLatelyEmojiListCustom can refresh it later; latelyLayout
            // stays null in this branch.
            latelyPreviewLayout = EmojiBasePreviewView(context, EmojiLayout.EmojiType.LATELY, listener)
            latelyPreviewLayout?.setList(latelyList)
            var latelyBaseParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            latelyPreviewLayout?.layoutParams = latelyBaseParams
            container?.addView(latelyPreviewLayout)
            var customList = EmojiStore.getCustomList(EmojiStore.CustomStore.getAll())
            var customPreviewView = EmojiBasePreviewView(
                    context, EmojiLayout.EmojiType.NORMAL, listener)
            // A null custom list leaves the page added but without any list set.
            if (customList != null) {
                customPreviewView.setList(customList)
            }
            customPreviewView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container?.addView(customPreviewView)
        } else {
            // lately:
            var latelyList = EmojiRecommender().recommend("")
            // Stored in a field so setLatelyEmojiList can refresh it; latelyPreviewLayout stays
            // null in this branch.
            latelyLayout = EmojiLayout(context, EmojiLayout.EmojiType.LATELY, listener)
            latelyLayout?.setList(latelyList)
            var latelyBaseParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            latelyLayout?.layoutParams = latelyBaseParams
            container?.addView(latelyLayout)

            // normal:
            var normalList = ArrayList<String>()
            // Copies People.NEW_DATA into a new ArrayList, so the page gets its own list rather
            // than the shared data.
            for (i in People.NEW_DATA.indices) {
                normalList.add(People.NEW_DATA[i])
            }
            var normalLayout = EmojiLayout(context, EmojiLayout.EmojiType.NORMAL, listener)
            normalLayout.setList(normalList)
            normalLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            container?.addView(normalLayout)
        }

        AppMethodBeat.o(264855)
    }

    /**
     * Does nothing when the custom-enabled branch was built, because latelyLayout is then null.
     */
    fun setLatelyEmojiList(list: ArrayList<String>) {
        AppMethodBeat.i(264856)
        latelyLayout?.setList(list)
        AppMethodBeat.o(264856)
    }

    /**
     * Does nothing when the plain branch was built, because latelyPreviewLayout is then null.
     */
    fun setLatelyEmojiListCustom(list: ArrayList<EmojiCustom>) {
        AppMethodBeat.i(264857)
        latelyPreviewLayout?.setList(list)
        AppMethodBeat.o(264857)
    }

    /**
     * Callbacks passed through to every page created in initEmojiDatas.
     */
    interface EmojiClickListener {
        fun clickEmojiGif(name: String?)

        fun onCustomEmojiClick(emoji: EmojiCustom)
    }
}
