/*
 * Holds the five child views of the relationship_gift_adapter_item layout as final fields and
 * provides static factories for it. Each inflate overload ends in the four-argument form. That
 * form supplies the default DataBindingComponent, or a null unattached parent, when the caller
 * omits them, and passes the layout id to inflateInternal. bind does the same for a view that is
 * already inflated. The concrete subclass decides which mapped view fills each field.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class RelationshipGiftAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout conBg;
    @NonNull
    public final ImageView tvImageGif;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only stores the views the subclass hands over; _localFieldCount is the number of observed
     * fields, and the subclass passes 0.
     */
    public RelationshipGiftAdapterItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout conBg, ImageView tvImageGif, TextView tvLabel,
            TextView tvMoney, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conBg = conBg;
        this.tvImageGif = tvImageGif;
        this.tvLabel = tvLabel;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RelationshipGiftAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the call goes through the component overload, which creates the
        // view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipGiftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelationshipGiftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RelationshipGiftAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the one place the layout id is used for inflation; the generic call casts the
        // result to this type.
        return ViewDataBinding.<RelationshipGiftAdapterItemBinding>inflateInternal(inflater, R.layout.relationship_gift_adapter_item, root, attachToRoot, component);
    }

    public static RelationshipGiftAdapterItemBinding bind(@NonNull View view) {
        // Same lookup as the overload below, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelationshipGiftAdapterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from relationship_gift_adapter_item.
        return (RelationshipGiftAdapterItemBinding) bind(component, view, R.layout.relationship_gift_adapter_item);
    }
}
