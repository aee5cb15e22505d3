/*
 * Declares the abstract binding for the other-side garden item layout. It exposes that layout's
 * two included child bindings and static factories that create or attach a binding for
 * ui_layout_item_garden_other. Every factory ends in ViewDataBinding.bind or inflateInternal, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemGardenOtherBinding extends ViewDataBinding {

    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final MessageItemGardenBinding includeLayout;

    /**
     * _localFieldCount is the number of observed fields the subclass declares. The two includes
     * are kept exactly as given so callers can reach the child views directly.
     */
    public UiLayoutItemGardenOtherBinding(Object _bindingComponent, View _root,
         int _localFieldCount,UiPartLayoutHeadOtherBinding includeHead, MessageItemGardenBinding includeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHead = includeHead;
        this.includeLayout = includeLayout;
    }


    /**
     * Attaches a binding to a view already inflated from this layout; the cast assumes the view
     * came from that layout.
     */
    public static UiLayoutItemGardenOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiLayoutItemGardenOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiLayoutItemGardenOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemGardenOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_garden_other);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemGardenOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UiLayoutItemGardenOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_garden_other,
            root, attachToRoot, component);
    }

    @NonNull
    public static UiLayoutItemGardenOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemGardenOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (UiLayoutItemGardenOtherBinding)inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_garden_other,
            null, false, component);
    }
}
