/*
 * Holds the four views of an item layout and offers static factories that inflate the layout or
 * attach to an existing view of it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with one layout resource id, and the library supplies the concrete
 * subclass.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUnvisibleCardItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivMinutes;

    @NonNull
    public final View vCornerMinutes;

    /**
     * The views arrive already cast by the subclass constructor, which passes a _localFieldCount
     * of 0 because this layout observes nothing.
     */
    public LayoutUnvisibleCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ImageView ivCoupon, ImageView ivMinutes, View vCornerMinutes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivCoupon = ivCoupon;
        this.ivMinutes = ivMinutes;
        this.vCornerMinutes = vCornerMinutes;
    }

    @NonNull
    public static LayoutUnvisibleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUnvisibleCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller adds the returned root to a container
        // itself.
        return (LayoutUnvisibleCardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427943, null, false, component);
    }

    @NonNull
    public static LayoutUnvisibleCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUnvisibleCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, true adds the root to it at once, while false only uses the parent
        // for the root's layout params.
        return (LayoutUnvisibleCardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427943, root, attachToRoot, component);
    }

    public static LayoutUnvisibleCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUnvisibleCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Must match the id in both inflate paths, because the library picks the binding class by
        // this id.
        return (LayoutUnvisibleCardItemBinding) ViewDataBinding.bind(component, view, 2131427943);
    }
}
