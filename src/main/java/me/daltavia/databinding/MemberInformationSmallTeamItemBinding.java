/*
 * Declares typed fields for the views of a small-team item layout, and the static methods that
 * inflate or bind it. The views are an avatar image, the text views for name, description,
 * location and role, and a divider view. All overloads reach ViewDataBinding with the same layout
 * id, and the ones without a component fill in DataBindingUtil's default. The binding created for
 * that id locates the views, and the cast here narrows it to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MemberInformationSmallTeamItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgTeamAvatar;
    @NonNull
    public final RelativeLayout layoutTeam;
    @NonNull
    public final RelativeLayout layoutTeamAvatar;
    @NonNull
    public final TextView textTeamDesc;
    @NonNull
    public final TextView textTeamLocation;
    @NonNull
    public final TextView textTeamName;
    @NonNull
    public final TextView tvSmallTeamRole;
    @NonNull
    public final View viewLine;

    /**
     * The views arrive already located and cast by the subclass and are stored unchanged.
     * localFieldCount is passed to the superclass for observable-field tracking.
     */
    public MemberInformationSmallTeamItemBinding(Object component, View view, int localFieldCount, ImageView imgTeamAvatar, RelativeLayout layoutTeam, RelativeLayout layoutTeamAvatar, TextView textTeamDesc, TextView textTeamLocation, TextView textTeamName, TextView tvSmallTeamRole, View viewLine) {
        super(component, view, localFieldCount);
        this.imgTeamAvatar = imgTeamAvatar;
        this.layoutTeam = layoutTeam;
        this.layoutTeamAvatar = layoutTeamAvatar;
        this.textTeamDesc = textTeamDesc;
        this.textTeamLocation = textTeamLocation;
        this.textTeamName = textTeamName;
        this.tvSmallTeamRole = tvSmallTeamRole;
        this.viewLine = viewLine;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static MemberInformationSmallTeamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberInformationSmallTeamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberInformationSmallTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class built for the view; the cast narrows it to this
        // type.
        return (MemberInformationSmallTeamItemBinding) ViewDataBinding.bind(component, view, 2131428098);
    }

    @Deprecated
    @NonNull
    public static MemberInformationSmallTeamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (MemberInformationSmallTeamItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428098, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static MemberInformationSmallTeamItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Takes no parent, so the inflated root is left detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberInformationSmallTeamItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and false, the root is neither attached nor given a container's
        // layout params.
        return (MemberInformationSmallTeamItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131428098, null, false, component);
    }
}
