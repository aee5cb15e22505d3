/*
 * Binds a theme row into the no-data layout with an optional icon, a title, a description and a
 * create button. The icon comes from the image URL if there is one, otherwise from a drawable
 * resource, and it is hidden when neither is set. A tap anywhere on the row is forwarded to the
 * create button, so every click runs one handler. That handler checks the theme's type and calls
 * either the add callback or the item callback.
 */
package com.daltavia.business.moment.ui.theme.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.databinding.MomentThemeItemNoDataBinding
import com.daltavia.feature.moment.common.bean.MomentTheme
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics
import lib.common.core.uikit.list.adapter.base.AdapterItemType

class MomentThemeEmptyType(
        context: Context,
        theme: MomentTheme?,
        private var addClickListener: (() -> Unit)?,
        private var itemClickListener: ((MomentTheme?, Int) -> Unit)?
) : AdapterItemType<MomentTheme, RecyclerView.ViewHolder>(theme) {

    private val tag = MomentThemeEmptyType::class.java.simpleName
    private var binding: MomentThemeItemNoDataBinding? = null

    override fun getLayoutId(): Int = R.layout.moment_theme_item_no_data

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        MomentAnalytics.logger.i(tag, "onBindData:: position=$position")

        // The binding is rebuilt from holder.itemView on each bind, so the field always points at
        // the views of the holder bound most recently.
        binding = MomentThemeItemNoDataBinding.bindViews(holder.itemView)

        // The URL wins over imgRes. The icon is hidden only when img is empty and imgRes equals 0.
        if (StringUtils.isEmpty(getData()?.img) && getData()?.imgRes == 0) {
            binding?.iconView?.visibility = View.GONE
        } else {
            if (!StringUtils.isEmpty(getData()?.img)) {
                ImageLoader.load(binding?.iconView, getData()?.img)
            } else {
                ImageLoader.loadResource(binding?.iconView, getData()?.imgRes)
            }
            binding?.iconView?.visibility = View.VISIBLE
        }

        binding?.titleText?.text = getData()?.title ?: ""
        binding?.descText?.text = getData()?.desc ?: ""

        binding?.createButton?.setOnClickListener {
            // Type -1 marks the add entry
            if (getData()?.type == -1) {
                addClickListener?.invoke()
            } else {
                // The position is the one captured at bind time, not looked up again at click
                // time.
                itemClickListener?.invoke(getData(), position)
            }
        }

        // Using performClick means a tap on the row and a tap on the button go through the same
        // type check and callbacks.
        binding?.getRootLayout()?.setOnClickListener {
            binding?.createButton?.performClick()
        }
    }
}
