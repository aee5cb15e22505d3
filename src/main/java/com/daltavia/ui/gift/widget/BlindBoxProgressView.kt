/*
 * Shows a five-stage progress tracker for a running blind box total, with one progress bar and one
 * gift icon per stage. On construction, init reads the stored V3Configuration, inflates the bound
 * layout into this LinearLayout and calls initView. initView zeroes the bars and copies each
 * configured broadcast gift's image, count and tap toast into its slot, replacing the default
 * stage thresholds. Callers then pass the total to setView, which finds the stage the total falls
 * in, fills earlier bars to 100, sets the current bar to a percentage and swaps each reached gift
 * to its back_url image.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.core.base.image.loader.ImageLoader
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.daltavia.model.config.V3Configuration
import me.daltavia.databinding.BlindBoxProgressViewBinding

class BlindBoxProgressView : LinearLayout {
    /**
     * Created once in init; every access is null-safe, so calls made before inflation leave the
     * views untouched.
     */
    private var mBinding: BlindBoxProgressViewBinding? = null
    /**
     * Snapshot read only in init; initView and setView both read gifts from this same object, not
     * from fresh preferences.
     */
    private var v3Config: V3Configuration? = null

    // 五个礼物对应的数量
    private var BlinbBoxOneNumber: Long = 100
    private var BlinbBoxTwoNumber: Long = 1000
    private var BlinbBoxThreeNumber: Long = 3000
    private var BlinbBoxfourNumber: Long = 6000
    private var BlinbBoxFixNumber: Long = 10000

    /**
     * All three constructors run init, so the layout, gift slots and thresholds are set up before
     * any setView call.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        init()
    }

    /**
     * 图片置灰的方法
     */
    private fun imageDark(imageView: ImageView?, url:String?){
        // An empty or null url skips the load, so the image already shown stays in place; setView
        // relies on this when a gift index is missing.
        if (!TextUtils2.isEmptyText(url)){
            ImageLoader.loadImage(imageView, url, R.drawable.blind_defate, true)
        }
    }
    /**
     * 初始化版式
     */
    private fun init() {
        // Read before initView so the gift list and thresholds come from the stored configuration.
        v3Config = PrefUtils.getV3Configuration(context)
        // The guard keeps a repeated init from inflating a second copy of the layout.
        if (mBinding == null) {
            // attachToRoot is true, so the inflated views become children of this LinearLayout.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.blind_box_progress_view,
                this,
                true
            )
        }
        initView()
    }

    /**
     * 设置进度
     */
    private fun setProgress(
        progress01: Int,
        progress02: Int,
        progress03: Int,
        progress04: Int,
        progress05: Int
    ) {
        // Values are applied as given, with no clamping; setView computes them.
        mBinding?.progress01?.progress = progress01
        mBinding?.progress02?.progress = progress02
        mBinding?.progress03?.progress = progress03
        mBinding?.progress04?.progress = progress04
        mBinding?.progress05?.progress = progress05
    }

    /**
     * 初始化视图，及礼物的相关设置
     */
    fun initView(){
        // Zeroing first means a repeated initView call shows empty bars until the next setView.
        mBinding?.apply {
            progress01.progress = 0
            progress02.progress = 0
            progress03.progress = 0
            progress04.progress = 0
            progress05.progress = 0
        }
        // Uses the snapshot from init, so calling initView again repeats the same data rather than
        // picking up new preferences.
        val broadcastGiftList = v3Config?.blind_box_setting?.broadcast_gift
        // Indices 0 to 4 map to include01 to include05 and the five thresholds; later entries
        // match no branch and are ignored. With fewer than five gifts, the unmatched thresholds
        // keep their earlier values.
        broadcastGiftList?.let { list ->
            list.forEachIndexed { index, gift ->
                when (index) {
                    // The other four branches repeat this pattern for the next slot and threshold.
                    0 -> {
                        ImageLoader.loadImage(mBinding?.include01?.image, gift?.url, R.drawable.blind_defate, true)
                        mBinding?.include01?.tvText?.text = "${gift?.number}"
                        // The threshold written here sets where setView's first stage ends.
                        BlinbBoxOneNumber = gift.number
                        // The listener captures this gift, so a tap shows a toast built from its
                        // number, name and price; a repeated initView replaces the listener.
                        mBinding?.include01?.image?.setOnClickListener {
                            ToastUtils.showToast("全站累计赠送${gift?.number}个盲盒，对应抽奖次数的用户即可获得${gift?.name},价值${gift?.price}玫瑰")
                        }
                    }
                    1 -> {
                        ImageLoader.loadImage(mBinding?.include02?.image, gift?.url, R.drawable.blind_defate, true)
                        mBinding?.include02?.tvText?.text = "${gift?.number}"
                        BlinbBoxTwoNumber = gift.number
                        mBinding?.include02?.image?.setOnClickListener {
                            ToastUtils.showToast("全站累计赠送${gift?.number}个盲盒，对应抽奖次数的用户即可获得${gift?.name},价值${gift?.price}玫瑰")
                        }
                    }
                    2 -> {
                        ImageLoader.loadImage(mBinding?.include03?.image, gift?.url, R.drawable.blind_defate, true)
                        mBinding?.include03?.tvText?.text = "${gift?.number}"
                        BlinbBoxThreeNumber = gift.number
                        mBinding?.include03?.image?.setOnClickListener {
                            ToastUtils.showToast("全站累计赠送${gift?.number}个盲盒，对应抽奖次数的用户即可获得${gift?.name},价值${gift?.price}玫瑰")
                        }
                    }
                    3 -> {
                        ImageLoader.loadImage(mBinding?.include04?.image, gift?.url, R.drawable.blind_defate, true)
                        mBinding?.include04?.tvText?.text = "${gift?.number}"
                        BlinbBoxfourNumber = gift.number
                        mBinding?.include04?.image?.setOnClickListener {
                            ToastUtils.showToast("全站累计赠送${gift?.number}个盲盒，对应抽奖次数的用户即可获得${gift?.name},价值${gift?.price}玫瑰")
                        }
                    }
                    4 -> {
                        ImageLoader.loadImage(mBinding?.include05?.image, gift?.url, R.drawable.blind_defate, true)
                        mBinding?.include05?.tvText?.text = "${gift?.number}"
                        BlinbBoxFixNumber = gift.number
                        mBinding?.include05?.image?.setOnClickListener {
                            ToastUtils.showToast("全站累计赠送${gift?.number}个盲盒，对应抽奖次数的用户即可获得${gift?.name},价值${gift?.price}玫瑰")
                        }
                    }
                }
            }
        }

    }

    /**
     * 设置进度的视图
     */
    fun setView(currentNumber: Long) {
        // Branches are tested top-down, so each < test is reached only after the total is at or
        // past the previous threshold; the stage logic assumes the five thresholds ascend, as the
        // defaults do. With defaults, 1500 fails the first four tests and matches the third-stage
        // branch.
        when {
            // 第一阶段
            currentNumber < BlinbBoxOneNumber -> {
                // With the default threshold of 100, a total of 40 gives 40/100*100 = 40; toInt
                // truncates, so 99.9 becomes 99.
                setProgress(((currentNumber.toFloat() / BlinbBoxOneNumber.toFloat()) * 100).toInt(), 0, 0, 0, 0)
            }

            // 第1个礼物完成
            currentNumber == BlinbBoxOneNumber -> {
                setProgress(100, 0, 0, 0, 0)
                // The elvis binds tighter than >, so a missing list counts as size 0. The guard
                // keeps get(0) from running on an empty list, and the "" fallback makes imageDark
                // skip the load.
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")
            }

            // 第二阶段
            currentNumber < BlinbBoxTwoNumber -> {
                // Each later branch re-applies back_url to every gift already passed, because a
                // single call may jump straight to any stage.
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")
                // Bar two gets the share of the gap between the first and second thresholds; with
                // defaults, 550 gives (550-100)/900*100 = 50.
                setProgress(
                    100,
                    (((currentNumber.toFloat()) - BlinbBoxOneNumber) / (BlinbBoxTwoNumber - BlinbBoxOneNumber) * 100).toInt(),
                    0,
                    0,
                    0
                )
            }

            // Landing exactly on a threshold fills that bar fully and swaps that gift too, instead
            // of showing a 0 percent next bar.
            currentNumber == BlinbBoxTwoNumber -> {
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")
                setProgress(100, 100, 0, 0, 0)
            }

            // 第三阶段
            currentNumber < BlinbBoxThreeNumber -> {

                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")
                // With defaults, 1500 gives (1500-1000)/2000*100 = 25, so the bars read 100, 100,
                // 25, 0, 0.
                setProgress(
                    100,
                    100,
                    (((currentNumber.toFloat()) - BlinbBoxTwoNumber) / (BlinbBoxThreeNumber - BlinbBoxTwoNumber) * 100).toInt(),
                    0,
                    0
                )
            }

            currentNumber == BlinbBoxThreeNumber -> {
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")

                imageDark(mBinding?.include03?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 2) v3Config?.blind_box_setting?.broadcast_gift?.get(2)?.back_url else "")
                setProgress(100, 100, 100, 0, 0)
            }

            // 第四阶段
            currentNumber < BlinbBoxfourNumber -> {
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")

                imageDark(mBinding?.include03?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 2) v3Config?.blind_box_setting?.broadcast_gift?.get(2)?.back_url else "")
                // With defaults, 4500 gives (4500-3000)/3000*100 = 50 on bar four.
                setProgress(
                    100,
                    100,
                    100,
                    (((currentNumber.toFloat()) - BlinbBoxThreeNumber) / (BlinbBoxfourNumber - BlinbBoxThreeNumber) * 100).toInt(),
                    0
                )
            }

            // At the fourth threshold, four bars are full and four gifts show their back_url
            // images.
            currentNumber == BlinbBoxfourNumber -> {

                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")

                imageDark(mBinding?.include03?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 2) v3Config?.blind_box_setting?.broadcast_gift?.get(2)?.back_url else "")

                imageDark(mBinding?.include04?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 3) v3Config?.blind_box_setting?.broadcast_gift?.get(3)?.back_url else "")

                setProgress(100, 100, 100, 100, 0)
            }

            // 第五阶段
            currentNumber < BlinbBoxFixNumber -> {
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")

                imageDark(mBinding?.include03?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 2) v3Config?.blind_box_setting?.broadcast_gift?.get(2)?.back_url else "")

                imageDark(mBinding?.include04?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 3) v3Config?.blind_box_setting?.broadcast_gift?.get(3)?.back_url else "")

                // With defaults, 8000 gives (8000-6000)/4000*100 = 50 on bar five.
                setProgress(
                    100,
                    100,
                    100,
                    100,
                    (((currentNumber.toFloat()) - BlinbBoxfourNumber) / (BlinbBoxFixNumber - BlinbBoxfourNumber) * 100).toInt()
                )
            }

            // 全部完成
            else -> {
                // Reached for any total at or above the last threshold, so larger totals still
                // show every bar at exactly 100.
                imageDark(mBinding?.include01?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 0) v3Config?.blind_box_setting?.broadcast_gift?.get(0)?.back_url else "")

                imageDark(mBinding?.include02?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 1) v3Config?.blind_box_setting?.broadcast_gift?.get(1)?.back_url else "")

                imageDark(mBinding?.include03?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 2) v3Config?.blind_box_setting?.broadcast_gift?.get(2)?.back_url else "")

                imageDark(mBinding?.include04?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 3) v3Config?.blind_box_setting?.broadcast_gift?.get(3)?.back_url else "")

                // The size guard for index 4 means a list of four or fewer gifts leaves the fifth
                // image as it was.
                imageDark(mBinding?.include05?.image,
                    if (v3Config?.blind_box_setting?.broadcast_gift?.size ?: 0 > 4) v3Config?.blind_box_setting?.broadcast_gift?.get(4)?.back_url else "")
                setProgress(100, 100, 100, 100, 100)
            }
        }
    }
}
