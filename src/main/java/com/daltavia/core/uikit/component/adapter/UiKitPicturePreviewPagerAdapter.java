/*
 * Serves a fixed list of ready-made View objects as ViewPager pages. Each page view is itself the
 * key object, so instantiateItem attaches and returns the view, isViewFromObject compares by
 * identity, and destroyItem detaches the view at the same position.
 */
package com.daltavia.core.uikit.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UiKitPicturePreviewPagerAdapter extends PagerAdapter {

    /**
     * Read on every getCount call; after changing it, the pager must be told through
     * notifyDataSetChanged.
     */
    public List<View> pages;

    public UiKitPicturePreviewPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(259130);
        int size = pages.size();
        AppMethodBeat.o(259130);
        return size;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppMethodBeat.i(259131);
        // A page view that already has a parent makes addView throw.
        container.addView(pages.get(position));
        Object page = pages.get(position);
        AppMethodBeat.o(259131);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        AppMethodBeat.i(259129);
        container.removeView(pages.get(position));
        AppMethodBeat.o(259129);
    }
}
