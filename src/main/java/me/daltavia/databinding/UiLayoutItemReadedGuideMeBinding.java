/*
 * Exposes the single LinearLayout field of the readed-guide-me item layout, plus static factories
 * that inflate ui_layout_item_readed_guide_me or bind an existing view to it. The non-deprecated
 * overloads supply DataBindingUtil's default component and call the deprecated ones. Those pass
 * the layout resource to the ViewDataBinding helpers and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UiLayoutItemReadedGuideMeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutReadedGuide;
    /**
     * Stores the LinearLayout supplied by the subclass; the local field count is forwarded
     * unchanged to ViewDataBinding.
     */
    public UiLayoutItemReadedGuideMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutReadedGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReadedGuide = layoutReadedGuide;
    }
    @NonNull
    public static UiLayoutItemReadedGuideMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiLayoutItemReadedGuideMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree, because the overload it reaches passes a null parent with
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UiLayoutItemReadedGuideMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemReadedGuideMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemReadedGuideMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_readed_guide_me, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemReadedGuideMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemReadedGuideMeBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_readed_guide_me, null, false, component);
    }
    @Deprecated
    public static UiLayoutItemReadedGuideMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from ui_layout_item_readed_guide_me for the cast to
        // this type to hold.
        return (UiLayoutItemReadedGuideMeBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_readed_guide_me);
    }
}
