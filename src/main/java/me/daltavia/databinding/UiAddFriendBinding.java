/*
 * Gives typed access to the eleven views of the ui_add_friend layout: text views, an avatar, a
 * close image, a divider, and several containers. It can inflate that layout or attach to a view
 * already built from it. The inflate and bind methods without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast to this
 * type. Every view field is final and is filled only through the constructor, whose parameters
 * follow the field order.
 */
package me.daltavia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UiAddFriendBinding extends androidx.databinding.ViewDataBinding {
    
    @NonNull
    public final android.view.View liveMemberDividerLine;
    @NonNull
    public final com.daltavia.core.uikit.view.stateview.StateLinearLayout liveMemberTopBg;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final android.widget.TextView tvUpdate;
    @NonNull
    public final android.widget.RelativeLayout viewAnchor;
    @NonNull
    public final com.daltavia.view.common.CustomAvatarWithRole daltaviaDialogManageAvatar;
    @NonNull
    public final android.widget.ImageView daltaviaDialogManageClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout daltaviaDialogManageLayout;
    @NonNull
    public final android.widget.TextView daltaviaDialogManageName;
    /**
     * Unlike the other fields, this one receives the layout's root view, as the implementing
     * subclass passes bindings[0] here.
     */
    @NonNull
    public final android.widget.RelativeLayout daltaviaLivingBottomDialogLayout;
    
    /**
     * A subclass must pass the eleven views in exactly this order. The parameters share types
     * (four TextView-typed and two RelativeLayout), so swapped arguments compile but land in the
     * wrong fields.
     */
    public UiAddFriendBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View liveMemberDividerLine
        , com.daltavia.core.uikit.view.stateview.StateLinearLayout liveMemberTopBg
        , android.widget.TextView tvInfo
        , android.widget.TextView tvIntroduce
        , android.widget.TextView tvUpdate
        , android.widget.RelativeLayout viewAnchor
        , com.daltavia.view.common.CustomAvatarWithRole daltaviaDialogManageAvatar
        , android.widget.ImageView daltaviaDialogManageClose
        , androidx.constraintlayout.widget.ConstraintLayout daltaviaDialogManageLayout
        , android.widget.TextView daltaviaDialogManageName
        , android.widget.RelativeLayout daltaviaLivingBottomDialogLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMemberDividerLine = liveMemberDividerLine;
        this.liveMemberTopBg = liveMemberTopBg;
        this.tvInfo = tvInfo;
        this.tvIntroduce = tvIntroduce;
        this.tvUpdate = tvUpdate;
        this.viewAnchor = viewAnchor;
        this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
        this.daltaviaDialogManageClose = daltaviaDialogManageClose;
        this.daltaviaDialogManageLayout = daltaviaDialogManageLayout;
        this.daltaviaDialogManageName = daltaviaDialogManageName;
        this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
    }
    
    @NonNull
    public static UiAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UiAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and carries no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UiAddFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // attachToRoot true adds the new view to root; false lets root supply only layout
        // parameters. The cast needs this id to resolve to a subclass of this type.
        return ((UiAddFriendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.ui_add_friend, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static UiAddFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((UiAddFriendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, me.daltavia.R.layout.ui_add_friend, null, false, component));
    }
    @Deprecated
    public static UiAddFriendBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches to a view already inflated from ui_add_friend instead of inflating a new one;
        // the caller keeps ownership of that tree.
        return (UiAddFriendBinding)androidx.databinding.ViewDataBinding.bind(component, view, me.daltavia.R.layout.ui_add_friend);
    }
}
