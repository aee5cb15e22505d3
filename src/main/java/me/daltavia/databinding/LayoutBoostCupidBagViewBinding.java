/*
 * Holds direct references to the nine views of layout_boost_cupid_bag_view and provides the entry
 * points that create them. Every bind and inflate overload ends in one of the two deprecated
 * variants. Those variants pass the layout id to the ViewDataBinding helpers, which build the
 * concrete subclass whose constructor fills the final view fields. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

/**
 * 爆点丘比特背包view
 */
public abstract class LayoutBoostCupidBagViewBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, from a view located in the
     * inflated tree.
     */
    @NonNull
    public final FrameLayout flBag;

    @NonNull
    public final FrameLayout flMe;

    @NonNull
    public final FrameLayout flTarget;

    @NonNull
    public final ImageView ivBag;

    @NonNull
    public final ImageView ivLottery;

    @NonNull
    public final TextView tvBalanceLotteryCount;

    @NonNull
    public final TextView tvSelfIdentity;

    @NonNull
    public final TextView tvTargetIdentity;

    @NonNull
    public final TextView tvTargetLabel;

    /**
     * The local field count is forwarded to ViewDataBinding, which sizes its observed-field
     * listeners by it; the subclass passes zero.
     */
    public LayoutBoostCupidBagViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBag, FrameLayout flMe, FrameLayout flTarget, ImageView ivBag, ImageView ivLottery, TextView tvBalanceLotteryCount, TextView tvSelfIdentity, TextView tvTargetIdentity, TextView tvTargetLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBag = flBag;
        this.flMe = flMe;
        this.flTarget = flTarget;
        this.ivBag = ivBag;
        this.ivLottery = ivLottery;
        this.tvBalanceLotteryCount = tvBalanceLotteryCount;
        this.tvSelfIdentity = tvSelfIdentity;
        this.tvTargetIdentity = tvTargetIdentity;
        this.tvTargetLabel = tvTargetLabel;
    }

    public static LayoutBoostCupidBagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands this layout's id to the shared bind helper, so the view passed in should come from
     * this layout; the result is then narrowed to this type.
     */
    @Deprecated
    public static LayoutBoostCupidBagViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBoostCupidBagViewBinding)bind(component, view, R.layout.layout_boost_cupid_bag_view);
    }

    @NonNull
    public static LayoutBoostCupidBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBoostCupidBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters and the returned view
        // stays detached.
        return (LayoutBoostCupidBagViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_bag_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBoostCupidBagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBoostCupidBagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is inflated with no parent and without
        // parent-derived layout parameters.
        return (LayoutBoostCupidBagViewBinding)inflateInternal(inflater, R.layout.layout_boost_cupid_bag_view, null, false, component);
    }
}
