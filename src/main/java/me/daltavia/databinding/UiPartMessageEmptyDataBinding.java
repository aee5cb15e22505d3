/*
 * Exposes the ui_part_message_empty_data layout as a typed binding whose single field is its
 * ConversationEmptyDataView. Callers either inflate fresh views or bind an existing one. Every
 * path reaches ViewDataBinding with the layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.ConversationEmptyDataView;

import me.daltavia.R;

public abstract class UiPartMessageEmptyDataBinding extends ViewDataBinding {

    @NonNull
    public final ConversationEmptyDataView emptyDataView;

    public UiPartMessageEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConversationEmptyDataView conversationEmptyDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the view reference stays fixed for the binding's life.
        this.emptyDataView = conversationEmptyDataView;
    }

    @Deprecated
    public static UiPartMessageEmptyDataBinding bind(@NonNull View view, @Nullable Object obj) {
        return (UiPartMessageEmptyDataBinding) ViewDataBinding.bind(obj, view, R.layout.ui_part_message_empty_data);
    }

    @NonNull
    public static UiPartMessageEmptyDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UiPartMessageEmptyDataBinding bind(@NonNull View view) {
        // Binding follows the same shape: an existing view plus the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiPartMessageEmptyDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        return (UiPartMessageEmptyDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_empty_data, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static UiPartMessageEmptyDataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Equivalent to passing a null parent and attachToRoot false, so the view comes back
        // detached.
        return (UiPartMessageEmptyDataBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_part_message_empty_data, null, false, obj);
    }

    @NonNull
    public static UiPartMessageEmptyDataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Reaches the two-argument form above, so the result is a detached view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
