/*
 * Builds one banner page per BannerBean, showing its title and content. instantiateItem inflates a
 * new view, adds it to the container and returns it as the page key. isViewFromObject and
 * destroyItem depend on that same view object.
 */
package com.daltavia.ui.live.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.daltavia.ui.live.group.model.BannerBean
import me.daltavia.R.id

class SmallTeamBannerViewPagerAdapter(
    context: Context,
    list: List<BannerBean>
) : PagerAdapter() {

    private val context: Context = context
    private val banners: List<BannerBean> = list

    override fun getCount(): Int {
        return banners.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the addView call below attaches it to the pager.
        val view: View = View.inflate(context, 2131428354, null)
        val tvTitle = view.findViewById<TextView>(id.tv_banner_title)
        tvTitle.text = banners[position].title
        val tvContent = view.findViewById<TextView>(id.tv_banner_content)
        tvContent.text = banners[position].content
        container.addView(view)
        return view
    }

    /**
     * Identity holds because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast is valid because every key handed out by instantiateItem is a View.
        container.removeView(obj as View)
    }
}
