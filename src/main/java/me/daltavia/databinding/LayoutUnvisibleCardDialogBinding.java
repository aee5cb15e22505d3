/*
 * Declares typed handles for a layout's views, including a nested binding for a layout it
 * includes, together with static factories that inflate the layout or attach to an already
 * inflated view of it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource id. The library returns the concrete
 * subclass, so callers receive this type without naming the implementation. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutUnvisibleCardDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnControl;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final TextView emptyView;

    /**
     * A nested binding rather than a view, because the layout includes another layout at this
     * point; that layout's views are reached through this object.
     */
    @NonNull
    public final LayoutItemUnvisibleCardV2Binding inLayoutItemUnvisibleCard;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDiscountReadme;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final View viewIndicator;

    /**
     * _localFieldCount sizes the base class table of observed fields; the subclass passes 1 so
     * that the nested binding can be observed.
     */
    public LayoutUnvisibleCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnControl, ConstraintLayout clContainer, TextView emptyView, LayoutItemUnvisibleCardV2Binding inLayoutItemUnvisibleCard, ImageView ivBg, ImageView ivDiscountReadme, ImageView ivRule, RecyclerView recyclerView, TextView tvSubTitle, TextView tvTab1, TextView tvTab2, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnControl = btnControl;
        this.clContainer = clContainer;
        this.emptyView = emptyView;
        this.inLayoutItemUnvisibleCard = inLayoutItemUnvisibleCard;
        this.ivBg = ivBg;
        this.ivDiscountReadme = ivDiscountReadme;
        this.ivRule = ivRule;
        this.recyclerView = recyclerView;
        this.tvSubTitle = tvSubTitle;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.viewIndicator = viewIndicator;
    }

    @NonNull
    public static LayoutUnvisibleCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUnvisibleCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is unattached and
        // the caller must add it to a container.
        return (LayoutUnvisibleCardDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131427942, null, false, component);
    }

    @NonNull
    public static LayoutUnvisibleCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutUnvisibleCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout resource id as the other inflate overload and as bind; a change
        // must be made in all three places.
        return (LayoutUnvisibleCardDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131427942, root, attachToRoot, component);
    }

    public static LayoutUnvisibleCardDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutUnvisibleCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view inflated elsewhere; the layout id tells the library which binding
        // class to build for that view.
        return (LayoutUnvisibleCardDialogBinding) ViewDataBinding.bind(component, view, 2131427942);
    }
}
