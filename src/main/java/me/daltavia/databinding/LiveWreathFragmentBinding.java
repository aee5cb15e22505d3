/*
 * Declares the binding type for a layout whose only named view is its ConstraintLayout root, along
 * with the static methods that inflate or bind it. Each overload reaches ViewDataBinding with the
 * same layout id, supplying the default component when none is given. It then casts the binding it
 * gets back to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LiveWreathFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * The root arrives already cast by the subclass; localFieldCount sizes the superclass's
     * observable-field tracking.
     */
    public LiveWreathFragmentBinding(Object component, View view, int localFieldCount, ConstraintLayout layoutRoot) {
        super(component, view, localFieldCount);
        this.layoutRoot = layoutRoot;
    }

    public static LiveWreathFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveWreathFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true the inflated root is added to viewGroup. Otherwise viewGroup
        // only supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveWreathFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, and the cast narrows it
        // to this type.
        return (LiveWreathFragmentBinding) ViewDataBinding.bind(component, view, 2131428072);
    }

    @Deprecated
    @NonNull
    public static LiveWreathFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (LiveWreathFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428072, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static LiveWreathFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveWreathFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and false, the root is neither attached nor given a container's
        // layout params.
        return (LiveWreathFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428072, null, false, component);
    }
}
