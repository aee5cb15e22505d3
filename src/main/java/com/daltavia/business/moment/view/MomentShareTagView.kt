/*
 * A shared-link card for a moment that shows a tag's title, description and image and opens its
 * href in a web view when tapped. The layout is inflated once in init, and the synthetic view
 * properties resolve against it. bindData shows or hides the card from the moment's share tag, and
 * setTheme recolours it from the current card theme.
 */
package com.daltavia.business.moment.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.business.moment.R
import com.daltavia.feature.moment.common.bean.Moment
import kotlinx.android.synthetic.main.moment_share_tag.view.*
import app.core.base.image.loader.ImageLoader
import app.core.module.router.ArouterHelper
import app.common.feature.moment.common.theme.CardThemeStyle as ThemeConfig

class MomentShareTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val TAG: String = MomentShareTagView::class.java.name
    private var moment:Moment? = null
    init {
        AppMethodBeat.i(254793)
        inflate(context, R.layout.moment_share_tag, this)
        AppMethodBeat.o(254793)
    }
    fun bindData(moment: Moment?){
        AppMethodBeat.i(254797)
        val momentShareTagId = moment?.share_moment_tag?.id ?: 0
        // A missing moment, tag or id, or an id of 0, hides the card.
        if (momentShareTagId == 0) link_layout.visibility =  View.GONE else {
            link_layout.visibility =  View.VISIBLE
            link_layout.visibility = View.VISIBLE
            link_layout.setOnClickListener {
                // A link without an href opens nothing.
                if (moment?.share_moment_tag?.href == null) return@setOnClickListener
                // The href is read at tap time from the moment passed to this call, and it is sent
                // as the page_url parameter of the /webview route.
                val path = ArouterHelper.build("/webview")
                path.withParam("page_url", "${moment?.share_moment_tag?.href}")
                path.navigate()
            }
            link_text_title.text = moment?.share_moment_tag?.name
            link_text_desc.text = moment?.share_moment_tag?.desc
            ImageLoader.loadImage(link_avatar, moment?.share_moment_tag?.img, R.drawable.moment_avatar_bg, true)
        }
        AppMethodBeat.o(254797)
    }
    fun setTheme(){
        AppMethodBeat.i(254798)
        val theme = ThemeConfig
        // Theme ids of 0 or below keep the layout's own colours. Otherwise the normal and pressed
        // backgrounds get the same theme colour.
        if (theme.getThemeId() > 0){
            link_layout?.setNormalBackgroundColor(Color.parseColor(theme.getBgColor()))
            link_layout?.setPressedBackgroundColor(Color.parseColor(theme.getBgColor()))
            link_text_desc?.setTextColor(Color.parseColor(theme.getTextColor()))
        }
        AppMethodBeat.o(254798)
    }
}
