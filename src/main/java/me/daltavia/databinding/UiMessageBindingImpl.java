/*
 * Binds the message screen's view tree. It maps the inflated views into an indexed array and hands
 * them to the parent binding's fields. It also tracks one nested binding, the included title bar,
 * and eight lazily inflated view stubs. A single long of dirty bits, guarded by the instance lock,
 * records pending work: invalidateAll and title bar changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them before running the title bar and every stub that has
 * inflated a binding. Every method that opens a trace with AppMethodBeat.i closes it with the
 * matching o call on each return path.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiMessageBindingImpl extends UiMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Runs once per class load. The 19 entries size the include table to match the 19-slot
        // array that the constructor gets from mapBindings.
        AppMethodBeat.i(310608);
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Declares that the root view, at index 0, contains one include whose root lands at
        // binding index 1 and is inflated from the given title bar layout resource; the
        // constructor casts that slot to UiPartMessageTitleBarBinding.
        sIncludes.setIncludes(0
                , new String[] { "ui_part_message_title_bar" }
                , new int[] { 1 }
                , new int[] { 2131428504 });
        // view ids of the layout mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131237708, 2);
        sViewsWithIds.put(2131231010, 3);
        sViewsWithIds.put(2131233352, 4);
        sViewsWithIds.put(2131235643, 5);
        sViewsWithIds.put(2131234841, 6);
        sViewsWithIds.put(2131237703, 7);
        sViewsWithIds.put(2131237707, 8);
        sViewsWithIds.put(2131233364, 9);
        sViewsWithIds.put(2131237710, 10);
        sViewsWithIds.put(2131237709, 11);
        sViewsWithIds.put(2131233419, 12);
        sViewsWithIds.put(2131236685, 13);
        sViewsWithIds.put(2131237706, 14);
        sViewsWithIds.put(2131234864, 15);
        sViewsWithIds.put(2131233385, 16);
        sViewsWithIds.put(2131237705, 17);
        sViewsWithIds.put(2131237704, 18);
        AppMethodBeat.o(310608);
    }

    /**
     * Scans root once with mapBindings into a 19-slot array, then delegates. The trace calls come
     * after this(...) because Java requires the delegating call to come first.
     */
    public UiMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(310609);
        AppMethodBeat.o(310609);
    }
    /**
     * Each slot index comes from sIncludes or sViewsWithIds, so index 3 is a Barrier, index 1 is
     * the title bar binding and index 0 is the root ConstraintLayout. The local field count of 1
     * reserves local field id 0 for the title bar. Each ViewStub is wrapped in a ViewStubProxy so
     * its binding can be reached once it inflates.
     */
    public UiMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (UiPartMessageTitleBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.daltavia.ui.message.view.MessageInputView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.daltavia.ui.message.view.RelationFloatActionButton) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            );
        AppMethodBeat.i(310610);
        // All bits are set first; invalidateAll then narrows this to 0x2 before the first bind.
        this.mDirtyFlags = -1L;
        // Registers the include so its change notices arrive in onFieldChange as local field 0.
        // Without this, title bar changes would not mark this binding dirty.
        setContainedBinding(this.includeTitleBar);
        // Drops the binding tag the root carried for mapBindings, now that its slot has been read.
        this.layoutMessageUiContent.setTag(null);
        // Each stub proxy learns its parent binding, so a binding created when the stub inflates
        // is tied to this one.
        this.viewStubCallGift.setContainingBinding(this);
        this.viewStubEmpty.setContainingBinding(this);
        this.viewStubGift.setContainingBinding(this);
        this.viewStubIntimacyEffect.setContainingBinding(this);
        this.viewStubInviteVideo.setContainingBinding(this);
        this.viewStubLiveStatus.setContainingBinding(this);
        this.viewStubRisk.setContainingBinding(this);
        this.viewStubTopics.setContainingBinding(this);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310610);
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with 0x2 instead of OR-ing them, then forwards the reset to
        // the title bar and schedules a rebind.
        AppMethodBeat.i(310613);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
        AppMethodBeat.o(310613);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(310612);
        synchronized(this) {
            // This binding's own bits are checked under the lock first; the title bar is asked
            // only when they are all clear.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(310612);
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            AppMethodBeat.o(310612);
            return true;
        }
        AppMethodBeat.o(310612);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(310614);
        // Only local field 0, the title bar registered in the constructor, is handled. Any other
        // id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                boolean ret = onChangeTitleBar((UiPartMessageTitleBarBinding) object, fieldId);
                AppMethodBeat.o(310614);
                return ret;
        }
        AppMethodBeat.o(310614);
        return false;
    }
    /**
     * Example: flags at 0x2 after invalidateAll become 0x3 here, and returning true lets the
     * caller request a rebind. Any other field id leaves the flags as they were.
     */
    public final boolean onChangeTitleBar(UiPartMessageTitleBarBinding TitleBar, int fieldId) {
        // field id 0 stands for the whole title bar binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(310615);
        // Forwards the owner to the include as well, so both observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(310615);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(310611);
        // Flags are cleared before the child bindings run, so a change that arrives during this
        // pass sets a bit again and is picked up on the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitleBar);
        // getBinding is null for a stub that has not inflated a data-binding layout, so such stubs
        // are skipped.
        if (viewStubCallGift.getBinding() != null) {
            executeBindingsOn(viewStubCallGift.getBinding());
        }
        if (viewStubEmpty.getBinding() != null) {
            executeBindingsOn(viewStubEmpty.getBinding());
        }
        if (viewStubGift.getBinding() != null) {
            executeBindingsOn(viewStubGift.getBinding());
        }
        if (viewStubIntimacyEffect.getBinding() != null) {
            executeBindingsOn(viewStubIntimacyEffect.getBinding());
        }
        if (viewStubInviteVideo.getBinding() != null) {
            executeBindingsOn(viewStubInviteVideo.getBinding());
        }
        if (viewStubLiveStatus.getBinding() != null) {
            executeBindingsOn(viewStubLiveStatus.getBinding());
        }
        if (viewStubRisk.getBinding() != null) {
            executeBindingsOn(viewStubRisk.getBinding());
        }
        if (viewStubTopics.getBinding() != null) {
            executeBindingsOn(viewStubTopics.getBinding());
        }
        AppMethodBeat.o(310611);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
