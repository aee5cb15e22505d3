/*
 * Declares the seven typed views of the single team message item, including the upgrade row, the
 * expiry row and the pay control, plus static factories that produce a binding. Every inflate
 * overload resolves to inflateInternal with R.layout.live_dynamic_msg_single_team_item, and every
 * bind overload resolves to ViewDataBinding.bind with the same id. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking versions. The constructor stores whatever views
 * LiveDynamicMsgSingleTeamItemBindingImpl casts from its mapped array.
 */
package com.obrovan.core.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrovan.core.live.base.R;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class LiveDynamicMsgSingleTeamItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpgradeSingleTeam;
    @NonNull
    public final ImageView ivPresenterHeader;
    @NonNull
    public final RelativeLayout layoutExpire;
    @NonNull
    public final StateTextView singleTeamPay;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentExpire;
    @NonNull
    public final LinearLayout upgradeRoot;

    /**
     * Seven views in field-name order. The subclass maps array slots to these positions, so adding
     * a view means changing both the parameter list and that cast list.
     */
    public LiveDynamicMsgSingleTeamItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnUpgradeSingleTeam, ImageView ivPresenterHeader,
            RelativeLayout layoutExpire, StateTextView singleTeamPay, TextView tvContent,
            TextView tvContentExpire, LinearLayout upgradeRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgradeSingleTeam = btnUpgradeSingleTeam;
        this.ivPresenterHeader = ivPresenterHeader;
        this.layoutExpire = layoutExpire;
        this.singleTeamPay = singleTeamPay;
        this.tvContent = tvContent;
        this.tvContentExpire = tvContentExpire;
        this.upgradeRoot = upgradeRoot;
    }

    @NonNull
    public static LiveDynamicMsgSingleTeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller pick the parent and whether to attach. Using false with a non-null root
        // keeps the XML layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDynamicMsgSingleTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, via the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgSingleTeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied, so the caller sets params
        // when adding the view.
        return inflateInternal(inflater, R.layout.live_dynamic_msg_single_team_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LiveDynamicMsgSingleTeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.live_dynamic_msg_single_team_item, root, attachToRoot, component);
    }

    public static LiveDynamicMsgSingleTeamItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveDynamicMsgSingleTeamItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells DataBindingUtil which binding class to create for the view.
        return (LiveDynamicMsgSingleTeamItemBinding)bind(component, view, R.layout.live_dynamic_msg_single_team_item);
    }
}
