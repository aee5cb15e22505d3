/*
 * Gives typed access to the ten views of a gift-entry row layout: a RelativeLayout root, a
 * FrameLayout around the gift image, four images and four text views. Every factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and casts the
 * result to this type. The concrete class that comes back is the one the data binding library
 * registers for the layout. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class RvItemSubmitBoostCupidBinding extends ViewDataBinding {
    /**
     * Root of the row; the concrete subclass clears its tag during construction.
     */
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final FrameLayout flGiftImg;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivGiftImg;
    @NonNull
    public final ImageView ivGiftIndex;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final TextView tvChangeGift;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSetUpGiftCount;

    /**
     * Views arrive in alphabetical field order, not in layout order; the concrete subclass
     * reorders its mapped array to match, so adding or renaming a view means changing this
     * signature and that call together.
     */
    public RvItemSubmitBoostCupidBinding(Object obj, View view, int i, RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The int is the count of observed local fields handed to ViewDataBinding; the concrete
        // subclass passes 0.
        super(obj, view, i);
        this.baseLayout = relativeLayout;
        this.flGiftImg = frameLayout;
        this.ivAdd = imageView;
        this.ivGiftImg = imageView2;
        this.ivGiftIndex = imageView3;
        this.ivMinus = imageView4;
        this.tvChangeGift = textView;
        this.tvGiftName = textView2;
        this.tvPrice = textView3;
        this.tvSetUpGiftCount = textView4;
    }

    @Deprecated
    @NonNull
    public static RvItemSubmitBoostCupidBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        RvItemSubmitBoostCupidBinding rvItemSubmitBoostCupidBinding = (RvItemSubmitBoostCupidBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_item_submit_boost_cupid, viewGroup, z, obj);
        return rvItemSubmitBoostCupidBinding;
    }

    public static RvItemSubmitBoostCupidBinding bind(@NonNull View view) {
        // Works only on a view that is the root of this layout; it uses the default component.
        RvItemSubmitBoostCupidBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
        return bind;
    }

    @Deprecated
    public static RvItemSubmitBoostCupidBinding bind(@NonNull View view, @Nullable Object obj) {
        RvItemSubmitBoostCupidBinding rvItemSubmitBoostCupidBinding = (RvItemSubmitBoostCupidBinding) ViewDataBinding.bind(obj, view, R.layout.rv_item_submit_boost_cupid);
        return rvItemSubmitBoostCupidBinding;
    }

    @NonNull
    public static RvItemSubmitBoostCupidBinding inflate(@NonNull LayoutInflater layoutInflater) {
        RvItemSubmitBoostCupidBinding inflate = inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
        return inflate;
    }

    @Deprecated
    @NonNull
    public static RvItemSubmitBoostCupidBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and false leave the returned root detached and without parent layout params,
        // so it must be attached by the caller.
        RvItemSubmitBoostCupidBinding rvItemSubmitBoostCupidBinding = (RvItemSubmitBoostCupidBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_item_submit_boost_cupid, null, false, obj);
        return rvItemSubmitBoostCupidBinding;
    }

    @NonNull
    public static RvItemSubmitBoostCupidBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the container with z set to false gives the root correct layout params while
        // leaving attachment to the caller.
        RvItemSubmitBoostCupidBinding inflate = inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
        return inflate;
    }
}
