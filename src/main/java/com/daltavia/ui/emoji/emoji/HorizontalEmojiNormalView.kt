/*
 * Builds a paged emoji panel from the fixed People.NEW_DATA list: each page holds 7 * count cells,
 * becomes a HorizontalEmojiLayout and is shown by a ViewPager through EmojiPagerAdapter, with one
 * indicator dot per page in layout_mark. Every constructor goes through init, which inflates the
 * layout before initEmojiDatas runs, because that method reads views from mView. After the pages
 * exist, a page-change listener enlarges the selected page's dot and shrinks the previous one.
 * oldPosition is the only state kept between selections.
 */
package com.daltavia.ui.emoji.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.media.file.DensityUtils
import com.daltavia.ui.emoji.bean.People
import com.daltavia.ui.emoji.emoji.adapter.EmojiPagerAdapter
import me.daltavia.R
import java.util.ArrayList

/**
 * Emoji普通界面
 */
class HorizontalEmojiNormalView : RelativeLayout {

    /**
     * Callbacks handed unchanged to each page layout; this panel calls none of them itself.
     */
    interface OnEmojiActionListener {
        fun onEmojiClick(key: String)
        fun clickEmojiGif(key: String)
        fun onDeleteClick()
    }

    private var mView: View? = null
    private var pagerAdapter: EmojiPagerAdapter? = null
    private var list: ArrayList<View>? = null
    /**
     * Index of the dot currently drawn large; it starts at 0 to match the first dot enlarged in
     * initEmojiDatas.
     */
    private var oldPosition = 0

    constructor(context: Context, attrs: AttributeSet) :
            super(context, attrs) {
        // When inflated from XML there is no listener and count is 4, which gives 27 emojis per
        // page.
        init(null, 4)
    }

    constructor(context: Context, listener: OnEmojiActionListener?) : super(context) {
        init(listener, 4)
    }

    constructor(context: Context, listener: OnEmojiActionListener?, count: Int) : super(context) {
        init(listener, count)
    }

    private fun init(listener: OnEmojiActionListener?, count: Int) {
        mView = inflate(context, R.layout.horizontal_emoji_normal_view, this)
        initEmojiDatas(count, listener)
        mView!!.findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setBottomMarkParams(mView!!.findViewById<LinearLayout>(R.id.layout_mark).getChildAt(position).findViewById<View>(R.id.text_mark) as TextView, 7f, R.drawable.daltavia_shape_photo_mark3)
                setBottomMarkParams(mView!!.findViewById<LinearLayout>(R.id.layout_mark).getChildAt(oldPosition).findViewById<View>(R.id.text_mark) as TextView, 5f, R.drawable.daltavia_shape_photo_mark4)
                // Remembered so the next selection can shrink this dot back to 5dp.
                oldPosition = position
            }


        })
    }


    private fun initEmojiDatas(count: Int, listener: OnEmojiActionListener?) {
        // 每页 7 * count 格，最后一格留给删除按钮
        val pageNum = 7 * count - 1
        list = ArrayList()
        // Ceiling division: with 60 emojis and pageNum 27, 60 / 27 = 2, plus 1 for the remainder
        // of 6, gives 3 pages.
        val pages = People.NEW_DATA.size / pageNum + if (People.NEW_DATA.size % pageNum == 0) 0 else 1
        val temps = ArrayList<ArrayList<String>>()
        // Existing dots are removed first so a rebuild does not append to them.
        mView!!.findViewById<LinearLayout>(R.id.layout_mark).removeAllViews()
        for (i in 0 until pages) {
            temps.add(ArrayList())
            val inflate = View.inflate(context, R.layout.layout_emoji_bottom_mark, null)
            setBottomMarkParams(inflate.findViewById<View>(R.id.text_mark) as TextView, 5f, R.drawable.daltavia_shape_photo_mark4)
            if (i == 0) {
                setBottomMarkParams(inflate.findViewById<View>(R.id.text_mark) as TextView, 7f, R.drawable.daltavia_shape_photo_mark3)
            }
            mView!!.findViewById<LinearLayout>(R.id.layout_mark).addView(inflate)
        }
        // 1-based page cursor; pageNum * index is the first emoji index that belongs to the next
        // page.
        var index = 1
        for (allPosition in People.NEW_DATA.indices) {
            if (allPosition < pageNum * index) {
                temps[index - 1].add(People.NEW_DATA[allPosition])
            } else {
                // At a boundary the finished page gets an empty string in its last cell, then the
                // emoji starts the next page; with pageNum 27, emoji 27 closes page 0 with "" and
                // opens page 1.
                if (allPosition == pageNum * index) {
                    temps[index - 1].add("")
                }
                temps[index].add(People.NEW_DATA[allPosition])
                index++
            }
            // The last page is padded with empty strings up to pageNum + 1 cells, so every page
            // has the same cell count; for example, 6 emojis on page 2 get 22 blanks to reach 28.
            if (allPosition == People.NEW_DATA.size - 1) {
                for (size in 0 until pageNum + 1 - temps[temps.size - 1].size) {
                    temps[temps.size - 1].add("")
                }
            }
        }
        for (page1 in 0 until pages) {
            val emojiLayout = HorizontalEmojiLayout(context, HorizontalEmojiLayout.LayoutType.NORMAL, listener)
            emojiLayout.setList(temps[page1])
            list!!.add(emojiLayout)
        }
        pagerAdapter = EmojiPagerAdapter(list!!)
        mView!!.findViewById<ViewPager>(R.id.viewpager).adapter = pagerAdapter
    }

    /**
     * Sets a dot's background and makes it a size-by-size dp square by editing the view's existing
     * layout params, which must be non-null.
     */
    private fun setBottomMarkParams(view: TextView, size: Float, drawableId: Int) {
        view.setBackgroundResource(drawableId)
        val layoutParams = view.layoutParams
        layoutParams.height = DensityUtils.dpToPx(size)
        layoutParams.width = DensityUtils.dpToPx(size)
        view.layoutParams = layoutParams
    }

}
