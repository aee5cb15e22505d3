/*
 * Declares the binding type for a layout whose only bound view is a LinearLayout container, and
 * gives it static bind and inflate entry points. Every overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same fixed layout id. An overload without a component
 * fills in DataBindingUtil's default one, and the result is cast to this type.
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

public abstract class BoostCupidAvatarListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBoostCupidAvatarContainer;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the container view is
     * passed in ready-made by the subclass.
     */
    public BoostCupidAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBoostCupidAvatarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBoostCupidAvatarContainer = llBoostCupidAvatarContainer;
    }

    public static BoostCupidAvatarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostCupidAvatarListBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id lets the library choose the binding for the view; the cast assumes
        // that binding is of this type.
        return (BoostCupidAvatarListBinding) ViewDataBinding.bind(component, view, 2131427469);
    }

    @NonNull
    public static BoostCupidAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostCupidAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back detached.
        return (BoostCupidAvatarListBinding) ViewDataBinding.inflateInternal(inflater, 2131427469, null, false, component);
    }

    @NonNull
    public static BoostCupidAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostCupidAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is also added to root; the returned binding is
        // the same either way.
        return (BoostCupidAvatarListBinding) ViewDataBinding.inflateInternal(inflater, 2131427469, root, attachToRoot, component);
    }
}
