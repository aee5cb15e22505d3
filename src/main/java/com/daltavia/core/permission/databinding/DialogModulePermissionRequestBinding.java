/*
 * Declares the binding type for R.layout.dialog_module_permission_request. It exposes two
 * TextViews (btnDeny, btnGrant), an ImageView, and title and hint TextViews as final fields. The
 * bind and inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those bind an existing view through the registered mappers or inflate the
 * layout via ViewDataBinding.inflateInternal, then cast to this type.
 */
package com.daltavia.core.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.permission.R;

public abstract class DialogModulePermissionRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDeny;
    @NonNull
    public final TextView btnGrant;
    @NonNull
    public final ImageView ivPermissionIcon;
    @NonNull
    public final TextView tvModulePermissionHint;
    @NonNull
    public final TextView tvModulePermissionTitle;

    /**
     * Four parameters share the TextView type, so swapping btnDeny and btnGrant, or the hint and
     * title, still compiles. Pass them in the declared order.
     */
    public DialogModulePermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDeny2, TextView btnGrant2, ImageView ivPermissionIcon2, TextView tvModulePermissionHint2, TextView tvModulePermissionTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeny = btnDeny2;
        this.btnGrant = btnGrant2;
        this.ivPermissionIcon = ivPermissionIcon2;
        this.tvModulePermissionHint = tvModulePermissionHint2;
        this.tvModulePermissionTitle = tvModulePermissionTitle2;
    }

    public static DialogModulePermissionRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogModulePermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogModulePermissionRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only when the view carries the tag "layout/dialog_module_permission_request_0",
        // for which the permission module mapper builds DialogModulePermissionRequestBindingImpl.
        // Other tags throw IllegalArgumentException, and an untagged view throws RuntimeException.
        return (DialogModulePermissionRequestBinding) bind(component, view, R.layout.dialog_module_permission_request);
    }

    @Deprecated
    @NonNull
    public static DialogModulePermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (DialogModulePermissionRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_module_permission_request, root, attachToRoot, component);
    }

    @NonNull
    public static DialogModulePermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogModulePermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root to a hierarchy.
        return (DialogModulePermissionRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_module_permission_request, (ViewGroup) null, false, component);
    }
}
