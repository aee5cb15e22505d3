/*
 * Gives typed access to five views of the daltavia_item_top_guard_float layout and offers static
 * ways to create its binding. Each bind or inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart asks
 * ViewDataBinding to bind an existing root or inflate the layout, then casts the result to this
 * type. A subclass resolves the views and hands them to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.view.common.CustomAvatarWithRole;

import me.daltavia.R;

/**
 * Holds the views of daltavia_item_top_guard_float. Each field is set once in the constructor and
 * cannot be reassigned.
 */
public abstract class DaltaviaItemTopGuardFloatBinding extends ViewDataBinding {
    @NonNull
    public final CustomAvatarWithRole customAvatarWithRole;
    @NonNull
    public final TextView fromNickName;
    @NonNull
    public final RelativeLayout layoutGuard;
    @NonNull
    public final ImageView toAvatar;
    @NonNull
    public final TextView toNickName;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views must already be resolved, and
     * each is stored as given, in this parameter order.
     */
    public DaltaviaItemTopGuardFloatBinding(Object component, View view, int localFieldCount, CustomAvatarWithRole customAvatarWithRole, TextView fromNickName, RelativeLayout layoutGuard, ImageView toAvatar, TextView toNickName) {
        super(component, view, localFieldCount);
        this.customAvatarWithRole = customAvatarWithRole;
        this.fromNickName = fromNickName;
        this.layoutGuard = layoutGuard;
        this.toAvatar = toAvatar;
        this.toNickName = toNickName;
    }

    public static DaltaviaItemTopGuardFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemTopGuardFloatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null viewGroup gives the inflated root its layout parameters. With attachToParent
     * true, the root is also added to it.
     */
    @NonNull
    public static DaltaviaItemTopGuardFloatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaItemTopGuardFloatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of daltavia_item_top_guard_float. The result is cast to this
        // type.
        return (DaltaviaItemTopGuardFloatBinding) ViewDataBinding.bind(component, view, R.layout.daltavia_item_top_guard_float);
    }

    @NonNull
    @Deprecated
    public static DaltaviaItemTopGuardFloatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // If the library produces a binding of another type for this layout, the cast throws
        // ClassCastException.
        return (DaltaviaItemTopGuardFloatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_top_guard_float, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DaltaviaItemTopGuardFloatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (DaltaviaItemTopGuardFloatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_top_guard_float, null, false, component);
    }
}
