/*
 * Base binding for a layout that exposes no named views, so only the root is reachable through it.
 * It offers the same bind and inflate overloads as the other bindings here: the short forms take
 * DataBindingUtil's default component and the deprecated forms call ViewDataBinding with one fixed
 * layout id and cast the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSuperGiftBinding extends ViewDataBinding {
    public ViewSuperGiftBinding(Object obj, View view, int i) {
        // i is handed to ViewDataBinding as the number of locally observed fields.
        super(obj, view, i);
    }

    public static ViewSuperGiftBinding bind(@NonNull View view) {
        // Wraps an already inflated root of this layout in a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSuperGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the new tree is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSuperGiftBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the layout id maps to this binding type.
        return (ViewSuperGiftBinding) ViewDataBinding.bind(obj, view, 2131428621);
    }

    @Deprecated
    @NonNull
    public static ViewSuperGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewSuperGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428621, viewGroup, z, obj);
    }

    @NonNull
    public static ViewSuperGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSuperGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The view is inflated without a parent, so it is neither attached nor given parent layout
        // params.
        return (ViewSuperGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428621, null, false, obj);
    }
}
