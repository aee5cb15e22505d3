/*
 * Declares the binding for the presenter reward layout: a root FrameLayout and an ImageView, both
 * final and set once by the constructor. The overloads without a component argument pass the
 * default component to the deprecated ones. Those inflate or bind through ViewDataBinding using
 * this layout's id and cast the result to this type. Callers use inflate to create the views, or
 * bind when the view tree already exists.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaViewLivePresenterRewardBinding extends ViewDataBinding {

    /**
     * Button image, found by its id inside the root.
     */
    @NonNull
    public final ImageView livePresenterRewardBt;

    /**
     * Root view of the layout.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public static DaltaviaViewLivePresenterRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewLivePresenterRewardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Ends in the two-argument inflate, which passes a null parent and false, so the root is
        // left unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from daltavia_view_live_presenter_reward; the cast fails for a binding of
     * another type.
     */
    @Deprecated
    public static DaltaviaViewLivePresenterRewardBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DaltaviaViewLivePresenterRewardBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_view_live_presenter_reward);
    }

    @NonNull
    public static DaltaviaViewLivePresenterRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root is added to viewGroup; with false viewGroup only supplies layout
        // params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLivePresenterRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaViewLivePresenterRewardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_live_presenter_reward, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLivePresenterRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DaltaviaViewLivePresenterRewardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_live_presenter_reward, null, false, obj);
    }

    public DaltaviaViewLivePresenterRewardBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout) {
        // Parameters come image first, then root; subclasses must pass the views in that order.
        super(obj, view, i);
        this.livePresenterRewardBt = imageView;
        this.rootLayout = frameLayout;
    }
}
