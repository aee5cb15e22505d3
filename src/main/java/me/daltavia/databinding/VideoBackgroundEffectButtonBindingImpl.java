/*
 * Concrete binding for video_background_effect_button that fills the parent's view fields from a
 * single lookup pass over the tree. The static table assigns each view id a slot. mapBindings
 * fills an eight-element array with the FrameLayout root at index 0, and the array constructor
 * casts each slot into the parent's parameter list. With no variables bound, the dirty-flag
 * methods only record that a rebind was requested, and executeBindings resets it.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class VideoBackgroundEffectButtonBindingImpl extends VideoBackgroundEffectButtonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keep the matching AppMethodBeat.i and .o calls paired around the static setup.
        com.tencent.matrix.trace.core.AppMethodBeat.i(310693);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The price row takes slot 1, and the following ids take slots 2 through 7. The array
        // constructor reads bindings[1] as videoEffectButtonPriceLl, so renumbering here requires
        // the same change there.
        sViewsWithIds.put(R.id.video_effect_button_price_ll, 1);
        sViewsWithIds.put(R.id.video_effect_button_text, 2);
        sViewsWithIds.put(R.id.video_effect_button_price_tv, 3);
        sViewsWithIds.put(R.id.video_effect_button_timer_rl, 4);
        sViewsWithIds.put(R.id.video_effect_button_timer_tv, 5);
        sViewsWithIds.put(R.id.video_effect_button_renew_bt, 6);
        sViewsWithIds.put(R.id.video_effect_button_default_tv, 7);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310693);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VideoBackgroundEffectButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 for the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(310694);
        com.tencent.matrix.trace.core.AppMethodBeat.o(310694);
    }
    public VideoBackgroundEffectButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: 7 (default text), 1, 3,
        // 6, 2, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(310695);
        // All bits set first; invalidateAll narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310695);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(310696);
        synchronized(this) {
                // A single dirty bit suffices since nothing is bound; requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(310696);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings use, so a flag set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
