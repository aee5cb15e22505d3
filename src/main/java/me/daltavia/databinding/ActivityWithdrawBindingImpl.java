/*
 * Concrete binding for ActivityWithdrawBinding. It locates fifteen views, one of them an included
 * layout bound as a nested DaltaviaItemNaviBinding, and tracks dirty state for itself and for that
 * child. The static include table and id map tell mapBindings where each view lands. The
 * constructor casts the slots into the superclass, registers navi as a contained binding, and
 * calls invalidateAll. Bit 0x2 marks a full invalidation, and bit 0x1 is set when navi reports a
 * change through onFieldChange. executeBindings clears both bits and then runs navi's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner each also forward to navi.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.view.common.Loading;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309474);
        // Fifteen slots, the same count that is given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include found inside the view at slot 1 is bound into slot 2 using the layout named
        // daltavia_item_navi.
        sIncludes.setIncludes(1, 
            new String[] {"daltavia_item_navi"},
            new int[] {2},
            new int[] {2131428749});
        sViewsWithIds = new SparseIntArray();
        // Views located by id fill slots 3 to 14. Slot 0 is the root, slot 1 is the include's
        // parent, and slot 2 is the include.
        sViewsWithIds.put(2131233307, 3);
        sViewsWithIds.put(2131232556, 4);
        sViewsWithIds.put(2131230872, 5);
        sViewsWithIds.put(2131233300, 6);
        sViewsWithIds.put(2131231335, 7);
        sViewsWithIds.put(2131231336, 8);
        sViewsWithIds.put(2131231337, 9);
        sViewsWithIds.put(2131231338, 10);
        sViewsWithIds.put(2131237474, 11);
        sViewsWithIds.put(2131233349, 12);
        sViewsWithIds.put(2131237501, 13);
        sViewsWithIds.put(2131234758, 14);
        AppMethodBeat.o(309474);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309475);
        AppMethodBeat.o(309475);
    }
    public ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for navi, which is why onFieldChange
        // handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (DaltaviaItemNaviBinding) bindings[2]
            , (Loading) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        AppMethodBeat.i(309476);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this object as navi's containing binding, so navi's rebind requests are routed
        // through this parent.
        setContainedBinding(this.navi);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309476);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309479);
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 from navi is
                // folded into the full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well; without this, navi's views would not be refreshed by a
        // full rebind.
        navi.invalidateAll();
        requestRebind();
        AppMethodBeat.o(309479);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AppMethodBeat.i(309478);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    AppMethodBeat.o(309478);
                    return true;
                }
            }
            // The result is true if either binding has work. For example, own flags of 0 with navi
            // still dirty gives true.
            if (navi.hasPendingBindings()) {
                AppMethodBeat.o(309478);
                return true;
            }
            AppMethodBeat.o(309478);
            return false;
        } catch (Throwable e) {
            AppMethodBeat.o(309478);
            throw e;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(309480);
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds navi, and the cast relies on that.
                boolean changed = this.onNaviChanged((DaltaviaItemNaviBinding) object, fieldId);
                AppMethodBeat.o(309480);
                return changed;
        }

        AppMethodBeat.o(309480);
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and leaves the flags unchanged.
     */
    public final boolean onNaviChanged(DaltaviaItemNaviBinding Navi, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // The OR keeps a 0x2 bit that is already set.
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(309477);
            synchronized(this) {
                // The flags are cleared under the lock before the child runs, so a change navi
                // reports during its pass sets a fresh bit and is not lost.
                mDirtyFlags = 0;
            }
            // Runs navi's pending bindings after this binding's own pass, which has no view work
            // of its own.
            ViewDataBinding.executeBindingsOn(navi);
            AppMethodBeat.o(309477);
        } catch (Throwable e) {
            AppMethodBeat.o(309477);
            throw e;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): navi
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(309481);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that navi observes with the same lifecycle owner as its parent.
        this.navi.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(309481);
    }
}
