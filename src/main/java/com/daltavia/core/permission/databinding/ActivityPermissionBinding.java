/*
 * Declares the binding type for R.layout.activity_permission and exposes its desc_wrapper view as
 * a StateLinearLayout field. The bind and inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those either bind an existing
 * view through the registered mappers or inflate the layout through
 * ViewDataBinding.inflateInternal, then cast the result to this type.
 */
package com.daltavia.core.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.permission.R;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
    @NonNull
    public final StateLinearLayout descWrapper;

    /**
     * Subclasses pass in the view already found for desc_wrapper; the field is final and set once
     * here.
     */
    public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, StateLinearLayout descWrapper2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descWrapper = descWrapper2;
    }

    public static ActivityPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the permission module mapper returns an
        // ActivityPermissionBindingImpl for this layout when the view is tagged
        // "layout/activity_permission_0". A wrong tag throws IllegalArgumentException there
        // instead.
        return (ActivityPermissionBinding) bind(component, view, R.layout.activity_permission);
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (ActivityPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (ActivityPermissionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, (ViewGroup) null, false, component);
    }
}
