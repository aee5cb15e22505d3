/*
 * Gives typed access to the views of one row layout: a LinearLayout root, one image and two text
 * views. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The object returned is whichever concrete subclass the data binding library
 * maps to that layout, cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class RvItemBoostCupidSelectGiftBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so a binding refers to the same
     * view instances for its whole life.
     */
    @NonNull
    public final LinearLayout baseLayout;
    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftPrice;

    public RvItemBoostCupidSelectGiftBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        // The int goes to ViewDataBinding as the number of observed local fields; the concrete
        // subclass passes 0.
        super(obj, view, i);
        this.baseLayout = linearLayout;
        this.ivGiftImg = imageView;
        this.tvGiftName = textView;
        this.tvGiftPrice = textView2;
    }

    @Deprecated
    @NonNull
    public static RvItemBoostCupidSelectGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        RvItemBoostCupidSelectGiftBinding rvItemBoostCupidSelectGiftBinding = (RvItemBoostCupidSelectGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_item_boost_cupid_select_gift, viewGroup, z, obj);
        return rvItemBoostCupidSelectGiftBinding;
    }

    public static RvItemBoostCupidSelectGiftBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the result to be this binding type.
        RvItemBoostCupidSelectGiftBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static RvItemBoostCupidSelectGiftBinding bind(@NonNull View view, @Nullable Object obj) {
        RvItemBoostCupidSelectGiftBinding rvItemBoostCupidSelectGiftBinding = (RvItemBoostCupidSelectGiftBinding) ViewDataBinding.bind(obj, view, R.layout.rv_item_boost_cupid_select_gift);
        return rvItemBoostCupidSelectGiftBinding;
    }

    @NonNull
    public static RvItemBoostCupidSelectGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        RvItemBoostCupidSelectGiftBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static RvItemBoostCupidSelectGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root comes back unattached and without parent-derived
        // layout params, so the caller must add it to a container itself.
        RvItemBoostCupidSelectGiftBinding rvItemBoostCupidSelectGiftBinding = (RvItemBoostCupidSelectGiftBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_item_boost_cupid_select_gift, null, false, obj);
        return rvItemBoostCupidSelectGiftBinding;
    }

    @NonNull
    public static RvItemBoostCupidSelectGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        RvItemBoostCupidSelectGiftBinding inflate = inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
        return inflate;
    }
}
