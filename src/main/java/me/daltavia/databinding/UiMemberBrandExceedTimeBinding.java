/*
 * Holds final references to the twelve views of one layout and gives static factories that either
 * inflate that layout or attach to a view tree that already exists. Each factory passes the same
 * layout id to one of two base-class calls, bind or inflateInternal. The subclass below fills the
 * fields by casting slots of an array of mapped views. Fields are set once in the constructor and
 * never reassigned, so callers read views straight from them.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;

public abstract class UiMemberBrandExceedTimeBinding extends ViewDataBinding {

    @NonNull
    public final View liveMemberDividerLine;

    @NonNull
    public final StateLinearLayout liveMemberTopBg;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final CustomAvatarWithRole daltaviaDialogManageAvatar;

    @NonNull
    public final ImageView daltaviaDialogManageClose;

    @NonNull
    public final ConstraintLayout daltaviaDialogManageLayout;

    @NonNull
    public final TextView daltaviaDialogManageName;

    /**
     * The subclass fills this from slot 0 of the mapped views, the layout's root, and not from an
     * id-mapped child.
     */
    @NonNull
    public final RelativeLayout daltaviaLivingBottomDialogLayout;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and the subclass
     * passes 0. The view arguments are stored exactly as given, so their order must match the
     * parameter list, and the subclass casts each slot to the type declared here.
     */
    public UiMemberBrandExceedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View liveMemberDividerLine, StateLinearLayout liveMemberTopBg, TextView tvAccept, TextView tvDate,
        TextView tvInfo, TextView tvPrice, TextView tvUpdate, CustomAvatarWithRole daltaviaDialogManageAvatar,
        ImageView daltaviaDialogManageClose, ConstraintLayout daltaviaDialogManageLayout, TextView daltaviaDialogManageName,
        RelativeLayout daltaviaLivingBottomDialogLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMemberDividerLine = liveMemberDividerLine;
        this.liveMemberTopBg = liveMemberTopBg;
        this.tvAccept = tvAccept;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvPrice = tvPrice;
        this.tvUpdate = tvUpdate;
        this.daltaviaDialogManageAvatar = daltaviaDialogManageAvatar;
        this.daltaviaDialogManageClose = daltaviaDialogManageClose;
        this.daltaviaDialogManageLayout = daltaviaDialogManageLayout;
        this.daltaviaDialogManageName = daltaviaDialogManageName;
        this.daltaviaLivingBottomDialogLayout = daltaviaLivingBottomDialogLayout;
    }

    /**
     * Binds a view tree that is already inflated, using the process-wide default component. The
     * view is expected to be the root of the layout with this class's layout id.
     */
    public static UiMemberBrandExceedTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiMemberBrandExceedTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the base bind returning this binding type for this layout id. Keep
        // the id equal to the one in the inflate overloads so both paths build the same binding.
        return (UiMemberBrandExceedTimeBinding) bind(component, view, 2131428486);
    }

    /**
     * Passing root lets the root element's layout params resolve against that parent. attachToRoot
     * decides whether the new view is added to root at once or left for the caller to add.
     */
    @NonNull
    public static UiMemberBrandExceedTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiMemberBrandExceedTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, so changing the layout id in one place means changing it
        // in bind too.
        return (UiMemberBrandExceedTimeBinding) inflateInternal(inflater, 2131428486, root, attachToRoot, component);
    }

    /**
     * For callers with no parent at hand, such as content that is set into a dialog later.
     */
    @NonNull
    public static UiMemberBrandExceedTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiMemberBrandExceedTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the view unattached. The layout params on its root
        // element are not applied until the caller adds it to a container.
        return (UiMemberBrandExceedTimeBinding) inflateInternal(inflater, 2131428486, null, false, component);
    }
}
