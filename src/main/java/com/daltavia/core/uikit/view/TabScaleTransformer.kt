/*
 * Animates the tabs of a SmartTabLayout as ViewPager pages scroll. For each page it finds the
 * matching tab and posts a runnable that scales the tab's text size and switches bold styling and
 * color depending on how far the page is from the centre. The same runnable moves the count badge
 * for the tab equal to currentPosition and shows or hides the dot and count badges. Any extra
 * transformers in pageTransformers run on the same page right away, before the posted runnable.
 */
package com.daltavia.core.uikit.view

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.R

import platform.shared.core.common.display.DisplayUtils
import app.core.util.Logger2
import kotlin.math.abs

/**
 * description：tab 标签缩放动画样式
 */
class TabScaleTransformer(
    private val tabLayout: SmartTabLayout?,
    private val adapter: PagerAdapter?,
    private val selectedTextSize: Float,
    private val unselectedTextSize: Float,
    private val selectedColor: String?,
    private var unselectedColor: String?,
    private var badgeEnabled: Boolean,
) : ViewPager.PageTransformer {

    private val tag = TabScaleTransformer::class.java.simpleName
    /**
     * A negative margin, so the count badge overlaps the tab text; for example, if dp2px(2f) gives
     * 4, the offset is -4.
     */
    private val marginOffset = -DisplayUtils.dp2px(2f)
    var pageTransformers: List<IViewPagerTransformer>? = null
    /**
     * This has to be kept up to date from outside; only the tab equal to it gets its badge margins
     * moved.
     */
    var currentPosition: Int = -1

    override fun transformPage(view: View, position: Float) {
        AppMethodBeat.i(260073)
        // With no adapter, tab 0 is used.
        var tab = adapter?.getItemPosition(view) ?: 0
        Logger2.getLogger().i(tag, "transformPage :: position = $position, tab = $tab")

        // A negative adapter result is shifted up by one; for example,
        // PagerAdapter.POSITION_UNCHANGED, which is -1, becomes 0.
        if (tab < 0) {
            tab = (adapter?.getItemPosition(view)?.plus(1) ?: 0)
        }

        //  每个标签的 TextView 控件
        val tabTextView =
            tabLayout?.getTabAt(tab)?.findViewById<TextView>(R.id.tv_tab_text)
        val dotView = tabLayout?.getTabAt(tab)?.findViewById<TextView>(R.id.tv_dot)
        val countView = tabLayout?.getTabAt(tab)?.findViewById<TextView>(R.id.tv_count)

        //  控件判空
        if (tabTextView == null) {
            // The traced section is closed before this early return so that the i/o calls stay
            // paired.
            AppMethodBeat.o(260073)
            return
        }
        //  tab缩放主要逻辑
        tabTextView.post(object : Runnable {
            // Runs on a later pass of the main loop using the position captured now. Text size
            // goes linearly from selected to unselected: with 18 and 14, position 0.5 gives 18 - 4
            // × 0.5 = 16, and position ±1 gives 14.
            override fun run() {
                AppMethodBeat.i(260070)
                //  -1到1 ，未选中控件到选中控件渐变
                if (position in -1f..1f) {
                    //  SP单位 position 滑动过程-1 到 1 ，设置标签控件的字体大小
                    tabTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        selectedTextSize - abs((selectedTextSize - unselectedTextSize) * position)
                    )
                    //  标签消息通知（当前标签）样式属性
                    if (currentPosition == tab) {
                        countView?.let { count ->
                            if (count.visibility == View.VISIBLE) {
                                val layoutParams =
                                    count.layoutParams as? RelativeLayout.LayoutParams
                                layoutParams?.let {
                                    // With an offset of -4, position 0 gives a bottom margin of
                                    // -24 and a start margin of -12; at position 1 these become -8
                                    // and -4.
                                    val bottomMargin = marginOffset * 2 -
                                        abs(marginOffset * 4 * (1 - position))
                                    val startMargin =
                                        marginOffset - abs(marginOffset * 2 * (1 - position))
                                    it.bottomMargin = bottomMargin.toInt()
                                    it.marginStart = startMargin.toInt()
                                    // The params are assigned back so that the changed margins are
                                    // applied to the view.
                                    count.layoutParams = it
                                }
                            }
                        }
                    }

                    // At rest, badges are hidden for any tab other than currentPosition; when
                    // badgeEnabled is set, the block further down then sets their visibility again
                    // from their text.
                    if (position == 0f) {
                        if (currentPosition == -1 || currentPosition != tab) {
                            dotView?.visibility = View.INVISIBLE
                            countView?.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    //  超出 -1 到 1 的范围，使用未选中的字体大小
                    tabTextView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        unselectedTextSize
                    )
                    // 标签消息通知（当前标签）样式属性
                    if (currentPosition == tab) {
                        val layoutParams =
                            countView?.layoutParams as? RelativeLayout.LayoutParams
                        layoutParams?.let {
                            // Outside the range, the margins match the position ±1 values from the
                            // scaled branch, -8 and -4 for an offset of -4.
                            it.bottomMargin = marginOffset * 2
                            it.marginStart = marginOffset
                            countView?.layoutParams = it
                        }
                    }
                }

                //  靠近中间位置时字体加粗
                if (position >= -0.7 && position <= 0.7) {
                    tabTextView.typeface =
                        Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }

                //  基础字体颜色处理
                if (!selectedColor.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    tabTextView.setTextColor(Color.parseColor(selectedColor))
                }
                //  靠近中间位置时的字体颜色处理
                if (position >= -0.7 && position <= 0.7) {
                    if (!unselectedColor.isNullOrEmpty()) {
                        // Inside ±0.7 this overwrites the selectedColor set just above, so the
                        // near-centre tab shows unselectedColor.
                        tabTextView.setTextColor(Color.parseColor(unselectedColor))
                    }
                }

                //  根据内容显示或隐藏消息气泡
                if (badgeEnabled) {
                    // The dot is shown unless its text is empty or "0".
                    val isDot =
                        dotView?.text?.toString().let {
                            if (it != "") {
                                it != "0"
                            } else {
                                false
                            }
                        } == true
                    dotView?.visibility = if (isDot) View.VISIBLE else View.INVISIBLE
                    // The count badge follows the same rule as the dot: empty or "0" hides it.
                    val isOne =
                        countView?.text?.toString().let {
                            if (it != "") {
                                it != "0"
                            } else {
                                false
                            }
                        } == true
                    countView?.visibility = if (isOne) View.VISIBLE else View.INVISIBLE
                }

                AppMethodBeat.o(260070)
            }
        })

        // Each extra transformer runs in order, on the same view and position.
        pageTransformers?.takeIf { it.isNotEmpty() }?.forEach {
            it.transformPage(view, position)
        }

        AppMethodBeat.o(260073)
    }
}
