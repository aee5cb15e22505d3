/*
 * Gives typed access to three views of one layout, plus static factories that inflate or bind that
 * layout through the ViewDataBinding helpers. The overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads. Those overloads carry the layout resource id
 * and cast the library's result to this type. A subclass hands the views to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RedEnvelopeFloatItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView go;
    @NonNull
    public final TextView msg;
    @NonNull
    public final RelativeLayout rlRedEnvelope;

    /**
     * Uses the default component, so the view must have been inflated from this binding's layout
     * for the lookup and cast to succeed.
     */
    public static RedEnvelopeFloatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedEnvelopeFloatItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RedEnvelopeFloatItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RedEnvelopeFloatItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Looks up a binding for the view under this layout id and casts it to this abstract type.
        return (RedEnvelopeFloatItemBinding) ViewDataBinding.bind(obj, view, 2131428325);
    }

    @Deprecated
    @NonNull
    public static RedEnvelopeFloatItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attachToParent false inflates the root detached, so it gets no layout
        // params from a parent.
        return (RedEnvelopeFloatItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428325, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static RedEnvelopeFloatItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attachToParent flag: when it is true and viewGroup is non-null, the inflated
        // root is added to viewGroup.
        return (RedEnvelopeFloatItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428325, viewGroup, z, obj);
    }

    /**
     * localFieldCount is the number of observed fields the base class tracks, and the three views
     * are stored exactly as given.
     */
    public RedEnvelopeFloatItemBinding(Object dataBindingComponent, View root, int localFieldCount, TextView go, TextView msg, RelativeLayout rlRedEnvelope) {
        super(dataBindingComponent, root, localFieldCount);
        this.go = go;
        this.msg = msg;
        this.rlRedEnvelope = rlRedEnvelope;
    }
}
