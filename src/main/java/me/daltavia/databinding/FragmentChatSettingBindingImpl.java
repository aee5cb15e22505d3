/*
 * Concrete chat-settings binding: it finds the layout's views once, hands them to the parent
 * constructor, and keeps a flag word that drives the library's rebind cycle. At construction, the
 * static id table tells mapBindings which slot of a 22-element array each view lands in. The
 * constructor then casts every slot to its field type, tags the root and marks the binding dirty.
 * setViewModel only stores the model, and executeBindings clears the flags without writing to any
 * view, so no view is updated from the model in this class.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;
import com.daltavia.ui.base.view.CustomSVGAImageView;
import com.daltavia.ui.me.view.MemberOnlineStatusTextView;
import com.daltavia.ui.message.view.ChatSettingItemView;
import com.daltavia.ui.message.viewmodel.ChatSettingViewModel;

public class FragmentChatSettingBindingImpl extends FragmentChatSettingBinding {

    /**
     * Null: mapBindings is given no included layouts to create bindings for.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the bindings array. Indices run 1 to 21; slot 0 is
     * not listed, and the constructor reads the root from bindings[0].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o mark entry to and exit from a block for method
        // tracing, and each i in this class is paired with an o carrying the same argument.
        AppMethodBeat.i(309641);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231383, 1);
        sViewsWithIds.put(2131231384, 2);
        sViewsWithIds.put(2131231376, 3);
        sViewsWithIds.put(2131234926, 4);
        sViewsWithIds.put(2131231371, 5);
        sViewsWithIds.put(2131231592, 6);
        sViewsWithIds.put(2131231379, 7);
        sViewsWithIds.put(2131231378, 8);
        sViewsWithIds.put(2131231380, 9);
        sViewsWithIds.put(2131231375, 10);
        sViewsWithIds.put(2131231382, 11);
        sViewsWithIds.put(2131231370, 12);
        sViewsWithIds.put(2131231377, 13);
        sViewsWithIds.put(2131231385, 14);
        sViewsWithIds.put(2131231374, 15);
        sViewsWithIds.put(2131231373, 16);
        sViewsWithIds.put(2131231369, 17);
        sViewsWithIds.put(2131231364, 18);
        sViewsWithIds.put(2131236302, 19);
        sViewsWithIds.put(2131231372, 20);
        sViewsWithIds.put(2131231381, 21);
        AppMethodBeat.o(309641);
    }

    /**
     * Nonzero means a rebind is pending. It is read and written inside synchronized(this) because
     * requestRebind can run executeBindings later, outside the call that set the flag.
     */
    public long mDirtyFlags;

    public FragmentChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 ids in sViewsWithIds. The tracing marks
        // follow this(...) because Java requires the delegating constructor call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        AppMethodBeat.i(309642);
        AppMethodBeat.o(309642);
    }
    public FragmentChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order comes from sViewsWithIds, not from the parameter order. For example,
        // bindings[18] becomes chatAutoSign and bindings[0], the root, becomes llChatSetting. The
        // 0 means there are no local observable fields.
        super(bindingComponent, root, 0
            , (ChatSettingItemView) bindings[18]
            , (ChatSettingItemView) bindings[17]
            , (TextView) bindings[12]
            , (ImageView) bindings[5]
            , (TextView) bindings[20]
            , (ChatSettingItemView) bindings[16]
            , (ChatSettingItemView) bindings[15]
            , (StateLinearLayout) bindings[10]
            , (StateRelativeLayout) bindings[3]
            , (StateTextView) bindings[13]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (MemberOnlineStatusTextView) bindings[9]
            , (TextView) bindings[21]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ChatSettingItemView) bindings[14]
            , (CustomSVGAImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[19]
            );
        AppMethodBeat.i(309643);
        // -1L sets every bit, but invalidateAll three lines below overwrites it with 0x2.
        this.mDirtyFlags = -1L;
        // Clears the tag the root carried so it could be found during mapping; after mapping the
        // tag is no longer needed.
        this.llChatSetting.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(309643);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(309644);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(309644);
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
        AppMethodBeat.i(309645);
        boolean variableSet = true;
        // 3 is the view model variable id
        if (3 == variableId) {
            setViewModel((ChatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(309645);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatSettingViewModel ViewModel) {
        // Only assigns the field: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
