/*
 * Pages through a list of image URLs in a ViewPager, with one freshly created ImageView per page.
 * instantiateItem builds the view, adds it to the container and returns it as the page key,
 * isViewFromObject matches views by identity, and destroyItem removes that same view again.
 */
package com.daltavia.ui.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.obrovan.yueai.R;

import app.util.ImageLoader;
import app.core.util.Logger2;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    public static final String TAG = PhotoPagerAdapter.class.getSimpleName();
    public Context context;
    public List<String> imageUrls;

    public PhotoPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        Logger2.debug(TAG, "getCount :: ");
        return this.imageUrls.size();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is destroyed
        // and built again through instantiateItem.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger2.debug(TAG, "instantiateItem :: position =" + position);
        ImageView imageView = new ImageView(this.context);
        String imgUrl = this.imageUrls.get(position);
        if (imgUrl.contains("@!checking")) {
            // Under-review URLs keep only the part before the first '@' and get the "@!blur40"
            // suffix, so "p.jpg@!checking" becomes "p.jpg@!blur40".
            imgUrl = imgUrl.split("@")[0] + "@!blur40";
        }
        ImageLoader.getInstance().loadUrlWithPlaceholder(this.context, imageView, imgUrl, R.drawable.mi_img_avatar_default_gray);
        container.addView(imageView);
        // Returning the view itself as the key is what lets isViewFromObject and destroyItem work
        // on it directly.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
