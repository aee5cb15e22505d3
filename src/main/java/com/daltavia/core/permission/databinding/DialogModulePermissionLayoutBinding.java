/*
 * Declares the binding type for R.layout.dialog_module_permission_layout and exposes six views as
 * final fields: an ImageView (ivBack), three TextViews, a FrameLayout item and a
 * UiKitSwitchButton. Subclasses hand the views in through the constructor. The bind and inflate
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those bind through the registered mappers or inflate through
 * ViewDataBinding.inflateInternal.
 */
package com.daltavia.core.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.permission.R;
import com.daltavia.core.uikit.view.UiKitSwitchButton;

public abstract class DialogModulePermissionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final UiKitSwitchButton btnSwitchModulePermission;
    @NonNull
    public final FrameLayout itemMicrophonePermissionLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvModulePermissionHint;
    @NonNull
    public final TextView tvModulePermissionTitle;
    @NonNull
    public final TextView tvModulePmsTips;

    /**
     * Arguments follow field order, not the order of the views in the binding array. Swapping two
     * of the three TextView arguments still compiles but binds the wrong views.
     */
    public DialogModulePermissionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, UiKitSwitchButton btnSwitchModulePermission2, FrameLayout itemMicrophonePermissionLayout2, ImageView ivBack2, TextView tvModulePermissionHint2, TextView tvModulePermissionTitle2, TextView tvModulePmsTips2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitchModulePermission = btnSwitchModulePermission2;
        this.itemMicrophonePermissionLayout = itemMicrophonePermissionLayout2;
        this.ivBack = ivBack2;
        this.tvModulePermissionHint = tvModulePermissionHint2;
        this.tvModulePermissionTitle = tvModulePermissionTitle2;
        this.tvModulePmsTips = tvModulePmsTips2;
    }

    public static DialogModulePermissionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogModulePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogModulePermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the permission module mapper building
        // DialogModulePermissionLayoutBindingImpl when the view's tag is
        // "layout/dialog_module_permission_layout_0". Any other tag throws
        // IllegalArgumentException, and an untagged view throws RuntimeException.
        return (DialogModulePermissionLayoutBinding) bind(component, view, R.layout.dialog_module_permission_layout);
    }

    @Deprecated
    @NonNull
    public static DialogModulePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (DialogModulePermissionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_module_permission_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogModulePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogModulePermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller attaches the returned root.
        return (DialogModulePermissionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_module_permission_layout, (ViewGroup) null, false, component);
    }
}
