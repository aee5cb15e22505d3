/*
 * Concrete binding for a three-view layout whose root FrameLayout at slot 0 also serves as the
 * parent's pkAudioFloatBase field, so no separate root field is needed. The static table puts the
 * CustomSVGAImageView at slot 1 and the avatar ImageView at slot 2. With no variables, the
 * binding's update cycle consists only of setting and clearing one dirty bit.
 */
package me.daltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.daltavia.R;

public class PkLiveAudioFloatViewBindingImpl extends PkLiveAudioFloatViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309937);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are the indexes the constructor reads: 1 is passed as pkAudioFloatSvga
        // and 2 as pkAudioFloatAvatar.
        sViewsWithIds.put(R.id.pk_audio_float_svga, 1);
        sViewsWithIds.put(R.id.pk_audio_float_avatar, 2);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309937);
    }
    public long mDirtyFlags;

    public PkLiveAudioFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two mapped IDs plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(309938);
        com.tencent.matrix.trace.core.AppMethodBeat.o(309938);
    }
    public PkLiveAudioFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is avatar, base, SVGA view, so the slots read are 2, 0, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.daltavia.ui.base.view.CustomSVGAImageView) bindings[1]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(309939);
        mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.pkAudioFloatBase.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309939);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(309940);
        synchronized(this) {
                // Only bit 0x1 is set; hasPendingBindings then reports true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(309940);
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
        // Always false, since no observable field is registered; a value change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
