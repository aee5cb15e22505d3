/*
 * Declares the typed view holder for an unknown-type message item from the other party: the
 * included head binding and the tv_content text view, plus static factories. Every inflate
 * overload ends in inflateInternal with the ui_layout_item_unknow_other layout, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil's default component. A concrete subclass supplies the views from its bindings
 * array.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding定义：未知类型的对方消息项
 * 对应布局：{@code R.layout.ui_layout_item_unknow_other}
 */
public abstract class UiLayoutItemUnknowOtherBinding extends ViewDataBinding {
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final TextView tvContent;

    /**
     * Stores views the subclass has already looked up; _localFieldCount tells the parent how many
     * observable fields the subclass tracks.
     */
    public UiLayoutItemUnknowOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UiPartLayoutHeadOtherBinding includeHead, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHead = includeHead;
        this.tvContent = tvContent;
    }

    @NonNull
    public static UiLayoutItemUnknowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Lets callers skip the component argument; the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemUnknowOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached: the two-argument overload passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemUnknowOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemUnknowOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_unknow_other, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemUnknowOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemUnknowOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_unknow_other, null, false, component);
    }

    public static UiLayoutItemUnknowOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemUnknowOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of ui_layout_item_unknow_other, the layout id passed
        // here.
        return (UiLayoutItemUnknowOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_unknow_other);
    }
}
