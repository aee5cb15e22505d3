/*
 * Abstract binding for the live_relationship_fragment layout, holding only the root
 * ConstraintLayout. The overloads without a component use DataBindingUtil's default component and
 * forward it to the deprecated ones. Those call ViewDataBinding.bind or inflateInternal with the
 * layout id and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class LiveRelationshipFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    /**
     * The int is the observed-field count handed to ViewDataBinding; the root reference is final.
     */
    public LiveRelationshipFragmentBinding(Object obj, View view, int i, ConstraintLayout layoutRoot) {
        super(obj, view, i);
        this.layoutRoot = layoutRoot;
    }

    /**
     * Binds an already inflated live_relationship_fragment view with the default component.
     */
    public static LiveRelationshipFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent may be null; the boolean says whether to attach the new tree to it.
     */
    @NonNull
    public static LiveRelationshipFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRelationshipFragmentBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding for this layout id is of this type.
        return (LiveRelationshipFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.live_relationship_fragment);
    }

    @Deprecated
    @NonNull
    public static LiveRelationshipFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LiveRelationshipFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_relationship_fragment, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent, so the root comes back detached.
     */
    @NonNull
    public static LiveRelationshipFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRelationshipFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the caller adds the root to a hierarchy.
        return (LiveRelationshipFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_relationship_fragment, null, false, obj);
    }
}
