/*
 * Supplies the concrete binding for the send-gift layout, finding views by id without any
 * variables or expressions. The static block fills sViewsWithIds with pairs of view id and slot,
 * and the two-argument constructor hands that table to mapBindings, which walks the root view and
 * returns a 48-slot array. The array constructor then casts each slot into a field of the parent
 * class. dirtyFlags is read and written under synchronized(this); invalidateAll raises it,
 * hasPendingBindings reports it, and executeBindings clears it and does no other work.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.gift.widget.BlindBoxProgressView;
import com.daltavia.ui.gift.widget.GiftClassicAndExclusiveTabView;
import com.daltavia.ui.gift.widget.GiftRucksackTabView;
import com.daltavia.ui.live.base.view.VideoRoomBannerPagerView;

public class DaltaviaViewSendGiftBindingImpl extends DaltaviaViewSendGiftBinding  {

    /**
     * No included layouts are declared, so null goes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each slot from 1 to 47 appears exactly once below; slot 0 is left for the root, which gives
     * the 48 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; after construction only 0x1 and 0 are ever
     * written.
     */
    public long dirtyFlags;
    static {
        // The i and o calls share one number and bracket the block as entry and exit for method
        // tracing, so they must stay paired.
        AppMethodBeat.i(311024);
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131237988, 1);
        sViewsWithIds.put(2131234580, 2);
        sViewsWithIds.put(2131233380, 3);
        sViewsWithIds.put(2131231049, 4);
        sViewsWithIds.put(2131236236, 5);
        sViewsWithIds.put(2131231048, 6);
        sViewsWithIds.put(2131236905, 7);
        sViewsWithIds.put(2131233392, 8);
        sViewsWithIds.put(2131232134, 9);
        sViewsWithIds.put(2131232157, 10);
        sViewsWithIds.put(2131232136, 11);
        sViewsWithIds.put(2131232139, 12);
        sViewsWithIds.put(2131232156, 13);
        sViewsWithIds.put(2131237982, 14);
        sViewsWithIds.put(2131235000, 15);
        sViewsWithIds.put(2131234998, 16);
        sViewsWithIds.put(2131232884, 17);
        sViewsWithIds.put(2131236435, 18);
        sViewsWithIds.put(2131236434, 19);
        sViewsWithIds.put(2131234757, 20);
        sViewsWithIds.put(2131236510, 21);
        sViewsWithIds.put(2131232237, 22);
        sViewsWithIds.put(2131237447, 23);
        sViewsWithIds.put(2131235688, 24);
        sViewsWithIds.put(2131234005, 25);
        sViewsWithIds.put(2131236686, 26);
        sViewsWithIds.put(2131231394, 27);
        sViewsWithIds.put(2131234007, 28);
        sViewsWithIds.put(2131233289, 29);
        sViewsWithIds.put(2131231479, 30);
        sViewsWithIds.put(2131231808, 31);
        sViewsWithIds.put(2131230973, 32);
        sViewsWithIds.put(2131235193, 33);
        sViewsWithIds.put(2131230915, 34);
        sViewsWithIds.put(2131236428, 35);
        sViewsWithIds.put(2131236752, 36);
        sViewsWithIds.put(2131235117, 37);
        sViewsWithIds.put(2131236082, 38);
        sViewsWithIds.put(2131236085, 39);
        sViewsWithIds.put(2131236092, 40);
        sViewsWithIds.put(2131236477, 41);
        sViewsWithIds.put(2131236077, 42);
        sViewsWithIds.put(2131236476, 43);
        sViewsWithIds.put(2131236142, 44);
        sViewsWithIds.put(2131236105, 45);
        sViewsWithIds.put(2131231228, 46);
        sViewsWithIds.put(2131237981, 47);
        AppMethodBeat.o(311024);
    }

    public DaltaviaViewSendGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a new 48-entry array from the views under root; a slot whose id is not
        // found stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
        // These run only after the delegated constructor returns, since this(...) must come first,
        // so the traced span excludes view mapping.
        AppMethodBeat.i(311025);
        AppMethodBeat.o(311025);
    }
    public DaltaviaViewSendGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked, which is consistent with
        // onFieldChange always returning false. Each index picks the slot assigned in the id
        // table, for example slot 0 is the root RelativeLayout that becomes daltaviaItemGift.
        super(bindingComponent, root, 0
            , (TextView) bindings[34]
            , (GiftClassicAndExclusiveTabView) bindings[32]
            , (BlindBoxProgressView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[46]
            , (ImageView) bindings[27]
            , (GiftClassicAndExclusiveTabView) bindings[30]
            , (GiftClassicAndExclusiveTabView) bindings[31]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[10]
            , (View) bindings[22]
            , (ImageView) bindings[17]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[28]
            , (LinearLayout) bindings[25]
            , (VideoRoomBannerPagerView) bindings[2]
            , (ProgressBar) bindings[20]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[37]
            , (GiftRucksackTabView) bindings[33]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[42]
            , (TextView) bindings[5]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[35]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[45]
            , (TextView) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[36]
            , (TextView) bindings[44]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[47]
            , (RelativeLayout) bindings[14]
            , (FrameLayout) bindings[1]
            );
        AppMethodBeat.i(311026);
        // All bits are set first, then invalidateAll narrows the value to 0x1; either value keeps
        // hasPendingBindings true until executeBindings runs.
        dirtyFlags = -1L;
        // Clears the root view's plain tag, and setRootTag then attaches this binding to the root
        // under the library's own tag so the binding can later be found from the view.
        this.daltaviaItemGift.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(311026);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(311027);
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings take, so
                // a concurrent reader sees either the old value or the new one.
                dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
        AppMethodBeat.o(311027);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value but stores nothing, so setting a variable never changes the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields passed to the base constructor, no change is ever reported and
        // none triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; with nothing to evaluate, the views keep whatever
            // state other code gives them.
            this.dirtyFlags = 0;
        }
    }
}
