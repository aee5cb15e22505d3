/*
 * Typed binding for a message item with one included head sub-layout and a MsgCardView. It has the
 * same shape as the head-and-status item, but with no status include. Static factories inflate or
 * bind through ViewDataBinding using a single layout id, and cast the result to this type. When no
 * component is given, they use DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.MsgCardView;

public abstract class UiLayoutItemCoverOtherBinding extends ViewDataBinding {
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final MsgCardView llMsgItemCard;

    /**
     * The subclass passes i as 1: one observed local field, for the nested head binding.
     */
    public UiLayoutItemCoverOtherBinding(Object obj, View view, int i, UiPartLayoutHeadOtherBinding uiPartLayoutHeadOtherBinding, MsgCardView msgCardView) {
        super(obj, view, i);
        this.includeHead = uiPartLayoutHeadOtherBinding;
        this.llMsgItemCard = msgCardView;
    }

    @NonNull
    public static UiLayoutItemCoverOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemCoverOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the other factories in this class.
        return (UiLayoutItemCoverOtherBinding) ViewDataBinding.inflateInternal(inflater, 2131428432, root, attachToRoot, component);
    }

    public static UiLayoutItemCoverOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemCoverOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already be the root of a tree inflated from this layout, including its head
        // include.
        return (UiLayoutItemCoverOtherBinding) ViewDataBinding.bind(component, view, 2131428432);
    }

    @NonNull
    public static UiLayoutItemCoverOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemCoverOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so no parent layout params are applied.
        return (UiLayoutItemCoverOtherBinding) ViewDataBinding.inflateInternal(inflater, 2131428432, null, false, component);
    }
}
