/*
 * Exposes eighteen views of one dialog layout as typed final fields: four ConstraintLayouts, four
 * ImageViews, one LinearLayout and nine TextViews. It also provides static factories to inflate or
 * bind that layout. The overloads without a component forward the default DataBindingComponent to
 * deprecated overloads. Those pass the layout resource id to ViewDataBinding and cast the result
 * to this type. The constructor receives the views from a subclass and stores each one unchanged,
 * so the field types depend entirely on the order of the parameter list.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RelationInviteItemDialogBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clayoutBind;
    @NonNull
    public final ImageView conBg;
    @NonNull
    public final ConstraintLayout conDispose;
    @NonNull
    public final ConstraintLayout conRequest;
    @NonNull
    public final ConstraintLayout consImage;
    @NonNull
    public final TextView imageAgree;
    @NonNull
    public final ImageView imageGift;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRequestContent;
    @NonNull
    public final TextView tvSorry;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeContent;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static RelationInviteItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationInviteItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component, and the view must belong to this binding's layout for the lookup
     * to resolve.
     */
    public static RelationInviteItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelationInviteItemDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        // Looks up the view's binding under this layout id and casts it to this abstract type.
        return (RelationInviteItemDialogBinding) ViewDataBinding.bind(obj, view, 2131428328);
    }

    @Deprecated
    @NonNull
    public static RelationInviteItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and attachToParent false, so the root is created detached and gets
        // no parent layout params.
        return (RelationInviteItemDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428328, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static RelationInviteItemDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attachToParent flag: when it is true and viewGroup is non-null, the inflated
        // root is attached to viewGroup.
        return (RelationInviteItemDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428328, viewGroup, z, obj);
    }

    /**
     * There are eighteen views in this fixed order, and many share a type, so a subclass that
     * swaps two same-typed arguments still compiles but binds the wrong views. Note that
     * imageAgree is a TextView and conBg is an ImageView. localFieldCount sets how many observed
     * fields the base class tracks.
     */
    public RelationInviteItemDialogBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout clayoutBind, ImageView conBg, ConstraintLayout conDispose, ConstraintLayout conRequest, ConstraintLayout consImage, TextView imageAgree, ImageView imageGift, ImageView imageLeft, ImageView imageRight, LinearLayout llClose, TextView tvClose, TextView tvContent, TextView tvRequestContent, TextView tvSorry, TextView tvTime, TextView tvTimeContent, TextView tvTimeTitle, TextView tvTitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.clayoutBind = clayoutBind;
        this.conBg = conBg;
        this.conDispose = conDispose;
        this.conRequest = conRequest;
        this.consImage = consImage;
        this.imageAgree = imageAgree;
        this.imageGift = imageGift;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.llClose = llClose;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvRequestContent = tvRequestContent;
        this.tvSorry = tvSorry;
        this.tvTime = tvTime;
        this.tvTimeContent = tvTimeContent;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
    }
}
