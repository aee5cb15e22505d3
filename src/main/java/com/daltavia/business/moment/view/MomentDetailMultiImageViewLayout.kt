/*
 * Shows a moment's images inside a vertical LinearLayout: one image is sized from its own aspect
 * ratio, two share one row, four form a 2×2 grid, and any other count fills rows of three. setList
 * stores the list and posts a block that waits for the shared MAX_WIDTH. Once that width is known,
 * the block works out cell sizes and layout params and then calls initView to build the rows.
 * onMeasure writes each positive measured width into MAX_WIDTH and calls setList again when this
 * instance's width changes. Each image view gets a gesture detector that sends single taps to the
 * item listener and double-like events to the stored action callback.
 */
package com.daltavia.business.moment.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.daltavia.feature.moment.common.bean.MomentImage
import platform.shared.core.common.display.DisplayUtils
import app.modules.business.moment.MomentAnalytics
import shared.module.core.utils.density.DensityUtil

class MomentDetailMultiImageViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Used as the left margin of every cell that is not first in its row, and as the top
         * padding of every row after the first.
         */
        private val IMAGE_PADDING = DensityUtil.dp2px(2f)     // 图片之间的间距


        // 限制图片展示边界
        private var SINGLE_DEFAULT_SIZE = DensityUtil.dp2px(135f) // 单张图显示时候的默认大小
        /**
         * In initImageLayoutParams, an image whose height/width ratio is at or above this value is
         * treated as vertical, and anything below it as horizontal.
         */
        const val DEFAULT_SCALE = 0.99 // 竖向图片的宽高比界限

        // 竖向图片最大的宽高

        private var VERTICAL_DEFAULT_WIDTH = DensityUtil.dp2px(328f)
        private var VERTICAL_DEFAULT_HEIGHT = DensityUtil.dp2px(656f)

        // 横向图片最大的宽高

        private var HORIZONTAL_DEFAULT_WIDTH = DensityUtil.dp2px(328f)
        private var HORIZONTAL_DEFAULT_HEIGHT = DensityUtil.dp2px(198f)
        /**
         * Shared by every instance of this class; 0 means no width has been measured yet, and both
         * setList and initView check for that case.
         */
        private var MAX_WIDTH = 0
        fun getImagePadding(): Int {
            return IMAGE_PADDING
        }

        fun getMaxWidth(): Int {
            return MAX_WIDTH
        }

        /**
         * setList overwrites this value with MAX_WIDTH each time its posted block runs with a
         * known width, so a value set here only holds until then.
         */
        fun setSingleDefaultSize(singleDefaultSize: Int) {
            SINGLE_DEFAULT_SIZE = singleDefaultSize
        }
    }

    private var imagesList: List<MomentImage>? = null
    private var rowPara: LayoutParams? = null
    private var onePicPara: LayoutParams? = null
    private var morePara // 多张图的img
            : LayoutParams? = null
    private var moreParaColumnFirst // 多张图每行的第一个的layoutparam，因为他没有左边距
            : LayoutParams? = null
    private val TAG = "MultiImageViewLayout"
    /**
     * Side length in pixels of each square cell in the two-or-more layouts; setList computes it
     * before initImageLayoutParams reads it.
     */
    private var pxMoreWandH = 0 // 多张图片的宽高
    private val screenScale: Float
    /**
     * initView sets this to 2 for four images and to 3 for other counts of three or more; two
     * images keep the previous value. createMomentImgView reads it to find the first cell of each
     * row.
     */
    private var MAX_PER_ROW_COUNT = 3 // 每行显示的个数
    /**
     * Value 0 means this instance has not recorded a width, so onMeasure does not rebuild. Value
     * -1 marks the placeholder added by initView.
     */
    private var lastMeasuredWidth = 0 // 本实例上次测量的宽度
    private var loveFoot: DefaultListener.ActionCallback? = null

    inner class ImageOnClickListener(private val position: Int) : OnClickListener {
        override fun onClick(v: View) {
            mOnItemClickListener?.onItemClick(v, position)
        }
    }

    /**
     * 监听接口
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null


    @SuppressLint("ClickableViewAccessibility")
    private fun createMomentImgView(index: Int, isMultiRow: Boolean): MomentItemImageView {
        val image = imagesList!![index]
        val momentItemImageView = MomentItemImageView(context)
        if (isMultiRow) // 三张或者三张以上。每行第一张没左边距，其他的有
            if (index % MAX_PER_ROW_COUNT == 0) {
                momentItemImageView.layoutParams = moreParaColumnFirst
            } else {
                momentItemImageView.layoutParams = morePara
            }
        else  // 一张
            momentItemImageView.layoutParams = onePicPara
        momentItemImageView.id = image.hashCode()

        //添加手势监听（双击与点击）
        val gestureDetector = GestureDetector(context, DefaultListener(momentItemImageView, relative, object : DefaultListener.GestureCallback{
            override fun onLongClick() {
            }

            override fun onDoubleLikeShown() {
                loveFoot?.onAction()
            }

            override fun onSingleClick(e: MotionEvent?) {
                mOnItemClickListener?.onItemClick(momentItemImageView, index)
            }

        }))
        // The touch listener returns the detector's result, so the detector alone decides whether
        // each touch event is consumed.
        momentItemImageView.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }

        momentItemImageView.bindData(image)
        return momentItemImageView
    }

    private var relative: FrameLayout? = null

    fun setOnItemClickListener(relative: FrameLayout?, listener: OnItemClickListener?, loveFoot: DefaultListener.ActionCallback?) {
        mOnItemClickListener = listener
        this.relative = relative
        this.loveFoot = loveFoot
    }


    /**
     * 初始化图片布局样式
     */
    private fun initImageLayoutParams() {
        // 处理单张图显示，根据后台返回的高宽来请求
        if (imagesList.isNullOrEmpty()) {
            onePicPara = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        } else {
            // A missing width or height falls back to 1. A width of exactly 0 takes the square
            // default branch below.
            val widthTemp = imagesList?.get(0)?.width ?: 1
            val heightTemp = imagesList?.get(0)?.height ?: 1
            val mHeightWidthScale = heightTemp.toFloat() / widthTemp.toFloat()
            var width: Int
            var height: Int
            //如果原始图给出的尺寸有问题，直接写为默认的
            if (widthTemp == 0) {
                width = SINGLE_DEFAULT_SIZE
                height = width
            } else {
                //真实的图高宽算法
                width = MAX_WIDTH
                // Example with MAX_WIDTH 1000 and a 3000×1000 image: the ratio is 3 and the height
                // is 3000. If that exceeds the screen height, it becomes about 2000, from the
                // 656/328 ratio. A 400×800 image gives height 500, which is raised to about
                // 1000×198/328 only if 500 is below HORIZONTAL_DEFAULT_HEIGHT.
                height = (width * mHeightWidthScale).toInt()
                //竖向大图
                if (mHeightWidthScale >= DEFAULT_SCALE && height > DisplayUtils.getScreenHeight()) {
                    height = (VERTICAL_DEFAULT_HEIGHT.toFloat() / VERTICAL_DEFAULT_WIDTH.toFloat() * width).toInt()
                } else if (mHeightWidthScale < DEFAULT_SCALE && height < HORIZONTAL_DEFAULT_HEIGHT) {
                    height = (HORIZONTAL_DEFAULT_HEIGHT.toFloat() / HORIZONTAL_DEFAULT_WIDTH.toFloat() * width).toInt()
                }
            }

            // 设置最宽宽度
            width = if (MAX_WIDTH >= 1 && width > MAX_WIDTH) { MAX_WIDTH } else width
            MomentAnalytics.d(TAG, "initImageLayoutParams :: width = $width, height = $height")
            onePicPara = LayoutParams(width, height)
        }
        // 高宽相等
        moreParaColumnFirst = LayoutParams(pxMoreWandH, pxMoreWandH)
        // The two cell params differ only in the left margin, which fills the gap between
        // neighbouring cells.
        morePara = LayoutParams(pxMoreWandH, pxMoreWandH)
        morePara?.setMargins(IMAGE_PADDING, 0, 0, 0)
        rowPara = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 根据imageView的数量初始化不同的View布局,还要为每个View作点击效果
     */
    private fun initView() {
        orientation = VERTICAL
        removeAllViews()
        // While no width is known, an empty child lets this layout be measured. Setting -1 makes
        // the next positive width differ, so onMeasure calls setList and the real images get
        // built.
        if (MAX_WIDTH == 0) {
            // -1 marks the measuring placeholder, so the first measured width lays the images out.
            lastMeasuredWidth = -1
            addView(View(context))
            return
        }
        if (imagesList.isNullOrEmpty()) {
            return
        }
        val size = imagesList?.size ?: return
        // 只有一张图片
        if (size == 1) {
            addView(createMomentImgView(0, false))
        } else if (size == 2) {
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = HORIZONTAL
            rowLayout.layoutParams = rowPara
            addView(rowLayout)
            //第一行
            for (j in 0..1) {
                rowLayout.addView(createMomentImgView(j, true))
            }
        } else {
            // Example with 7 images: 3 per row gives 7/3 = 2 full rows plus 1 for the remainder,
            // so 3 rows in total. The last row holds 7 % 3 = 1 image.
            MAX_PER_ROW_COUNT =
                    if (size == 4) 2    //四张图片单独处理成2*2的格式
                    else 3 // 其余的九宫格处理
            // 九宫格最大为 3
            val rowNum = size / MAX_PER_ROW_COUNT + if (size % MAX_PER_ROW_COUNT > 0) 1 else 0 // 行数
            //根据行数,实例化一个LinearLayout,并添加进视图
            for (row in 0 until rowNum) {
                // 行方向的View
                val rowLayout = LinearLayout(context)
                rowLayout.orientation = HORIZONTAL
                rowLayout.layoutParams = rowPara
                // 如果不是第一行,则设置上边距
                if (row != 0) {
                    rowLayout.setPadding(0, IMAGE_PADDING, 0, 0)
                }
                var columnCount = MAX_PER_ROW_COUNT // 每行的列数，默认等于 MAX_PER_ROW_COUNT
                // 最后一行的列数通过 size 除以 MAX_PER_ROW_COUNT 的余数判断
                val tempColumnSize = size % MAX_PER_ROW_COUNT // 余数
                // 如果余数为 0 ，则列数是 MAX_PER_ROW_COUNT ，否则是余数
                val columnSize = if (tempColumnSize == 0) MAX_PER_ROW_COUNT else tempColumnSize
                // 是最后一行的情况下的列数是columnSize
                if (row == rowNum - 1) {
                    columnCount = columnSize
                }
                addView(rowLayout)
                for (j in 0 until columnCount) { // 9宫格在这里增加
                    // The image index is row times columns plus column. With 3 per row, row 2,
                    // column 0 shows image 6.
                    rowLayout.addView(createMomentImgView((row * MAX_PER_ROW_COUNT) + j, true))
                }
            }
        }
    }
    /**
     * EXACTLY and AT_MOST keep the spec size. UNSPECIFIED returns 0, so onMeasure leaves MAX_WIDTH
     * and lastMeasuredWidth unchanged.
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        var specSize = View.MeasureSpec.getSize(widthMeasureSpec)
        when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            View.MeasureSpec.EXACTLY -> {
            }
            View.MeasureSpec.AT_MOST -> {
            }
            View.MeasureSpec.UNSPECIFIED -> {
                specSize = 0
            }
            else -> specSize = 0
        }
        return specSize
    }


    init {
        //获取应用尺寸
        val app_width = DensityUtil.getAppWidth(context)
        val app_height = DensityUtil.getAppHeight(context)
        screenScale = (app_width + 150).toFloat() / app_height.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MAX_WIDTH lives in the companion object and takes the latest positive measured width;
        // when this instance's width changes, its images are laid out again.
        val measureWidth = measureWidth(widthMeasureSpec)
        if(measureWidth > 0) {
            MAX_WIDTH = measureWidth
            // setList posts a full rebuild at the new width, using the current list. That list may
            // be null, which just clears the children.
            if (lastMeasuredWidth != 0 && lastMeasuredWidth != measureWidth) setList(imagesList)
            lastMeasuredWidth = measureWidth
        }
        super.onMeasure(widthMeasureSpec,heightMeasureSpec)
        MomentAnalytics.d(TAG,"onMeasure::")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    @SuppressLint("WrongConstant")
    public fun setList(images: List<MomentImage>?) {
        if (images != null && images.isEmpty()) {
            MomentAnalytics.e(TAG,"setList:: image list is empty")
            return
        }
        imagesList = images

        // layout初始化完毕才计算
        post {
            if (getMaxWidth() > 0) {
                val pxSize = (getMaxWidth() - 2 * getImagePadding()) / 3
                // Example with MAX_WIDTH 1000 and padding 4: two or four images give (1000 − 8)/2
                // = 496 px cells, and other counts give 992/3 = 330 px.
                pxMoreWandH = if (images?.size == 2 || images?.size == 4) {
                    (getMaxWidth() - 2 * getImagePadding()) / 2
                } else {
                    (getMaxWidth() - 2 * getImagePadding()) / 3
                }
                // A single image reported with width 0 is therefore shown as a MAX_WIDTH square.
                SINGLE_DEFAULT_SIZE = getMaxWidth()
                initImageLayoutParams()
            }
            // This runs even while MAX_WIDTH is 0, and in that case it adds only the measuring
            // placeholder.
            initView()
            MomentAnalytics.d(TAG,"setList ::")
        }

    }
}
