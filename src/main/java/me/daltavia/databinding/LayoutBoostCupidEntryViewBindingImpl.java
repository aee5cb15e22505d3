/*
 * Builds the entry layout's binding. A static table gives seven view ids slots one to seven, and
 * mapBindings fills an eight-slot array from the view tree. The constructor passes the slots to
 * the parent in its parameter order. Because the root itself is baseLayout from slot zero, no
 * separate root field is kept. With no variables or observed fields, the dirty flag only tracks
 * whether a rebind was requested.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

/**
 * 爆点丘比特入口view
 */
public class LayoutBoostCupidEntryViewBindingImpl extends LayoutBoostCupidEntryViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(309723);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.hope_num maps to 6, so hopeNum receives bindings[6] as a TextView.
        sViewsWithIds.put(R.id.ll_un_set_board, 1);
        sViewsWithIds.put(R.id.tv_un_set_boost, 2);
        sViewsWithIds.put(R.id.iv_boost_cupid_guide, 3);
        sViewsWithIds.put(R.id.layout_red_envelope, 4);
        sViewsWithIds.put(R.id.layout_red_envelope_user, 5);
        sViewsWithIds.put(R.id.hope_num, 6);
        sViewsWithIds.put(R.id.boost_cupid_vertical_view_pager, 7);
        AppMethodBeat.o(309723);
    }

    public LayoutBoostCupidEntryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309724);
        AppMethodBeat.o(309724);
    }
    public LayoutBoostCupidEntryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.daltavia.ui.live.video.widget.presenterView.BoostCupidVerticalViewPager) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(309725);
        this.mDirtyFlags = -1L;
        // Clears the layout tag through baseLayout, which is the root, before setRootTag stores
        // this binding on it.
        this.baseLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind scheduled, replacing the -1 set above.
        invalidateAll();
        AppMethodBeat.o(309725);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309726);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(309726);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; no view is written because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
