/*
 * Exposes a single TextView of one layout, along with static factories that bind an existing view
 * or inflate the layout. Each factory without a component forwards the default
 * DataBindingComponent to a deprecated overload. That overload passes the layout resource id to
 * ViewDataBinding and casts the result to this type. A concrete subclass passes the view to the
 * constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RelationAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * The view must come from this binding's layout, because the lookup is keyed by the layout id.
     */
    public static RelationAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelationAdapterItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Resolves a binding for the view under this layout id and casts it to this abstract type.
        return (RelationAdapterItemBinding) ViewDataBinding.bind(obj, view, 2131428326);
    }

    @Deprecated
    @NonNull
    public static RelationAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false leaves the root detached and without parent
        // layout params.
        return (RelationAdapterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428326, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static RelationAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attachToParent flag: when it is true and viewGroup is non-null, the new root is
        // added to viewGroup.
        return (RelationAdapterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428326, viewGroup, z, obj);
    }

    /**
     * The view is stored as given, and localFieldCount tells the base class how many observed
     * fields to track.
     */
    public RelationAdapterItemBinding(Object dataBindingComponent, View root, int localFieldCount, TextView tvContent) {
        super(dataBindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }
}
