/*
 * Gives typed access to the five views of daltavia_view_custom_dialog_content and provides the
 * static entry points that produce a binding for it. The bind overloads attach to an already
 * inflated view, and the inflate overloads build the hierarchy from the layout resource. Each
 * short form passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart does the work through ViewDataBinding's bind or inflateInternal and casts the result
 * to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Typed view holders for daltavia_view_custom_dialog_content; each field is set once in the
 * constructor and never reassigned.
 */
public abstract class DaltaviaViewCustomDialogContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView daltaviaViewCustomContent;

    @NonNull
    public final TextView daltaviaViewCustomContentDelete;

    @NonNull
    public final LinearLayout daltaviaViewCustomContentLayout;

    @NonNull
    public final TextView daltaviaViewCustomContentTitle;

    @NonNull
    public final TextView daltaviaViewCustomContentWatch;

    /**
     * The subclass passes views it has already cast from its bindings array, and _localFieldCount
     * is the number of observable fields it tracks, 0 in the Impl.
     */
    public DaltaviaViewCustomDialogContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView daltaviaViewCustomContent,
        TextView daltaviaViewCustomContentDelete, LinearLayout daltaviaViewCustomContentLayout,
        TextView daltaviaViewCustomContentTitle, TextView daltaviaViewCustomContentWatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.daltaviaViewCustomContent = daltaviaViewCustomContent;
        this.daltaviaViewCustomContentDelete = daltaviaViewCustomContentDelete;
        this.daltaviaViewCustomContentLayout = daltaviaViewCustomContentLayout;
        this.daltaviaViewCustomContentTitle = daltaviaViewCustomContentTitle;
        this.daltaviaViewCustomContentWatch = daltaviaViewCustomContentWatch;
    }

    public static DaltaviaViewCustomDialogContentBinding bind(@NonNull View view) {
        // Expects a root view inflated from this layout; the default component stands in for the
        // component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewCustomDialogContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the new root is not
        // added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewCustomDialogContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for view, and the
        // returned object is cast to this type.
        return (DaltaviaViewCustomDialogContentBinding) bind(component, view, R.layout.daltavia_view_custom_dialog_content);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewCustomDialogContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater, so the attach rules are the same as
        // in the three-argument inflate above.
        return (DaltaviaViewCustomDialogContentBinding) inflateInternal(inflater, R.layout.daltavia_view_custom_dialog_content, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewCustomDialogContentBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and must be
        // attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewCustomDialogContentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attach false matches what the one-argument inflate promises.
        return (DaltaviaViewCustomDialogContentBinding) inflateInternal(inflater, R.layout.daltavia_view_custom_dialog_content, null, false, component);
    }
}
