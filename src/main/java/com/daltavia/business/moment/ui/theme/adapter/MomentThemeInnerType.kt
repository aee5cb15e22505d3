/*
 * Binds one tile of the horizontal strip inside a theme row. A tile shows either a moment's first
 * image or video cover with its text, or an add icon when the item is null. Badges and text are
 * reset at the start of each bind, so a recycled view does not keep a previous moment's state. A
 * click passes the current item, null included, to the callback, so the caller can tell the add
 * tile apart from a moment.
 */
package com.daltavia.business.moment.ui.theme.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.databinding.MomentThemeMomentItemBinding
import com.daltavia.feature.moment.common.bean.Moment
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics
import lib.common.core.uikit.list.adapter.base.AdapterItemType

class MomentThemeInnerType(context: Context, moment: Moment?, private val itemClick: (Moment?) -> Unit): AdapterItemType<Moment, RecyclerView.ViewHolder>(moment) {

    private val tag = MomentThemeInnerType::class.java.simpleName
    private var binding: MomentThemeMomentItemBinding? = null

    override fun getLayoutId(): Int = R.layout.moment_theme_moment_item

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        MomentAnalytics.logger.i(tag, "onBindData:: position= $position")

        binding = MomentThemeMomentItemBinding.bindViews(holder.itemView)

        // Both badges and the text start cleared, and only the matching branch below turns them
        // back on.
        binding?.moreImageIcon?.visibility = View.GONE
        binding?.videoIcon?.visibility = View.GONE
        binding?.contentText?.text = ""

        // The margin view is hidden on the first tile only, so the strip starts flush while later
        // tiles are spaced apart.
        if (position == 0) {
            binding?.themeMarginView?.visibility = View.GONE
        } else {
            binding?.themeMarginView?.visibility = View.VISIBLE
        }

        // A null item is the add button slot
        getData()?.let { moment ->
            val imagesSize = moment.moment_images?.takeIf { it.isNotEmpty() }?.size ?: 0
            // imagesSize is 0 for a null or empty image list. With three images, the first is
            // shown along with the more-images badge; with one image, it is shown without the
            // badge.
            if (imagesSize > 0) {
                if (imagesSize > 1) {
                    binding?.moreImageIcon?.visibility = View.VISIBLE
                }
                ImageLoader.load(binding?.imageView, moment.moment_images?.firstOrNull()?.url)
            } else {
                // A moment with no images is shown as a video. Its cover comes from
                // moment_video.image_url, which may be null.
                binding?.videoIcon?.visibility = View.VISIBLE
                ImageLoader.load(binding?.imageView, moment.moment_video?.image_url)
            }

            binding?.contentText?.text = moment.content ?: ""
        } ?: ImageLoader.loadResource(binding?.imageView, R.drawable.moment_add_icon)

        // getData() is read when the click happens, so the add tile reports null.
        binding?.getRootLayout()?.setOnClickListener { itemClick.invoke(getData()) }
    }
}
