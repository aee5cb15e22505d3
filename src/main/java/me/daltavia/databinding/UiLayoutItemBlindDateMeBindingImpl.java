/*
 * Connects a six-slot view array to typed fields for a layout that holds two included child
 * bindings, a head and a message status, plus two views found by id. The public constructor has
 * mapBindings walk the root view, and the three-argument constructor casts each slot into place.
 * The layout declares no variables, so this binding holds no data of its own: its dirty flags only
 * record that a child changed or that everything was invalidated. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * both includes. Every AppMethodBeat.i call is matched by an o call with the same id on each
 * return path.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiLayoutItemBlindDateMeBindingImpl extends UiLayoutItemBlindDateMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
      AppMethodBeat.i(310058);
        // Six slots: 0 is the root ConstraintLayout, 1 is a LinearLayout, 2 and 3 hold the
        // included bindings, and 4 and 5 hold views found by id. The first argument of setIncludes
        // is the slot of the parent view that holds the include tag, so the head include sits in
        // the root (slot 0) and goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"ui_part_layout_head_me"},
            new int[] {2},
            new int[] {me.daltavia.R.layout.ui_part_layout_head_me});
        // The status include sits inside the LinearLayout in slot 1, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ui_part_layout_message_status"},
            new int[] {3},
            new int[] {me.daltavia.R.layout.ui_part_layout_message_status});
        sViewsWithIds = new SparseIntArray();
        // These two views carry ids but no binding tags, so mapBindings finds them by id and
        // stores them in slots 4 and 5.
        sViewsWithIds.put(me.daltavia.R.id.ll_to_call, 4);
        sViewsWithIds.put(me.daltavia.R.id.tv_receiver_msg_item_call_video, 5);
      AppMethodBeat.o(310058);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public UiLayoutItemBlindDateMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
      AppMethodBeat.i(310059);
      AppMethodBeat.o(310059);
    }
    public UiLayoutItemBlindDateMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means the two includes are watched as local fields 0 (head) and
        // 1 (status), which is the numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (me.daltavia.databinding.UiPartLayoutHeadMeBinding) bindings[2]
            , (me.daltavia.databinding.UiPartLayoutMessageStatusBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
      AppMethodBeat.i(310060);
        // Every bit starts set until invalidateAll below replaces the value with the single
        // invalidate-all bit.
        this.mDirtyFlags = -1L;
        // Registers each include as a child of this binding. This has to run before invalidateAll,
        // which calls into both includes.
        setContainedBinding(this.includeHead);
        setContainedBinding(this.includeStatus);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
      AppMethodBeat.o(310060);
    }

    @Override
    public void invalidateAll() {
      AppMethodBeat.i(310063);
        synchronized(this) {
                // Assigns rather than ORs, so any child bits are dropped. For example, 0x3 becomes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        includeHead.invalidateAll();
        includeStatus.invalidateAll();
        requestRebind();
      AppMethodBeat.o(310063);
    }

    @Override
    public boolean hasPendingBindings() {
      AppMethodBeat.i(310062);
        synchronized(this) {
            // Returns true if this binding has any flag set; otherwise it asks the head, then the
            // status include.
            if (mDirtyFlags != 0) {
              AppMethodBeat.o(310062);
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
          AppMethodBeat.o(310062);
            return true;
        }
        if (includeStatus.hasPendingBindings()) {
          AppMethodBeat.o(310062);
            return true;
        }
      AppMethodBeat.o(310062);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      AppMethodBeat.i(310064);
        // Only ids 0 and 1 are mapped; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                {
                    boolean returnValue = onHeadChanged((me.daltavia.databinding.UiPartLayoutHeadMeBinding) object, fieldId);
                  AppMethodBeat.o(310064);
                    return returnValue;
                }
            case 1 :
                {
                    boolean returnValue = onStatusChanged((me.daltavia.databinding.UiPartLayoutMessageStatusBinding) object, fieldId);
                  AppMethodBeat.o(310064);
                    return returnValue;
                }
        }
      AppMethodBeat.o(310064);
        return false;
    }
    public final boolean onHeadChanged(me.daltavia.databinding.UiPartLayoutHeadMeBinding ViewHead, int fieldId) {
        // Only fieldId 0, a change of the whole child, sets a bit. From cleared flags, a head
        // change leaves 0x1, and a later status change makes it 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStatusChanged(me.daltavia.databinding.UiPartLayoutMessageStatusBinding ViewStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      AppMethodBeat.i(310065);
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so that they observe on the same lifecycle as this
        // binding.
        includeHead.setLifecycleOwner(lifecycleOwner);
        includeStatus.setLifecycleOwner(lifecycleOwner);
      AppMethodBeat.o(310065);
    }

    @Override
    public void executeBindings() {
      AppMethodBeat.i(310061);
        synchronized(this) {
            // Clearing the flags is all the work on this level; the includes' pending bindings are
            // then run right away, head first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
        executeBindingsOn(includeStatus);
      AppMethodBeat.o(310061);
    }
    // dirty flags: 0x1L include_head, 0x2L include_status, 0x4L invalidate all
    public long mDirtyFlags;
}
