/*
 * Binds a list of Photo beans to AdapterView cells: getCount and getItem read photoList, and
 * getView inflates or recycles a cell, builds a sized image URL from each photo's URL and hands it
 * to ImageLoader with an upload placeholder. A photo whose URL carries the "@!checking" marker
 * gets a blurred URL and a visible checking overlay. setData only swaps the list reference and
 * does not notify the host, so callers must call notifyDataSetChanged afterwards.
 */
package com.daltavia.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obrovan.yueai.R;
import com.daltavia.ui.me.bean.Photo;

import app.media.file.TextUtils2;
import app.base.ui.widget.holder.PhotoViewHolder;
import app.util.ImageLoader;
import app.core.util.Logger2;

import java.util.List;

public class MyPhotoAdapter extends BaseAdapter {
    private static final String TAG = MyPhotoAdapter.class.getSimpleName();
    private Context context;
    private List<Photo> photoList;

    public MyPhotoAdapter(Context context, List<Photo> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host view shows no cells instead of failing.
        int count = photoList != null ? photoList.size() : 0;
        Logger2.debug(TAG, "getCount :: count = " + count);
        return count;
    }

    @Override
    public Object getItem(int position) {
        return photoList != null ? photoList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        Logger2.debug(TAG, "getItemId :: position = " + position);
        // Ids are the positions, so they change when the list is reordered or replaced;
        // hasStableIds stays at the BaseAdapter default of false.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        // Recycled cells keep their PhotoViewHolder in the view tag, so inflation and view lookup
        // happen only for new cells.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.photo_view_item, null);
            holder = new PhotoViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        Photo photo = this.photoList.get(position);
        Logger2.debug(TAG, "getView :: photo = " + photo.getUrl());
        int width = this.context.getResources().getDimensionPixelSize(R.dimen.me_picture_view_width);
        int height = this.context.getResources().getDimensionPixelSize(R.dimen.me_picture_view_height);
        // Reset on every bind because a recycled cell may still show the overlay from a checking
        // photo bound to it earlier.
        holder.checkingView.setVisibility(View.GONE);
        if (!TextUtils2.isEmptyText(photo.getUrl())) {
            // Everything after the first '@' is dropped and a size suffix is appended; for
            // "a.jpg@x" with width 200 and height 300 this gives "a.jpg@1c_1e_200w_300h".
            String imgUrl = photo.getUrl().split("@")[0] + "@1c_1e_" + width + "w_" + height + "h";
            if (photo.getUrl().contains("@!checking")) {
                // Photos still under review are shown blurred
                holder.checkingView.setVisibility(View.VISIBLE);
                // The marker test reads the original URL, and this replaces the sized URL with a
                // blur-and-fill query that uses the same width and height.
                imgUrl = photo.getUrl().split("@")[0] + "?x-oss-process=image/blur,r_50,s_50,image/resize,m_fill," + "h_" + height + ",w_" + width + ",limit_0";
            }
            Logger2.debug(TAG, "getView :: url = " + imgUrl);
            ImageLoader.getInstance().loadUrlWithPlaceholder(this.context, holder.photoView, imgUrl, R.drawable.mi_upload_photos);
        } else {
            holder.photoView.setImageResource(R.drawable.mi_upload_photos);
        }
        // Both marks are set on every bind so recycled cells never keep a stale one; a one-item
        // list shows both marks on the same cell.
        if (position == 0) {
            holder.firstMark.setVisibility(View.VISIBLE);
        } else {
            holder.firstMark.setVisibility(View.GONE);
        }
        if (position == getCount() - 1) {
            holder.lastMark.setVisibility(View.VISIBLE);
        } else {
            holder.lastMark.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setData(List<Photo> photoList) {
        this.photoList = photoList;
    }
}
