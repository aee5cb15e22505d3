/*
 * Gives typed access to the two views of the live_today_task_fragment layout, a root
 * ConstraintLayout and a RelativeLayout. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout id and casts the result
 * to this abstract type. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LiveTodayTaskFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RelativeLayout todayTaskRl;

    /**
     * The root is passed first, then the RelativeLayout. Each is stored once in a final field.
     */
    public LiveTodayTaskFragmentBinding(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, RelativeLayout relativeLayout) {
        super(component, view, localFieldCount);
        this.layoutRoot = constraintLayout;
        this.todayTaskRl = relativeLayout;
    }

    public static LiveTodayTaskFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveTodayTaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view roots an inflated live_today_task_fragment.
        return (LiveTodayTaskFragmentBinding) ViewDataBinding.bind(component, view, R.layout.live_today_task_fragment);
    }

    @NonNull
    public static LiveTodayTaskFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveTodayTaskFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent given, the caller must add the returned root to a container.
        return (LiveTodayTaskFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_today_task_fragment, null, false, component);
    }

    @NonNull
    public static LiveTodayTaskFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveTodayTaskFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, viewGroup only provides the root's layout params. With true,
        // the root is also added to viewGroup.
        return (LiveTodayTaskFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_today_task_fragment, viewGroup, attachToParent, component);
    }
}
