/*
 * Exposes the views of a dialog item layout as non-null typed fields and provides static factories
 * to inflate the layout or bind an existing view of it. All factory overloads pass one layout id
 * constant to ViewDataBinding. The overloads without a component supply DataBindingUtil's default
 * component to the deprecated ones. The concrete subclass fills the fields by casting slots from
 * its mapped view array.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.BannerView;
import com.daltavia.view.common.Loading;

public abstract class DialogNewBuyVipItemBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final ConstraintLayout conLayout;
    @NonNull
    public final Loading loading;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAli;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvVip;
    /**
     * Typed as a RelativeLayout, unlike the TextView fields beside it, so callers can only use
     * container and View methods on it.
     */
    @NonNull
    public final RelativeLayout tvVipFriends;
    @NonNull
    public final TextView tvVipTv;
    @NonNull
    public final TextView tvWechat;

    /**
     * Stores the ten views unchanged after the base constructor records component, root and local
     * field count. The argument order must mirror the implementation's casts: five TextViews sit
     * among these parameters, so a swapped pair would compile yet point at the wrong view.
     */
    public DialogNewBuyVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerView bannerView, ConstraintLayout conLayout, Loading loading, RecyclerView recyclerView, TextView tvAli, TextView tvContent, TextView tvVip, RelativeLayout tvVipFriends, TextView tvVipTv, TextView tvWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.conLayout = conLayout;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.tvAli = tvAli;
        this.tvContent = tvContent;
        this.tvVip = tvVip;
        this.tvVipFriends = tvVipFriends;
        this.tvVipTv = tvVipTv;
        this.tvWechat = tvWechat;
    }

    /**
     * The inflated root has no parent, so its XML layout attributes produce no LayoutParams until
     * a container adds it.
     */
    @NonNull
    public static DialogNewBuyVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, then casts the library's binding to this
     * type.
     */
    @Deprecated
    @NonNull
    public static DialogNewBuyVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        //noinspection deprecation
        return (DialogNewBuyVipItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427597, null, false, component);
    }

    /**
     * With a non-null parent, that parent's LayoutParams type is used for the root view, and
     * attachToRoot true also adds the tree to the parent.
     */
    @NonNull
    public static DialogNewBuyVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewBuyVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        //noinspection deprecation
        return (DialogNewBuyVipItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427597, root, attachToRoot, component);
    }

    /**
     * Attaches to an already inflated view instead of inflating, using the default component.
     */
    public static DialogNewBuyVipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewBuyVipItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Same layout id as the inflate overloads, so both paths yield the same binding type.
        return (DialogNewBuyVipItemBinding) ViewDataBinding.bind(component, view, 2131427597);
    }
}
