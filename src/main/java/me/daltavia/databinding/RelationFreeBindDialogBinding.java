/*
 * Exposes fourteen views of one dialog layout, among them a ConstraintLayout, four ImageViews,
 * three StateButtons and six TextViews. It also offers static factories to inflate or bind that
 * layout. The overloads without a component pass the default DataBindingComponent to deprecated
 * overloads, which give the layout resource id to ViewDataBinding and cast the result to this
 * type. The constructor stores each view a subclass passes in, in the order of its parameter list.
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

import com.daltavia.core.uikit.view.stateview.StateButton;

public abstract class RelationFreeBindDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clayoutBind;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivMe;
    @NonNull
    public final ImageView ivTarget;
    @NonNull
    public final StateButton tvBindbrother;
    @NonNull
    public final StateButton tvBindlove;
    @NonNull
    public final StateButton tvBindsister;
    @NonNull
    public final TextView tvMeNick;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvShip;
    @NonNull
    public final TextView tvShipbind;
    @NonNull
    public final TextView tvShipmsg;
    @NonNull
    public final TextView tvTargetNick;

    @NonNull
    public static RelationFreeBindDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationFreeBindDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view inflated from this binding's layout resolves, because the lookup goes by that
     * layout id.
     */
    public static RelationFreeBindDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelationFreeBindDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // Asks ViewDataBinding for the binding of the view under this layout id, then casts it to
        // this type.
        return (RelationFreeBindDialogBinding) ViewDataBinding.bind(obj, view, 2131428327);
    }

    @Deprecated
    @NonNull
    public static RelationFreeBindDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the root stays detached and has no
        // layout params from a parent.
        return (RelationFreeBindDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428327, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static RelationFreeBindDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent: with it true and viewGroup non-null, the inflated root joins
        // viewGroup.
        return (RelationFreeBindDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428327, viewGroup, z, obj);
    }

    /**
     * A subclass must pass the fourteen views in exactly this parameter order, because several
     * share a type and a swap would still compile. localFieldCount is the number of observed
     * fields the base class tracks.
     */
    public RelationFreeBindDialogBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout clayoutBind, ImageView ivClose, ImageView ivLine, ImageView ivMe, ImageView ivTarget, StateButton tvBindbrother, StateButton tvBindlove, StateButton tvBindsister, TextView tvMeNick, TextView tvNum, TextView tvShip, TextView tvShipbind, TextView tvShipmsg, TextView tvTargetNick) {
        super(dataBindingComponent, root, localFieldCount);
        this.clayoutBind = clayoutBind;
        this.ivClose = ivClose;
        this.ivLine = ivLine;
        this.ivMe = ivMe;
        this.ivTarget = ivTarget;
        this.tvBindbrother = tvBindbrother;
        this.tvBindlove = tvBindlove;
        this.tvBindsister = tvBindsister;
        this.tvMeNick = tvMeNick;
        this.tvNum = tvNum;
        this.tvShip = tvShip;
        this.tvShipbind = tvShipbind;
        this.tvShipmsg = tvShipmsg;
        this.tvTargetNick = tvTargetNick;
    }
}
