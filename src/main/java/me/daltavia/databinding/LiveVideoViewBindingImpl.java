/*
 * Binds the views of one live-video layout to typed fields and runs its rebind cycle. The static
 * block fills a table from view id to array slot. The two-argument constructor passes that table
 * to mapBindings, which collects 36 views into an array, and the array constructor casts each slot
 * into a superclass field. dirtyFlags, guarded by this object's lock, records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind; executeBindings clears it and then runs
 * the nested binding held by layoutGropuMaleConsumeStar, if there is one.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.live.base.view.ContributionPersonView;
import com.daltavia.ui.live.base.view.TextLoadingView;
import com.daltavia.ui.live.video.widget.view.CustomCircleButton;
import com.daltavia.ui.live.video.widget.view.VideoAddFriendButton;
import com.daltavia.ui.live.video.widget.view.VideoLiveCountDownView;

public class LiveVideoViewBindingImpl extends LiveVideoViewBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;

    // view id -> index in the bound views array
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this)
     * blocks, and -1 at construction sets every bit.
     */
    public long dirtyFlags;

    static {
        AppMethodBeat.i(309902);
        includedLayouts = null;
        // Slot 0 is kept for the root view, so the ids below take slots 1 through 35. Together
        // with the root, that makes the 36 slots requested from mapBindings.
        SparseIntArray sp = new SparseIntArray();
        viewIdToIndex = sp;
        sp.put(2131233398, 1);
        sp.put(2131233696, 2);
        sp.put(2131232532, 3);
        sp.put(2131232402, 4);
        sp.put(2131235946, 5);
        sp.put(2131231565, 6);
        sp.put(2131233587, 7);
        sp.put(2131234187, 8);
        sp.put(2131232611, 9);
        sp.put(2131230829, 10);
        sp.put(2131235446, 11);
        sp.put(2131235343, 12);
        sp.put(2131237719, 13);
        sp.put(2131231084, 14);
        sp.put(2131231083, 15);
        sp.put(2131231407, 16);
        sp.put(2131233417, 17);
        sp.put(2131231087, 18);
        sp.put(2131231081, 19);
        sp.put(2131231079, 20);
        sp.put(2131231989, 21);
        sp.put(2131234337, 22);
        sp.put(2131235611, 23);
        sp.put(2131235132, 24);
        sp.put(2131233136, 25);
        sp.put(2131235595, 26);
        sp.put(2131234539, 27);
        sp.put(2131233396, 28);
        sp.put(2131233191, 29);
        sp.put(2131237670, 30);
        sp.put(2131231319, 31);
        sp.put(2131234794, 32);
        sp.put(2131235724, 33);
        sp.put(2131235629, 34);
        sp.put(2131233317, 35);
        AppMethodBeat.o(309902);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(309905);
        synchronized(this) {
            try {
                // The flag is cleared before the nested work runs. An invalidateAll that arrives
                // during that work sets it again, so the later request is kept rather than erased.
                this.dirtyFlags = 0;
            } catch (Throwable throwable) {
                AppMethodBeat.o(309905);
                throw throwable;
            }
        }
        // When layoutGropuMaleConsumeStar holds no binding yet, only the flag is reset. Otherwise
        // that binding's pending work runs as part of this pass.
        if (this.layoutGropuMaleConsumeStar.getBinding() != null) {
            executeBindingsOn(this.layoutGropuMaleConsumeStar.getBinding());
            AppMethodBeat.o(309905);
            return;
        }
        AppMethodBeat.o(309905);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309906);
        synchronized(this) {
            try {
                // The flag is set under the lock, but requestRebind is called after the lock is
                // released. That call schedules a later executeBindings rather than binding
                // inline.
                this.dirtyFlags = 1;
            } catch (Throwable throwable) {
                AppMethodBeat.o(309906);
                throw throwable;
            }
        }
        requestRebind();
        AppMethodBeat.o(309906);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field because the local field count passed to the superclass is 0.
        // No observable change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, but stores nothing and leaves the flags untouched.
        return true;
    }

    public LiveVideoViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 36 is the array size: slot 0 for the root plus the 35 mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 36, includedLayouts, viewIdToIndex));
        AppMethodBeat.i(309903);
        AppMethodBeat.o(309903);
    }

    public LiveVideoViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each index must match the slot given to that view's id in viewIdToIndex. Slot 0 is the
        // root and becomes rootLayout, and slot 28 is wrapped in a ViewStubProxy instead of being
        // cast. A mismatched index throws ClassCastException here.
        super(component, view, 0, (ImageView) bindings[10], (VideoAddFriendButton) bindings[20], (TextView) bindings[19], (RelativeLayout) bindings[15], (RelativeLayout) bindings[14], (TextView) bindings[18], (ImageView) bindings[31], (ImageView) bindings[16], (ContributionPersonView) bindings[6], (TextView) bindings[21], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[25], (AppCompatImageView) bindings[29], (FrameLayout) bindings[35], new ViewStubProxy((ViewStub) bindings[28]), (View) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[7], (View) bindings[2], (TextView) bindings[8], (ImageView) bindings[22], (ImageView) bindings[27], (TextView) bindings[32], (RelativeLayout) bindings[24], (RelativeLayout) bindings[0], (ImageView) bindings[12], (CustomCircleButton) bindings[11], (CustomSVGAImageView) bindings[26], (CustomSVGAImageView) bindings[23], (CustomSVGAImageView) bindings[34], (TextLoadingView) bindings[33], (TextView) bindings[5], (VideoLiveCountDownView) bindings[30], (View) bindings[13]);
        AppMethodBeat.i(309904);
        // -1 marks every flag bit dirty until invalidateAll, at the end, sets the flag to 1 and
        // requests the first rebind.
        this.dirtyFlags = -1;
        // Registers this binding as the container of the stub proxy, so a binding created from the
        // stub is linked back to this one.
        this.layoutGropuMaleConsumeStar.setContainingBinding(this);
        // mapBindings finds views through their tags, so the root's tag is cleared once mapping is
        // done. setRootTag then stores this binding on the root view, where later bind calls find
        // it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309904);
    }
}
