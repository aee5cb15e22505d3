/*
 * Declares typed handles for the eight views of a layout and static factories that inflate the
 * layout or attach to an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id, and
 * the library returns the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWatchVideoTipDialogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final FrameLayout flLayout;

    @NonNull
    public final ImageView ivTowatch;

    @NonNull
    public final ImageView ivTowatchSmall;

    @NonNull
    public final TextView tvBtnTxt;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    /**
     * _localFieldCount sizes the base class table of observed fields; the subclass passes 0
     * because nothing is observed.
     */
    public LayoutWatchVideoTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, FrameLayout flLayout, ImageView ivTowatch, ImageView ivTowatchSmall, TextView tvBtnTxt, TextView tvContent, TextView tvTitle, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.flLayout = flLayout;
        this.ivTowatch = ivTowatch;
        this.ivTowatchSmall = ivTowatchSmall;
        this.tvBtnTxt = tvBtnTxt;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    @NonNull
    public static LayoutWatchVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWatchVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is unattached until the caller
        // adds it somewhere.
        return (LayoutWatchVideoTipDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131427950, null, false, component);
    }

    @NonNull
    public static LayoutWatchVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, true adds the root to it, while false only uses the parent for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWatchVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as the other inflate overload and as bind; all three must change
        // together.
        return (LayoutWatchVideoTipDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131427950, root, attachToRoot, component);
    }

    public static LayoutWatchVideoTipDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWatchVideoTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view inflated elsewhere; the library chooses the binding class from the
        // layout id.
        return (LayoutWatchVideoTipDialogBinding) ViewDataBinding.bind(component, view, 2131427950);
    }
}
