/*
 * Fills a ViewPager with circular avatar pages built from a list of live statuses. It reports a
 * huge page count, so a few entries repeat as the user swipes. Each page is a new ImageView that
 * also serves as its own page key. That is why isViewFromObject compares against the view, and why
 * destroyItem casts the key back to a View to remove it. Tapping any page opens the blind date
 * moment screen and then notifies the optional item listener.
 */
package com.daltavia.ui.home.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ImageLoader
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.home.BlindDateMomentActivity
import com.daltavia.ui.me.bean.LiveStatus

class AvatarViewPagerAdapter(val context: Context, viewPager: ViewPager, liveStatusList: MutableList<LiveStatus>) : PagerAdapter(){

    var itemClickListener: (() -> Unit)? = null
    private var blindDateMomentList: MutableList<LiveStatus>

    init {
        AppMethodBeat.i(268134)
        this.blindDateMomentList = liveStatusList
        AppMethodBeat.o(268134)
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, then asks the pager to
     * rebuild its pages.
     */
    fun setBlindDateMomentList(blindDateMomentList: MutableList<LiveStatus>) {
        AppMethodBeat.i(268141)
        this.blindDateMomentList = blindDateMomentList
        notifyDataSetChanged()
        AppMethodBeat.o(268141)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        AppMethodBeat.i(268137)
        val isViewFrom = view == item
        AppMethodBeat.o(268137)
        return isViewFrom
    }

    // large page count so the pager can be swiped practically without end
    override fun getCount(): Int {
        return 10000
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        AppMethodBeat.i(268135)
        container.removeView(obj as View)
        AppMethodBeat.o(268135)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        AppMethodBeat.i(268136)
        val imageView = ImageView(context)
        // With no entries, a blank view is returned without being added to the container.
        if (blindDateMomentList.isEmpty()) {
            AppMethodBeat.o(268136)
            return imageView
        }
        // cycle through at most the first three entries
        val index = if (blindDateMomentList.size > 3) position % 3 else position % blindDateMomentList.size
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The avatar URL is null when the entry has no member, and the loader receives it together
        // with a default avatar drawable.
        ImageLoader.getInstance().loadCircleUrl(context, imageView, blindDateMomentList[index].member?.avatar_url, R.drawable.daltavia_img_avatar_bg)
        container.addView(imageView)
        imageView.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                AppMethodBeat.i(268133)
                val intent = Intent(context, BlindDateMomentActivity::class.java)
                context.startActivity(intent)
                // The listener runs after the activity start is requested, and every page opens
                // the same screen whatever its index.
                itemClickListener?.invoke()
                AppMethodBeat.o(268133)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        AppMethodBeat.o(268136)
        return imageView
    }
}
