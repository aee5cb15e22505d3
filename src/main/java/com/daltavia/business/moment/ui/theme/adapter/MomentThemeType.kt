/*
 * Binds a theme row that has moments. The row has a header (icon, title, publish button) and a
 * horizontal strip of at most three moment tiles, looked up in dataMap by theme id. Each bind
 * stores the position, rebinds the views, then calls refreshData. refreshData makes sure the
 * single inner adapter is attached and rebuilds the tile list. When there are fewer than three
 * moments, a null slot is added that shows as the add tile, and the publish button is shown only
 * when the list reaches maxItems. A tap on the add tile goes to the header listener, and a tap on
 * a moment tile goes to the item listener.
 */
package com.daltavia.business.moment.ui.theme.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.business.moment.R
import com.daltavia.business.moment.databinding.MomentThemeItemHasDataBinding
import com.daltavia.core.uikit.view.recycleview.adapter.UiKitRecyclerViewAdapter
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.feature.moment.common.bean.MomentTheme
import app.core.base.utils.text.StringUtils
import app.core.base.image.loader.ImageLoader
import app.modules.business.moment.MomentAnalytics
import lib.common.core.uikit.list.adapter.base.AdapterItemType

class MomentThemeType(
        private val context: Context,
        private val theme: MomentTheme?,
        private val dataMap: HashMap<String, List<Moment>>?,
        private var headerClickListener: ((MomentTheme?, Int) -> Unit)?,
        private var itemClickListener: ((MomentTheme?, Int) -> Unit)?
) : AdapterItemType<MomentTheme, RecyclerView.ViewHolder>(theme) {

    private val tag = MomentThemeType::class.java.simpleName
    private var binding: MomentThemeItemHasDataBinding? = null
    private var adapter: UiKitRecyclerViewAdapter? = null
    private val maxItems = 3
    /**
     * The inner adapter's click lambdas are created only once, so they read this field to report
     * the row's most recent bind position.
     */
    private var position: Int = 0

    /**
     * This list is reused and cleared on each refresh. Its type is nullable so it can hold the add
     * slot.
     */
    private val items = arrayListOf<Moment?>()

    override fun getLayoutId(): Int = R.layout.moment_theme_item_has_data

    override fun onBindData(holder: RecyclerView.ViewHolder, position: Int) {
        MomentAnalytics.logger.i(tag, "onBindData:: position=$position")
        this.position = position
        binding = MomentThemeItemHasDataBinding.bindViews(holder.itemView)

        // The top line is shown only on the first row.
        binding?.topLine?.visibility = if (position == 0) View.VISIBLE else View.GONE

        if (StringUtils.isEmpty(getData()?.img)) {
            binding?.iconView?.visibility = View.GONE
        } else {
            binding?.iconView?.visibility = View.VISIBLE
            ImageLoader.load(binding?.iconView, getData()?.img)
        }

        binding?.titleText?.text = getData()?.title ?: ""

        // The publish button and the whole row share the header listener.
        binding?.pubButton?.setOnClickListener { headerClickListener?.invoke(getData(), position) }
        binding?.getRootLayout()?.setOnClickListener { headerClickListener?.invoke(getData(), position) }

        refreshData()
    }

    private fun initRecycleView() {
        // The inner adapter is created once per instance and attached to whichever strip is
        // currently bound; later binds only replace the data.
        if (adapter == null) {
            adapter = object : UiKitRecyclerViewAdapter(context) {
                override fun findItemType(index: Int): AdapterItemType<*, out RecyclerView.ViewHolder> {
                    // Any element that is null or not a Moment becomes null here, so it shows as
                    // the add tile.
                    return MomentThemeInnerType(context, dataItems.get(index) as? Moment) {
                        if (it == null) {
                            // Both listeners get the theme passed to the constructor, not the
                            // value returned by getData().
                            headerClickListener?.invoke(theme, this@MomentThemeType.position)
                        } else {
                            itemClickListener?.invoke(theme, this@MomentThemeType.position)
                        }
                    }
                }
            }
        }
        // The layout manager and adapter are assigned only when the strip is not already using
        // this adapter, so a rebind of the same view does not reset them.
        if (binding?.topicList?.adapter !== adapter) {
            binding?.topicList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding?.topicList?.adapter = adapter
        }
    }

    private fun refreshData() {
        initRecycleView()

        adapter?.clearDataItems()
        // If the map is null or has no entry for this id, the list is empty, and the strip shows
        // only the add tile.
        val list = dataMap?.get(getData()?.id) ?: emptyList()

        val itemSize = list.size
        items.clear()
        // With two moments, items becomes [m1, m2, null] and the publish button is hidden. With
        // five moments, items becomes [m1, m2, m3] and the button is shown. With exactly three,
        // there is no add slot.
        if (itemSize < maxItems) {
            // 增加一个添加按钮
            items.addAll(list)
            items.add(null)
            binding?.pubButton?.visibility = View.GONE
        } else {
            items.addAll(list.filterIndexed { index, _ -> index < maxItems })
            binding?.pubButton?.visibility = View.VISIBLE
        }

        // The unchecked cast hands the nullable list, including the null add slot, to
        // addDataItems.
        @Suppress("UNCHECKED_CAST")
        adapter?.addDataItems(items as List<Any>, false)
        // A full refresh redraws the strip after all of its items have been replaced.
        adapter?.notifyDataSetChanged()
    }
}
