/*
 * Shows a full-screen dialog where photos passed in arguments each get an editable caption, then
 * sends the photos, captions and aspect ratios to the matchmaker API. onCreateView reads the photo
 * URLs, captions and member id from arguments once, then initView binds everything. initView loads
 * the images, measures each photo's aspect ratio asynchronously into photoRatio, caps captions at
 * maxLimit characters and wires the finish button. The finish button validates the captions,
 * builds a MatchmakerRecommendBean and passes it to updateMatcherRecommend. On success, the
 * request block dismisses the dialog and hands the bean to
 * onClickUpdateMatchmakerRecommendListener.
 */
package com.daltavia.ui.home.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.core.base.toast.ToastUtils
import app.base.feature.matchmaker.api.MatchmakerApi
import app.base.service.http.request.RequestScope
import app.base.service.http.request.executeNonNull
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.core.common.api.ResponseBaseBean
import com.daltavia.ui.home.bean.MatchmakerRecommendBean
import me.daltavia.databinding.DialogMatchmakerRecommendBinding
import retrofit2.Call
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@NBSInstrumented
class MatchmakerRecommendDialog : DialogFragment() {

    /**
     * Argument keys that onCreateView reads: two string lists and one string.
     */
    companion object {
        const val PARAGRAPH_PHOTO = "paragraph_photo"
        const val PARAGRAPH_TEXT = "paragraph_text"
        const val MEMBER_ID = "member_id"
    }

