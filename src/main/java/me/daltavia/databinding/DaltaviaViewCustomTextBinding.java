/*
 * Exposes the four views of daltavia_view_custom_text, the vip image, nickname, guard nickname and
 * desc, as final fields, and offers static ways to get a binding. The bind overloads wrap an
 * existing view; the inflate overloads create one from the layout. The short forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding and cast the result.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * Typed views of daltavia_view_custom_text: desc, guardNickname, ivVip and nickname, each assigned
 * once.
 */
public abstract class DaltaviaViewCustomTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView guardNickname;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView nickname;

    public DaltaviaViewCustomTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView desc, TextView guardNickname, ImageView ivVip,
        TextView nickname) {
        // The views arrive already cast by the subclass and are stored exactly as given;
        // _localFieldCount goes to ViewDataBinding for observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.guardNickname = guardNickname;
        this.ivVip = ivVip;
        this.nickname = nickname;
    }

    public static DaltaviaViewCustomTextBinding bind(@NonNull View view) {
        // Uses the default component; the view should be the root of an inflated
        // daltavia_view_custom_text.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewCustomTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only lends layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaViewCustomTextBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Fails if view was not inflated from daltavia_view_custom_text.
        return (DaltaviaViewCustomTextBinding) bind(component, view, R.layout.daltavia_view_custom_text);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewCustomTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.daltavia_view_custom_text and casts the binding that inflateInternal
        // returns.
        return (DaltaviaViewCustomTextBinding) inflateInternal(inflater, R.layout.daltavia_view_custom_text, root, attachToRoot, component);
    }

    @NonNull
    public static DaltaviaViewCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: no parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewCustomTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and a false attach give a detached root with no parent layout params.
        return (DaltaviaViewCustomTextBinding) inflateInternal(inflater, R.layout.daltavia_view_custom_text, null, false, component);
    }
}
