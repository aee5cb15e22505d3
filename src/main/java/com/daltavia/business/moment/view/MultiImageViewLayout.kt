/*
 * Lays out one or more moment images inside a vertical LinearLayout. One image gets a size derived
 * from its aspect ratio, two images share one row, four fill a two-by-two grid, and other counts
 * fill rows of three. setList stores the list and posts a rebuild. The rebuild needs the available
 * width, so until any instance has been measured, initView shows only a placeholder child;
 * onMeasure then records the width and posts initSize followed by initView. initSize turns that
 * width into tile and default sizes and rebuilds the layout params, and createMomentImgView builds
 * each image view with those params and a gesture listener for taps and double-tap likes.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.daltavia.feature.moment.common.bean.MomentImage
import app.modules.business.moment.MomentAnalytics
import shared.module.core.utils.density.DensityUtil

/**
 *动态多图显示类
 */
class MultiImageViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every field here is shared by all instances, so the width one layout measures, and the sizes
     * initSize derives from it, are used by every other layout. The dp values are only starting
     * points that initSize overwrites.
     */
    companion object {
        /**
         * Available width in pixels; 0 means no positive width has been measured yet, which makes
         * initView show only the placeholder.
         */
        private var MAX_WIDTH = 0

        private val IMAGE_PADDING = DensityUtil.dp2px(2.0f) // 图片间的间隔

        /**
         * Height-to-width ratio at or above which a single image is sized as a portrait image.
         */
        const val DEFAULT_SCALE = 0.99

        private var SINGLE_DEFAULT_SIZE = DensityUtil.dp2px(135.0f) //单图时候默认的大小

        private var VERTICAL_DEFAULT_WIDTH = DensityUtil.dp2px(100.0f)

        private var VERTICAL_DEFAULT_HEIGHT = DensityUtil.dp2px(178.0f)

        private var HORIZONTAL_DEFAULT_WIDTH = DensityUtil.dp2px(180.0f)

        private var HORIZONTAL_DEFAULT_HEIGHT = DensityUtil.dp2px(135.0f)

        fun getMaxWidth(): Int {
            return MAX_WIDTH
        }
    }

    private val TAG = "MultiImageViewLayout"

    //图片集合
    private var imagesList: List<MomentImage>? = null

    //每一个item的点击监听器
    private var mOnItemClickListener: OnItemClickListener? = null

    //每行最大图片数
    private var MAX_PER_ROW_COUNT = 3

    //单张大图模式
    private var onePicPara: LinearLayout.LayoutParams? = null

    /**
     * Tile params for the first image of each row, which has no left margin, unlike morePara.
     */
    private var moreParaColumnFirst: LinearLayout.LayoutParams? = null //每行第一张图片

    private var rowPara: LinearLayout.LayoutParams? = null //行布局宽高

    private var morePara: LinearLayout.LayoutParams? = null

    private val screenScale = (DensityUtil.getScreenHeight(context) + 150).toFloat() / DensityUtil.getScreenWidth(context)

    private var loveFoot: DefaultListener.ActionCallback? = null
    private var relative: FrameLayout? = null

    /**
     * Side length in pixels of each square tile when more than one image is shown, set by initSize
     * from the image count.
     */
    private var pxMoreWandH = 0

    // True while only the measuring placeholder is shown.
    private var waitingForWidth = false

    /**
     * Builds the view for the image at position, using the single-image params or, in multi mode,
     * the tile params chosen by its column. Taps go through a GestureDetector: a single tap
     * reports the item click with this position, and a double-tap like calls loveFoot. Requires
     * imagesList to be set and position to be within it.
     */
    private fun createMomentImgView(position: Int, isMoreImage: Boolean): MomentItemImageView {
        val image = imagesList!![position]
        val momentImageView = MomentItemImageView(getContext())
        if (isMoreImage) {
            // With three per row, positions 0, 3 and 6 start a row and get no left margin; with
            // two per row, positions 0 and 2 do.
            momentImageView.layoutParams = if (position % MAX_PER_ROW_COUNT == 0) moreParaColumnFirst else morePara
        } else {
            momentImageView.layoutParams = onePicPara
        }
        momentImageView.id = image.hashCode()

        var gestureDetector: GestureDetector? = null
        val context = getContext()
        val ui = momentImageView
        val listener = DefaultListener(ui, relative, object : DefaultListener.GestureCallback {
            override fun onLongClick() {

            }

            override fun onSingleClick(event: MotionEvent?) {
                mOnItemClickListener?.onItemClick(momentImageView, position)
            }

            override fun onDoubleLikeShown() {
                loveFoot?.onAction()
            }

        })
        gestureDetector = GestureDetector(context, listener)


        momentImageView.setOnTouchListener { v, event -> gestureDetector?.onTouchEvent(event) ?: false }
        momentImageView.bindData(image)

        return momentImageView
    }

    /**
     * 根据图片大小初始化布局属性
     */
    private fun initImageLayoutParams() {
        // Only the first image's size is used here, since these params apply only when one image
        // is shown; with no list, the single view just wraps its content.
        if (imagesList.isNullOrEmpty()) {
            onePicPara = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {

            var width = imagesList?.get(0)?.width ?: 1
            var height = imagesList?.get(0)?.height ?: 1

            val ratioHByW = height / width.toFloat()
            var viewWidth: Int
            val viewHeight: Int

            // A zero width would make the ratio infinite, so such images get a square of
            // SINGLE_DEFAULT_SIZE instead.
            if (width == 0) {
                viewHeight = SINGLE_DEFAULT_SIZE
                viewWidth = SINGLE_DEFAULT_SIZE
            } else {
                // The height is fixed by orientation and the width follows the ratio. With
                // MAX_WIDTH 1000 and IMAGE_PADDING 6, a 1080x1920 image has ratio about 1.78, so
                // its height is 757 and its width 426. A 1920x1080 image has ratio 0.5625, so its
                // height is 579 and its width 1029, which the cap below cuts to 1000.
                viewHeight = if (ratioHByW >= DEFAULT_SCALE) VERTICAL_DEFAULT_HEIGHT else HORIZONTAL_DEFAULT_HEIGHT
                // 计算图片按固定高度缩放后的宽度
                var ratio = viewHeight / ratioHByW
                val scaledWidth = Math.rint(ratio.toDouble()).toFloat().toInt()
                // 宽度不小于竖图默认宽度的一半
                viewWidth = if (scaledWidth < VERTICAL_DEFAULT_WIDTH / 2) VERTICAL_DEFAULT_WIDTH / 2 else scaledWidth
            }

            // The 1 <= check skips the cap while no width is known.
            if (1 <= MAX_WIDTH && viewWidth > MAX_WIDTH) {
                //单张图片过宽时限制为最大宽度
                viewWidth = MAX_WIDTH
            }

            MomentAnalytics.logger.d(TAG, "initImageLayoutParams :: width = $viewWidth, height = $viewHeight")
            onePicPara = LinearLayout.LayoutParams(viewWidth, viewHeight)
        }

        //多张平分时候的每张图片的宽及高
        moreParaColumnFirst = LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH)

        //多张平分时候的每张图片的宽及高
        morePara = LinearLayout.LayoutParams(pxMoreWandH, pxMoreWandH)
        // Only non-first tiles get the left gap, so a row of n tiles spans n tile widths plus n-1
        // gaps.
        morePara?.setMargins(IMAGE_PADDING, 0, 0, 0)
        rowPara = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        MomentAnalytics.logger.d(TAG, "initImageLayoutParams ::")
    }

    /**
     * Derives every size from MAX_WIDTH, which must already be positive. With MAX_WIDTH 1000 and
     * IMAGE_PADDING 6, columnWidth is 988 / 3 = 329, so tiles are 494 for two images, rint(427.7)
     * = 428 for four, and 329 otherwise. It then rebuilds the layout params, so it has to run
     * before initView.
     */
    private fun initSize(imgList: List<MomentImage>?) {

        val columnsCount = 3
        val columnWidth = (MAX_WIDTH - 2 * IMAGE_PADDING) / columnsCount
        pxMoreWandH = when (imgList?.size) {
            2 -> {
                (MAX_WIDTH - 2 * IMAGE_PADDING) / 2
            }
            4 -> {
                Math.rint(columnWidth * 1.3).toInt()
            }
            else -> {
                (MAX_WIDTH - 2 * IMAGE_PADDING) / 3
            }
        }
        // These overwrite the shared defaults, so single-image sizes follow the measured width.
        // With columnWidth 329, the single and landscape heights are 579, the portrait height is
        // 757 and the portrait width is 425.
        SINGLE_DEFAULT_SIZE = Math.rint(columnWidth * 1.76).toInt()
        VERTICAL_DEFAULT_HEIGHT = Math.rint(columnWidth * 2.3).toInt()
        VERTICAL_DEFAULT_WIDTH = Math.rint(VERTICAL_DEFAULT_HEIGHT / 1.78).toInt()
        HORIZONTAL_DEFAULT_HEIGHT = Math.rint(columnWidth * 1.76).toInt()
        HORIZONTAL_DEFAULT_WIDTH = Math.rint(HORIZONTAL_DEFAULT_HEIGHT / 0.75).toInt()
        initImageLayoutParams()
    }

    /**
     * 初始化将要显示图片的布局
     */
    private fun initView() {
        // Rebuilds all children from imagesList and the current params; any earlier image views
        // are removed first.
        MomentAnalytics.logger.d(TAG, "initView ::")
        //清空数据
        orientation = LinearLayout.VERTICAL
        removeAllViews()
        // With no known width, a bare child is added and the flag is set, so the next positive
        // measurement rebuilds the layout.
        waitingForWidth = MAX_WIDTH == 0
        if (MAX_WIDTH == 0) {
            addView(View(getContext())) //为了触发onMeasure()来测量MultiImageViewLayout的最大宽度，MultiImageView的宽度由外层布局决定
            return
        }

        // A null list leaves the layout empty.
        if (imagesList.isNullOrEmpty()) {
            return
        }
        val imageCount = imagesList!!.size

        if (imageCount == 1) {
            addView(createMomentImgView(0, false))
        } else if (imageCount == 2) {
            //2张图片
            val rowWrapLayout = LinearLayout(getContext())
            rowWrapLayout.orientation = LinearLayout.HORIZONTAL
            rowWrapLayout.layoutParams = rowPara
            //添加一个View 到这个layout
            addView(rowWrapLayout)
            for (i in 0 until imageCount) {
                //添加item 图片
                rowWrapLayout.addView(createMomentImgView(i, true))
            }
        } else {
            //多张图片
            MAX_PER_ROW_COUNT = if (imageCount == 4) 2 else 3
            //图片行数
            val totalRowCount = imageCount / MAX_PER_ROW_COUNT + if (imageCount % MAX_PER_ROW_COUNT > 0) 1 else 0
            // Rows are filled in order. Five images give 5 / 3 + 1 = 2 rows, with the last holding
            // 5 % 3 = 2; four images give two full rows of two.
            for (i in 0 until totalRowCount) {

                val rowWrapLayout = LinearLayout(getContext())
                rowWrapLayout.orientation = LinearLayout.HORIZONTAL
                rowWrapLayout.layoutParams = rowPara
                // Rows after the first get top padding equal to the gap between tiles.
                if (i != 0) {
                    rowWrapLayout.setPadding(0, IMAGE_PADDING, 0, 0)
                }

                //当前行图片数量
                val currentRowCount = if (imageCount % MAX_PER_ROW_COUNT == 0) MAX_PER_ROW_COUNT else imageCount % MAX_PER_ROW_COUNT
                // Only the last row can hold fewer than MAX_PER_ROW_COUNT images.
                val childCount = if (i == totalRowCount - 1) currentRowCount else MAX_PER_ROW_COUNT

                addView(rowWrapLayout) //添加一个View 到这个layout

                for (j in 0 until childCount) {
                    //添加item 图片
                    rowWrapLayout.addView(createMomentImgView(i * MAX_PER_ROW_COUNT + j, true))
                }
            }
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * UNSPECIFIED gives 0, which onMeasure treats as no width, so the layout keeps waiting.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthVal = MeasureSpec.getSize(widthMeasureSpec)
        widthVal = when (widthMode) {
            MeasureSpec.EXACTLY -> widthVal
            MeasureSpec.AT_MOST -> widthVal
            else -> 0
        }
        MomentAnalytics.logger.d(TAG, "measureWidth::")
        return widthVal
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = measureWidth(widthMeasureSpec)
        // Only a positive width is stored, and it becomes the shared width for all instances.
        if (maxWidth > 0 && MAX_WIDTH != maxWidth) {
            MAX_WIDTH = maxWidth
        }
        // The rebuild is posted, so children are replaced after this measure pass rather than
        // during it. Clearing the flag first keeps later measure passes from posting it again.
        if (maxWidth > 0 && waitingForWidth) {
            waitingForWidth = false
            post {
                initSize(imagesList)
                initView()
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MomentAnalytics.logger.d(TAG, "onMeasure:: width = $MAX_WIDTH")
    }

    /***
     * 设置显示图片的集合
     *
     * @param imagesList
     */
    fun setList(imagesList: List<MomentImage>?) {


        // An empty list is rejected and leaves the current list and views unchanged. Null is
        // accepted and clears the images once the posted rebuild runs.
        if (imagesList != null && imagesList.isEmpty()) {
            MomentAnalytics.logger.e(TAG, "setList:: image list is empty")
            return
        }

        this.imagesList = imagesList

        // When no width is known yet, initSize is skipped and initView falls back to the
        // placeholder.
        post(Runnable {

            if (MAX_WIDTH > 0) {
                initSize(imagesList)
            }

            initView()

            MomentAnalytics.logger.d(TAG, "setList ::")
        })
    }

    /**
     * 功能: 设置每一项点击事件的监听器
     */

    fun setOnItemClickListener(relative: FrameLayout?, mOnItemClickListener: OnItemClickListener?, loveFoot: DefaultListener.ActionCallback?) {
        // mOnItemClickListener and loveFoot are read when a tap happens, but relative is handed to
        // each DefaultListener when the view is built. It must therefore be set before the rebuild
        // runs for it to reach the image views.
        this.mOnItemClickListener = mOnItemClickListener
        this.relative = relative
        this.loveFoot = loveFoot
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    /**
     * Click listener that reports its fixed position to the item listener.
     */
    inner class ImageOnClickListener(//记录item位置
            private val position: Int) : View.OnClickListener {

        override fun onClick(view: View) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(view, position)
            }
        }

    }
}
