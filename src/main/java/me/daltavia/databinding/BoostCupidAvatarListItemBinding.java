/*
 * Declares the binding type for a layout whose single bound view is an ImageView named ivImg, with
 * static bind and inflate entry points. Each overload passes the same fixed layout id to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal, using DataBindingUtil's default
 * component when none is supplied, and casts the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BoostCupidAvatarListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;

    /**
     * The subclass finds ivImg and passes it in along with how many observable fields it tracks.
     */
    public BoostCupidAvatarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    public static BoostCupidAvatarListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostCupidAvatarListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolved the view to a binding of this type for the given
        // layout id.
        return (BoostCupidAvatarListItemBinding) ViewDataBinding.bind(component, view, 2131427470);
    }

    @NonNull
    public static BoostCupidAvatarListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostCupidAvatarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is returned unattached.
        return (BoostCupidAvatarListItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427470, null, false, component);
    }

    @NonNull
    public static BoostCupidAvatarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostCupidAvatarListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root as well.
        return (BoostCupidAvatarListItemBinding) ViewDataBinding.inflateInternal(inflater, 2131427470, root, attachToRoot, component);
    }
}
