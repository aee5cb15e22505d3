/*
 * Shows the given emoji list in a five-column grid inside a BaseDialog and passes taps to an
 * EmojiClickListener. The overridden hooks supply the layout, build the adapter in initDataAndView
 * and set the window height in setUiBeforShow, based on how many emojis there are.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.DensityUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.MaskedMagicEmojiBean.EmojiBean
import com.daltavia.ui.base.view.BaseDialog
import com.daltavia.ui.live.pk_live.adapter.PkMagicexpressionAdapter
import me.daltavia.R

/**
 * 表情
 */
class PkMagicExpressionDialog(private val mContext: Context, var emojiList: List<EmojiBean>?) : BaseDialog(mContext) {

    /**
     * 适配器
     */
    private var mAdapterCP: PkMagicexpressionAdapter? = null

    /**
     * 点击事件
     */
    private var mClickLister: EmojiClickListener? = null

    init {
        AppMethodBeat.i(279309)
        AppMethodBeat.o(279309)
    }

    private fun initView() {
        AppMethodBeat.i(279311)
        // The adapter receives whatever listener is held at this moment. setonEmojiClickLister
        // therefore has to be called before initDataAndView runs, because a later call only
        // changes the field and never reaches this adapter.
        mAdapterCP = PkMagicexpressionAdapter(mContext, emojiList, mClickLister)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = GridLayoutManager(mContext, 5)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapterCP
        AppMethodBeat.o(279311)
    }
    override fun initDataAndView() {
        AppMethodBeat.i(279310)
        initView()
        AppMethodBeat.o(279310)
    }

    override fun getLayoutId(): Int {
        return R.layout.daltavia_live_pk_emoji_layout
    }

    override fun setUiBeforShow() {
        AppMethodBeat.i(279312)
        setLocation(1)
        setAnimationType(5)
        setDimAmount(0.0f)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // A null list counts as size 0. Ten or more emojis get a fixed height of 200dp converted
        // to pixels, and fewer get WRAP_CONTENT. For example, 4 emojis wrap their content and 12
        // use 200dp.
        if ((emojiList?.size ?: 0) >= 10) {
            attributes?.height = DensityUtils.dp2px(200f)
        } else {
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        AppMethodBeat.o(279312)
    }

    fun interface EmojiClickListener {
        fun onEmojiClick(emojiBean: EmojiBean)
    }

    /**
     * Only stores the listener. initView reads it when it builds the adapter.
     */
    fun setonEmojiClickLister(lister: EmojiClickListener?) {
        this.mClickLister = lister
    }

}
