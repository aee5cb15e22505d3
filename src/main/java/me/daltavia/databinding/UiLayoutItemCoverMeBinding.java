/*
 * Typed binding for a message item that holds two nested bindings for included sub-layouts (head
 * and status), plus the MsgCardView. Static factories inflate or bind through ViewDataBinding
 * using one layout id, and cast the result to this type. The forms without a component argument
 * use DataBindingUtil's default component.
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

public abstract class UiLayoutItemCoverMeBinding extends ViewDataBinding {
    @NonNull
    public final UiPartLayoutHeadMeBinding includeHead;
    @NonNull
    public final UiPartLayoutMessageStatusBinding includeStatus;
    @NonNull
    public final MsgCardView llMsgItemCard;

    /**
     * The subclass passes i as 2: one observed local field for each nested binding.
     */
    public UiLayoutItemCoverMeBinding(Object obj, View view, int i, UiPartLayoutHeadMeBinding uiPartLayoutHeadMeBinding, UiPartLayoutMessageStatusBinding uiPartLayoutMessageStatusBinding, MsgCardView msgCardView) {
        super(obj, view, i);
        this.includeHead = uiPartLayoutHeadMeBinding;
        this.includeStatus = uiPartLayoutMessageStatusBinding;
        this.llMsgItemCard = msgCardView;
    }

    @NonNull
    public static UiLayoutItemCoverMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemCoverMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as every other factory in this class, so inflate and bind agree
        // on the layout.
        return (UiLayoutItemCoverMeBinding) ViewDataBinding.inflateInternal(inflater, 2131428431, root, attachToRoot, component);
    }

    public static UiLayoutItemCoverMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemCoverMeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already have been inflated from this layout, with both included sub-layouts in
        // its tree.
        return (UiLayoutItemCoverMeBinding) ViewDataBinding.bind(component, view, 2131428431);
    }

    @NonNull
    public static UiLayoutItemCoverMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemCoverMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the item gets no parent layout params.
        return (UiLayoutItemCoverMeBinding) ViewDataBinding.inflateInternal(inflater, 2131428431, null, false, component);
    }
}
