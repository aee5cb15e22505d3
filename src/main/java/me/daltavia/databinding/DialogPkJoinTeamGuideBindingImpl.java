/*
 * Concrete binding for the PK join-team guide dialog. It finds the layout's views by id, hands
 * them to the abstract parent and tracks rebinding with one dirty-flag field. The two-argument
 * constructor maps the view tree into a seven-slot array through the static id table, then
 * delegates to the array constructor. That constructor casts slots to fields, tags the root and
 * calls invalidateAll. The layout has no variables or observables, so executeBindings only clears
 * the flag and never writes to the views.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import me.daltavia.R;

public class DialogPkJoinTeamGuideBindingImpl extends DialogPkJoinTeamGuideBinding {
    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the array mapBindings returns; slot 0 holds the root, so these ids
     * take 1 through 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero means nothing is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0, each while holding the instance lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(309592);
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialog_layout, 1);
        sparseIntArray.put(R.id.iv_avatar, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.tv_content, 4);
        sparseIntArray.put(R.id.join_team_btn, 5);
        sparseIntArray.put(R.id.close_img, 6);
        AppMethodBeat.o(309592);
    }

    public DialogPkJoinTeamGuideBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 is the slot count: the root plus the six ids in viewsWithIds. For example, close_img
        // lands in slot 6 and is passed on as closeImg.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
        AppMethodBeat.i(309593);
        AppMethodBeat.o(309593);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(309595);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
        AppMethodBeat.o(309595);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // The layout declares no variables; any id is accepted and obj is ignored.
        return true;
    }

    public DialogPkJoinTeamGuideBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from the parent's parameter order. Slot 6 goes to closeImg, 1 to
        // dialogLayout, 2 to ivAvatar, 5 to joinTeamBtn, 4 to tvContent and 3 to tvTitle.
        super(dataBindingComponent, view, 0, (ImageView) objArr[6], (LinearLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3]);
        AppMethodBeat.i(309594);
        // Every bit set marks the binding dirty until invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag after mapping. setRootTag then records this binding on view, and
        // invalidateAll queues the first pass, which has nothing to bind.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(309594);
    }
}
