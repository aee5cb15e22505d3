/*
 * Gives a staggered grid a wrap-content size by measuring its items itself. When both specs are
 * EXACTLY, onMeasure defers to the superclass. Otherwise it measures each item through
 * measureChild into the shared childSize buffer and records heights in itemHeights. It then packs
 * those heights into span columns and, in vertical orientation, takes the tallest column as its
 * height. childSize persists across passes: initChildSize seeds it only while both entries are 0,
 * and setOrientation zeroes it on a real orientation change so the next pass reseeds it.
 * markInsetsDirty flips a private RecyclerView.LayoutParams flag by reflection and turns itself
 * off process-wide after the first reflection failure.
 */
package com.daltavia.ui.member_detail.manager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;

/**
 * Staggered grid that measures its own items so that it can wrap its content. It is meant for use
 * inside a scrolling parent. spanCount is a separate field from the superclass span count; it
 * starts at 0 and takes the superclass span count at each measure pass that measures the items.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * One entry per adapter item, reallocated on every non-exact measure pass. Entries the loop
     * never reaches stay 0, and in horizontal orientation none are written.
     */
    public int[] itemHeights;
    /**
     * When true, no item is measured, and every itemHeights entry takes whatever childSize already
     * holds: the seeded default or the last measured item.
     */
    public boolean measureDisabled;
    public int spanCount;

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        AppMethodBeat.i(292276);
        this.spanCount = 0;
        this.childSize = new int[2];
        // Extent along the scrolling axis that initChildSize writes when childSize is empty.
        this.defaultSize = 100;
        this.decorInsets = new Rect();
        AppMethodBeat.o(292276);
    }

    /**
     * Static, so the lookup happens once and is shared by every instance.
     */
    public static Field insetsDirtyField = null;
    /**
     * Once false, markInsetsDirty returns at once for every instance for the rest of the process.
     */
    public static boolean insetsFixEnabled = true;

    public static void markInsetsDirty(RecyclerView.LayoutParams lp) {
        AppMethodBeat.i(292278);
        if (!insetsFixEnabled) {
            AppMethodBeat.o(292278);
            return;
        }
        try {
            if (insetsDirtyField == null) {
                // Looks up the private mInsetsDirty field by name. Setting it makes RecyclerView
                // recompute the item decoration insets for this child instead of reusing cached
                // ones.
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }
            insetsDirtyField.set(lp, true);
        } catch (NoSuchFieldException e) {
            // Either failure switches the reflection off for good; nothing is rethrown and the
            // measure continues without the flag.
            disableReflection();
        } catch (IllegalAccessException e2) {
            disableReflection();
        }
        AppMethodBeat.o(292278);
    }

    /**
     * onMeasure passes this as the available size along the scrolling axis, so items are not
     * limited by the parent there.
     */
    public static int unspecifiedMeasureSpec() {
        AppMethodBeat.i(292279);
        // The child chooses its own size along the scrolling axis.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        AppMethodBeat.o(292279);
        return makeMeasureSpec;
    }

    public static void disableReflection() {
        insetsFixEnabled = false;
    }

    public final int[] childSize;
    public int defaultSize;
    public final Rect decorInsets;

    /**
     * Seeds childSize only while both entries are 0. Example: vertical with a width of 1080 gives
     * {1080, 100}; horizontal with a height of 500 gives {100, 500}. These values remain when an
     * item is skipped or measuring is disabled.
     */
    public final void initChildSize(int width, int height, boolean vertical) {
        int testWidth = this.childSize[0];
        int testHeight = this.childSize[1];
        if (testWidth == 0 && testHeight == 0) {
            if (vertical) {
                this.childSize[0] = width;
                this.childSize[1] = this.defaultSize;
            } else {
                this.childSize[0] = this.defaultSize;
                this.childSize[1] = height;
            }
        }
    }

    /**
     * Fills the caller's childSize with the item's decorated size plus margins. For example, a
     * decorated height of 200 with top and bottom margins of 8 gives 216. If the recycler throws
     * for the position, childSize keeps its previous values.
     */
    public final void measureChild(RecyclerView.Recycler recycler, int position, int width, int height, int[] childSize) {
        AppMethodBeat.i(292280);
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            AppMethodBeat.o(292280);
            return;
        }
        // The cast assumes every item view carries RecyclerView.LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hMargin = lp.leftMargin + lp.rightMargin;
        int vMargin = lp.topMargin + lp.bottomMargin;
        // Marked dirty before calculateItemDecorationsForChild so the decoration insets are
        // recomputed for this view. It is marked again after measuring so the real layout pass
        // recomputes them too.
        markInsetsDirty(lp);
        calculateItemDecorationsForChild(view, this.decorInsets);
        int hDecoration = getRightDecorationWidth(view) + getLeftDecorationWidth(view);
        int vDecoration = getTopDecorationHeight(view) + getBottomDecorationHeight(view);
        // Padding, margins and decorations are subtracted from the available size. The canScroll
        // flag tells getChildMeasureSpec which axis may let a wrap_content item exceed it.
        int childWidthSpec = getChildMeasureSpec(width, hPadding + hMargin + hDecoration, lp.width, canScrollHorizontally());
        int childHeightSpec = getChildMeasureSpec(height, vPadding + vMargin + vDecoration, lp.height, canScrollVertically());
        view.measure(childWidthSpec, childHeightSpec);
        childSize[0] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        childSize[1] = getDecoratedMeasuredHeight(view) + lp.bottomMargin + lp.topMargin;
        markInsetsDirty(lp);
        // Returned to the recycler so the real layout pass can reuse the view.
        recycler.recycleView(view);
        AppMethodBeat.o(292280);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        AppMethodBeat.i(292281);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // True for EXACTLY and AT_MOST. Past the exact-exact shortcut it matters only for AT_MOST,
        // where it stops the loop early and caps the result.
        boolean wrapWidthContent = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean wrapHeightContent = heightMode != View.MeasureSpec.UNSPECIFIED;
        // When both dimensions are exact the normal measurement is enough.
        boolean exactlyWidthMode = widthMode == View.MeasureSpec.EXACTLY;
        boolean exactlyHeightMode = heightMode == View.MeasureSpec.EXACTLY;
        int unspecified = unspecifiedMeasureSpec();
        if (exactlyWidthMode && exactlyHeightMode) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            AppMethodBeat.o(292281);
            return;
        }
        // 1 is StaggeredGridLayoutManager.VERTICAL.
        boolean vertical = getOrientation() == 1;
        initChildSize(widthSize, heightSize, vertical);
        // Empties the recycler's scrap and cache before items are fetched here only to be
        // measured.
        recycler.clear();
        // State item count against adapter item count. Positions at or beyond the state's count go
        // to skipItem, which does nothing, so they reuse the previous childSize.
        int childCount = state.getItemCount();
        int itemCount = getItemCount();
        this.itemHeights = new int[itemCount];
        int selfMeasuredWidth = 0;
        int selfMeasuredHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            if (vertical) {
                if (!this.measureDisabled) {
                    if (i < childCount) {
                        measureChild(recycler, i, widthSize, unspecified, this.childSize);
                    } else {
                        skipItem(i);
                    }
                }
                // Vertical: each item's height is recorded, and the width comes from the first
                // item only.
                this.itemHeights[i] = this.childSize[1];
                if (i == 0) {
                    selfMeasuredWidth = this.childSize[0];
                }
                if (wrapHeightContent && selfMeasuredHeight >= heightSize) {
                    break;
                }
            } else {
                if (!this.measureDisabled) {
                    if (i < childCount) {
                        measureChild(recycler, i, unspecified, heightSize, this.childSize);
                    } else {
                        skipItem(i);
                    }
                }
                // Horizontal: widths are summed and the height comes from the first item. Example:
                // a width limit of 1000 with 400-pixel items stops after the third item, at 1200.
                selfMeasuredWidth += this.childSize[0];
                if (i == 0) {
                    selfMeasuredHeight = this.childSize[1];
                }
                if (wrapWidthContent && selfMeasuredWidth >= widthSize) {
                    break;
                }
            }
        }
        // Distribute item heights over the spans, always adding to the shortest one
        this.spanCount = getSpanCount();
        // heights[k] is the running total of span k.
        int[] heights = new int[this.spanCount];
        for (int i = 0; i < itemCount; i++) {
            int index = i % this.spanCount;
            // The first spanCount items fill the spans in order. Later ones go to the currently
            // shortest span, with ties going to the lowest index. Example with 2 spans and heights
            // 100, 150, 80, 60: spans start at [100,150], 80 goes to span 0 (180), then 60 goes to
            // span 1 (210).
            if (i < this.spanCount) {
                heights[index] = heights[index] + this.itemHeights[i];
            } else if (index < this.spanCount) {
                int minIndex = 0;
                int minSpan = heights[0];
                for (int j = 0; j < this.spanCount; j++) {
                    if (minSpan > heights[j]) {
                        minSpan = heights[j];
                        minIndex = j;
                    }
                }
                heights[minIndex] = heights[minIndex] + this.itemHeights[i];
            }
        }
        // Sort span heights in descending order so the tallest comes first
        for (int i = 0; i < this.spanCount; i++) {
            for (int j = 0; j < (this.spanCount - i) - 1; j++) {
                if (heights[j] < heights[j + 1]) {
                    int tmp = heights[j];
                    heights[j] = heights[j + 1];
                    heights[j + 1] = tmp;
                }
            }
        }
        // After the sort, heights[0] is the tallest span: 210 in the example above. Horizontal
        // orientation uses the first item's height instead.
        int measuredHeight = vertical ? heights[0] : selfMeasuredHeight;
        if (!exactlyWidthMode) {
            selfMeasuredWidth += getPaddingLeft() + getPaddingRight();
            if (wrapWidthContent) {
                // Example: content 1000 plus padding 40 is 1040, which an AT_MOST limit of 1000
                // cuts to 1000.
                selfMeasuredWidth = Math.min(selfMeasuredWidth, widthSize);
            }
        } else {
            // An exact dimension is used as given, without padding.
            selfMeasuredWidth = widthSize;
        }
        if (!exactlyHeightMode) {
            measuredHeight += getPaddingTop() + getPaddingBottom();
            if (wrapHeightContent) {
                measuredHeight = Math.min(measuredHeight, heightSize);
            }
        } else {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(selfMeasuredWidth, measuredHeight);
        AppMethodBeat.o(292281);
    }

    /**
     * Intentionally empty: skipped positions keep whatever childSize holds.
     */
    public final void skipItem(int position) {
    }

    @Override
    public void setOrientation(int orientation) {
        AppMethodBeat.i(292283);
        // The null check covers a call made before this constructor assigns childSize, as from the
        // superclass constructor. Zeroing only on a real change lets initChildSize reseed along
        // the new axis.
        if (!(this.childSize == null || getOrientation() == orientation)) {
            this.childSize[0] = 0;
            this.childSize[1] = 0;
        }
        super.setOrientation(orientation);
        AppMethodBeat.o(292283);
    }
}
