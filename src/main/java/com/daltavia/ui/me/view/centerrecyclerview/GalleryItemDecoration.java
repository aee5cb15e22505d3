/*
 * Adds left and right margins to each RecyclerView item. The first item gets a side margin on its
 * left and the last item gets one on its right; every other edge uses itemSpacing.
 */
package com.daltavia.ui.me.view.centerrecyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.media.file.DensityUtils;

public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

	public int sideMargin;
	public int itemSpacing;

	public GalleryItemDecoration() {
		super();
		itemSpacing = 0;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		AppMethodBeat.i(291782);
		// sideMargin is computed lazily, from the first view seen, as half of a
		// DensityUtils-derived value minus dp(100). A nonzero value set by the caller is kept.
		if (sideMargin == 0) {
			sideMargin = (DensityUtils.callback(DensityUtils.publishDialog(view.getContext()) - DensityUtils.dp(100.0F))) / 2;
		}
		int position = parent.getChildAdapterPosition(view);
		int itemCount = parent.getAdapter().getItemCount();
		// Both sideMargin and itemSpacing are passed through dp() here, so they are treated as dp
		// values.
		int left = (position == 0) ? DensityUtils.dp(sideMargin) : DensityUtils.dp(itemSpacing);
		int right = (position == itemCount - 1) ? DensityUtils.dp(sideMargin) : DensityUtils.dp(itemSpacing);
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
		// Spacing goes into the layout params, not outRect; the base getItemOffsets then zeroes
		// outRect. Top and bottom are 10 raw pixels.
		params.setMargins(left, 10, right, 10);
		view.setLayoutParams(params);
		super.getItemOffsets(outRect, view, parent, state);
		AppMethodBeat.o(291782);
	}
}
