/*
 * Item decoration that adds a fixed right and bottom gap after every item and no top or left gap.
 * Items in the last column and row also get this trailing space.
 */
package com.daltavia.ui.login.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpace;
    public int rightSpace;

    public SpaceItemDecoration(int bottomSpace, int rightSpace) {
        this.bottomSpace = bottomSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.top = 0;
        rect.left = 0;
        rect.right = this.rightSpace;
        rect.bottom = this.bottomSpace;
    }
}