    private var binding: DialogMatchmakerRecommendBinding? = null
    /**
     * Called only after a successful update, with the same bean that was submitted.
     */
    var onClickUpdateMatchmakerRecommendListener: ((bean: MatchmakerRecommendBean) -> Unit)? = null
    private var photoList = arrayListOf<String>()
    private var photoText = arrayListOf<String>()
    private var memberId: String? = null
    /**
     * Width-to-height ratio per photo slot, written by the bitmap callbacks. A slot stays 0f until
     * its bitmap arrives, so a submit before loading finishes sends 0 for that slot.
     */
    private var photoRatio = arrayOf<Float?>(0f, 0f, 0f)
    /**
     * US symbols keep the decimal separator a dot, so toFloat can parse the output on any device
     * locale. For example, 1080/1920 = 0.5625 formats as ".56" and parses back to 0.56.
     */
    private val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))

    /**
     * Needs binding, photoList, photoText and memberId to be set first, which onCreateView does
     * before calling this.
     */
    private fun initView() {
        binding?.run {
            // The root fills the screen around layoutMain, so tapping outside the content
            // dismisses the dialog.
            layoutRoot.setOnClickListener {
                dismiss()
            }
            // Swallows clicks so that taps on the content do not reach the dismissing root
            layoutMain.setOnClickListener {
            }

            ivBack.setOnClickListener {
                dismiss()
            }

            // Image loading, caption limits, prefill and the finish listener are all set up only
            // when at least three photos were passed. With fewer photos, none of this is wired.
            if (photoList.size >= 3) {
                ImageLoader.load(ivParagraphAdd1, photoList[0], corners = DensityUtils.dp2px(8))
                ImageLoader.load(ivParagraphAdd2, photoList[1], corners = DensityUtils.dp2px(8))
                ImageLoader.load(ivParagraphAdd3, photoList[2], corners = DensityUtils.dp2px(8))
                // The bitmap is used only to measure its size. A null bitmap leaves that slot's
                // ratio at 0f.
                ImageLoader.loadBitmap(context, photoList[0], corners = DensityUtils.dp2px(8), bitmapCallback = {
                    it?.run {
                        photoRatio[0] = df.format(width.toFloat() / height).toFloat()
                    }
                })
                ImageLoader.loadBitmap(context, photoList[1], corners = DensityUtils.dp2px(8), bitmapCallback = {
                    it?.run {
                        photoRatio[1] = df.format(width.toFloat() / height).toFloat()
                    }
                })
                ImageLoader.loadBitmap(context, photoList[2], corners = DensityUtils.dp2px(8), bitmapCallback = {
                    it?.run {
                        photoRatio[2] = df.format(width.toFloat() / height).toFloat()
                    }
                })
                // Over maxLimit, the text is cut to its first 140 characters and the cursor moves
                // to the end. setText fires afterTextChanged again, but the length is then exactly
                // 140, so it does not loop. For example, pasting 150 characters leaves 140 and
                // shows one toast.
                etParagraph1.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(ets: Editable?) {
                        if ((ets?.length ?: 0) > maxLimit) {
                            ToastUtils.show("输入字符不可以超过" + maxLimit)
                            val newStr = ets.toString().substring(0, maxLimit)
                            etParagraph1.setText(newStr)
                            etParagraph1.setSelection(newStr.length)
                        }
                    }
                }
                )

                // Same truncation rule as the first caption.
                etParagraph2.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(ets: Editable?) {
                        if ((ets?.length ?: 0) > maxLimit) {
                            ToastUtils.show("输入字符不可以超过" + maxLimit)
                            val newStr = ets.toString().substring(0, maxLimit)
                            etParagraph2.setText(newStr)
                            etParagraph2.setSelection(newStr.length)
                        }
                    }
                }
                )

                // Same truncation rule as the first caption.
                etParagraph3.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(ets: Editable?) {
                        if ((ets?.length ?: 0) > maxLimit) {
                            ToastUtils.show("输入字符不可以超过" + maxLimit)
                            val newStr = ets.toString().substring(0, maxLimit)
                            etParagraph3.setText(newStr)
                            etParagraph3.setSelection(newStr.length)
                        }
                    }
                }
                )
                // Runs after the watchers are attached, so prefilled captions longer than maxLimit
                // are also cut down.
                if (photoText.size >= 3) {
                    etParagraph1.setText(photoText[0])
                    etParagraph2.setText(photoText[1])
                    etParagraph3.setText(photoText[2])
                }
                btnFinish.setOnClickListener {
                    val etStr1 = etParagraph1.text.toString().trim()
                    val etStr2 = etParagraph2.text.toString().trim()
                    val etStr3 = etParagraph3.text.toString().trim()
                    // A trimmed empty caption is rejected only when a photo exists at that slot.
                    // Since this code runs only with three or more photos, all three captions are
                    // required. Checks go in slot order, so only the first missing caption
                    // triggers a toast.
                    if (StringUtils.isEmpty(etStr1) && photoList.size >= 1) {
                        ToastUtils.show("资料不全")
                    } else if (StringUtils.isEmpty(etStr2) && photoList.size >= 2) {
                        ToastUtils.show("资料不全")
                    } else if (StringUtils.isEmpty(etStr3) && photoList.size >= 3) {
                        ToastUtils.show("资料不全")
                    } else {
                        // Always three captions in slot order, matching the first three photo
                        // URLs.
                        val text = arrayListOf<String>()
                        text.add(etStr1)
                        text.add(etStr2)
                        text.add(etStr3)
                        val mrb = MatchmakerRecommendBean()
                        mrb.run {
                            member_id = memberId
                            // photoList is passed in full, so photos beyond the third are sent
                            // with no caption entry.
                            recommend_pics_url = photoList
                            recommend_pics_text = text
                            pics_radio = photoRatio
                        }
                        updateMatcherRecommend(mrb)
                    }
                }
            }
        }
    }

    /**
     * Caption character cap used by all three watchers. It is initialized at construction, before
     * initView can run.
     */
    private val maxLimit =140

    /**
     * Request block given to executeNonNull. It only registers a success callback that carries the
     * submitted bean.
     */
    private inner class UpdateRequestBlock(
            private val c: MatchmakerRecommendBean
    ) : Function1<RequestScope<Unit>, Unit> {

        override fun invoke(p1: RequestScope<Unit>) {
            p1.response(UpdateResponseCallback(c))
        }

        private inner class UpdateResponseCallback(
                private val c: MatchmakerRecommendBean
        ) : Function2<Call<ResponseBaseBean<Unit>>, Unit, Unit> {
            /**
             * Runs on a successful response. The dialog is dismissed before the listener receives
             * the submitted bean, allowing state loss as the answer may come after the app left.
             */
            override fun invoke(p1: Call<ResponseBaseBean<Unit>>, p2: Unit) {
                ToastUtils.show("编辑成功")
                dismissAllowingStateLoss()
                onClickUpdateMatchmakerRecommendListener?.invoke(c)
                return
            }
        }
    }

    /**
     * Builds the update call from the bean and runs it. The result arrives through
     * UpdateRequestBlock.
     */
    private fun updateMatcherRecommend(c: MatchmakerRecommendBean) {
        ApiFactory.instance.create(MatchmakerApi::class.java).run {
            updateMatchmakerRecommend(c).run {
                executeNonNull(block = UpdateRequestBlock(c))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen style from app resources, applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept after the view is destroyed. A recreated view reuses it without
        // re-reading arguments or calling initView again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_matchmaker_recommend, container, false)
            photoList = (arguments?.getStringArrayList(PARAGRAPH_PHOTO)) ?: arrayListOf()
            photoText = (arguments?.getStringArrayList(PARAGRAPH_TEXT)) ?: arrayListOf()
            memberId = arguments?.getString(MEMBER_ID)
            initView()
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the background behind it is dimmed to
        // 0.3.
        dialog?.window?.attributes?.dimAmount = 0.3f
    }

    /**
     * Only calls super, so the binding and its listeners stay held for reuse in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
