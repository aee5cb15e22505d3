/*
 * Shows the emoji from EmojiData.NEW_DATA as pages in a ViewPager, with one dot marker per page.
 * init inflates the layout, and initEmojiDatas cuts the data into pages, builds a
 * HorizontalEmojiLayout for each page with the shared listener, and sets the adapter. A page
 * change listener then swaps the marker sizes, using oldPosition to find the previously selected
 * dot.
 */
package com.daltavia.core.uikit.emoji.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.daltavia.core.uikit.R
import com.daltavia.core.uikit.emoji.adapter.EmojiPagerAdapter
import app.media.file.DensityUtils
import com.daltavia.ui.emoji.bean.People as EmojiData

/**
 * 描述：小黄脸和拓展表情
 */
class HorizontalEmojiNormalView : RelativeLayout {
    private var mView: View? = null
    private var pagerAdapter: EmojiPagerAdapter? = null
    private var list: ArrayList<View>? = null
    private var oldPosition = 0

    /**
     * When inflated from XML, the view has no listener and uses four rows per page.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(null, 4)
    }

    constructor(context: Context, listener: EmojiActionListener?) : super(context) {
        init(listener, 4)
    }

    constructor(context: Context, listener: EmojiActionListener?, row: Int) : super(context) {
        init(listener, row)
    }

    private fun init(listener: EmojiActionListener?, row: Int) {
        // 加载横向布局
        mView = inflate(context, R.layout.uikit_emoji_view_horizontal, this)
        // listener ：回调监听
        // row：单页显示的行数
        initEmojiDatas(row, listener)
        mView!!.findViewById<ViewPager>(R.id.viewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Enlarges the new page's marker to 7 dp and shrinks the marker at oldPosition to
                // 5 dp. oldPosition starts at 0 because the first marker is built enlarged.
                override fun onPageSelected(position: Int) {
                    val imgView = mView!!.findViewById<LinearLayout>(R.id.layout_mark).getChildAt(position)
                        .findViewById<View>(R.id.text_mark) as TextView
                    setBottomMarkParams(imgView, 7f, R.drawable.uikit_emoji_shape_photo_mark3)
                    val oldView = mView!!.findViewById<LinearLayout>(R.id.layout_mark).getChildAt(oldPosition)
                        .findViewById<View>(R.id.text_mark) as TextView
                    setBottomMarkParams(oldView, 5f, R.drawable.uikit_emoji_shape_photo_mark4)
                    oldPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
    }

    /**
     * @param row：单页显示的行数
     */
    private fun initEmojiDatas(row: Int, listener: EmojiActionListener?) {
        // 单页展示的数量
        val dataPageSize = row * 7 - 1
        list = ArrayList()
        // 分页
        val allData = EmojiData.NEW_DATA
        // Each page has row*7 cells, and one of them is reserved for an empty cell, so four rows
        // give dataPageSize 27. With 60 emoji, pageSize is 2 and remain is 6, which makes 3 pages.
        // Empty data gives 0 pages and 0 markers.
        val pageSize = allData.size / dataPageSize
        val remain = allData.size % dataPageSize
        var totalFragment = if (remain == 0) {
            pageSize
        } else {
            pageSize + 1
        }
        val pageDatas = ArrayList<ArrayList<String>>()
        mView!!.findViewById<LinearLayout>(R.id.layout_mark).removeAllViews()
        for (i in 0 until totalFragment) {
            pageDatas.add(ArrayList())
            val markView = inflate(context, R.layout.uikit_item_photo_mark, null)
            val view = markView.findViewById<TextView>(R.id.text_mark)
            // Every marker starts at 5 dp, and the first one is then redrawn at 7 dp to match page
            // 0 being shown.
            setBottomMarkParams(view, 5f, R.drawable.uikit_emoji_shape_photo_mark4)
            if (i == 0) {
                val firstView = markView.findViewById<TextView>(R.id.text_mark)
                setBottomMarkParams(firstView, 7f, R.drawable.uikit_emoji_shape_photo_mark3)
            }
            mView!!.findViewById<LinearLayout>(R.id.layout_mark).addView(markView)
        }
        // 按单页数量分组
        var num = 1
        for (i in allData.indices) {
            // The else branch runs only when i equals dataPageSize*num. With 27 per page, index 27
            // closes page 0 with an empty cell after its 27 emoji and then opens page 1.
            if (i < dataPageSize * num) {
                pageDatas[num - 1].add(allData[i])
            } else {
                if (i == dataPageSize * num) {
                    pageDatas[num - 1].add("")
                }
                pageDatas[num].add(allData[i])
                ++num
            }
            // After the last emoji, the final page is padded with empty strings up to
            // dataPageSize+1 entries. With 60 emoji and four rows, page 2 gets 6 emoji and 22
            // empty cells, so every page holds 28 entries.
            if (i == allData.size - 1) {
                // 最后末尾添加删除按钮
                val residueCount = dataPageSize + 1 - pageDatas[pageDatas.size - 1].size
                for (j in 0 until residueCount) {
                    pageDatas[pageDatas.size - 1].add("")
                }
            }
        }
        // 添加页面
        for (i in 0 until totalFragment) {
            val emojiLayout = HorizontalEmojiLayout(context,
                HorizontalEmojiLayout.EmojiType.NORMAL,
                listener)
            emojiLayout.list = pageDatas[i]
            list!!.add(emojiLayout)
        }
        pagerAdapter = EmojiPagerAdapter(list!!)
        val viewPager = mView!!.findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = pagerAdapter
    }

    /**
     * Sets the marker background and makes the view a square of the given dp size in pixels. It
     * reuses the view's existing layout params.
     */
    private fun setBottomMarkParams(view: TextView, sizeDp: Float, resId: Int) {
        view.setBackgroundResource(resId)
        val params = view.layoutParams
        params.height = DensityUtils.dp2px(sizeDp)
        params.width = DensityUtils.dp2px(sizeDp)
        view.layoutParams = params
    }

    /**
     * Passed unchanged to every page layout. The XML constructor passes null.
     */
    interface EmojiActionListener {
        // 点击Emoji表情
        fun onEmojiClick(emoji: String)

        // 点击Emoji删除
        fun onDeleteClick()

        // 点击拓展表情
        fun clickEmojiGif(emoji: String)
    }
}
