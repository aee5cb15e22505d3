/*
 * Abstract binding for the dialog_pk_join_team_guide layout. It holds six of the layout's child
 * views as final fields and offers static bind and inflate entry points. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * takes one. Those overloads call ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * this layout id and cast the result to this type.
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

public abstract class DialogPkJoinTeamGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView joinTeamBtn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views in parameter order. closeImg and ivAvatar share a type, as do the three
     * TextViews, so a swapped argument still compiles and only shows up as the wrong view on
     * screen.
     */
    public DialogPkJoinTeamGuideBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.closeImg = imageView;
        this.dialogLayout = linearLayout;
        this.ivAvatar = imageView2;
        this.joinTeamBtn = textView;
        this.tvContent = textView2;
        this.tvTitle = textView3;
    }

    public static DialogPkJoinTeamGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkJoinTeamGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dialog_pk_join_team_guide layout for the cast to
     * hold.
     */
    @Deprecated
    public static DialogPkJoinTeamGuideBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogPkJoinTeamGuideBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_pk_join_team_guide);
    }

    /**
     * z is passed as attachToParent: when it is true and viewGroup is non-null, the inflated root
     * is added to viewGroup. When z is false, viewGroup still supplies layout params.
     */
    @Deprecated
    @NonNull
    public static DialogPkJoinTeamGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogPkJoinTeamGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_pk_join_team_guide, viewGroup, z, obj);
    }

    @NonNull
    public static DialogPkJoinTeamGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, no layout params from a container are applied, and the caller must add the
     * returned root view itself.
     */
    @Deprecated
    @NonNull
    public static DialogPkJoinTeamGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogPkJoinTeamGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_pk_join_team_guide, null, false, obj);
    }
}
