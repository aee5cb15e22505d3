/*
 * Feeds a ViewPager from a caller-supplied list of ready-made page views. Each page's key object
 * is the View itself: instantiateItem adds it to the container, destroyItem removes it, and
 * isViewFromObject is a plain identity check.
 */
package com.daltavia.ui.picture_viewer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MomentPhotoPagerAdapter extends PagerAdapter {

    public List<View> pages;

    /**
     * Only swaps the list reference; the pager rebuilds its pages only after the caller also calls
     * notifyDataSetChanged.
     */
    public void setPages(List<View> pages) {
        this.pages = pages;
    }

    public MomentPhotoPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(300147);
        container.removeView((View) object);
        AppMethodBeat.o(300147);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(300148);
        int size = pages.size();
        AppMethodBeat.o(300148);
        return size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(300149);
        // The same view is added and returned as the key, which is what lets isViewFromObject
        // compare by identity.
        container.addView(pages.get(position));
        Object object = pages.get(position);
        AppMethodBeat.o(300149);
        return object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager recreate all pages on each
        // notifyDataSetChanged, so a list swapped in through setPages is shown fresh.
        return POSITION_NONE;
    }
}
