/*
 * Abstract binding for the dialog_single_team_member_list layout. It exposes fourteen views as
 * final fields: a base LinearLayout, two StateTextViews, three RelativeLayouts, six TextViews, a
 * RecyclerView and a RefreshLayout. Its bind and inflate overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 * The constructor only copies its arguments into the fields, so correct wiring depends on the
 * argument order the caller uses.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltavia.view.common.RefreshLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class DialogSingleTeamMemberListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout baseLayout;

    @NonNull
    public final StateTextView exitTeam;

    @NonNull
    public final TextView goldenLabel;

    @NonNull
    public final TextView goldenMsg;

    @NonNull
    public final RelativeLayout joinGoldenTeam;

    @NonNull
    public final RelativeLayout joinTeam;

    /**
     * Same StateTextView class as exitTeam, written with its full package name.
     */
    @NonNull
    public final com.daltavia.core.uikit.view.stateview.StateTextView llCupidTeamBottom;

    @NonNull
    public final RelativeLayout llJoinOrExitSingleTeam;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSingleTeamLabel;

    @NonNull
    public final TextView tvSingleTeamLabelMsg;

    @NonNull
    public final TextView tvSingleTeamMemberCount;

    @NonNull
    public final TextView tvSingleTeamMemberMsg;

    /**
     * The RefreshLayout is a separate field from recyclerView; the two are not linked by this
     * class.
     */
    @NonNull
    public final RefreshLayout xrefreshView;

    /**
     * Arguments map one-to-one to fields in declaration order. Three RelativeLayouts, six
     * TextViews and two StateTextViews share types, so swapping any pair still compiles and only
     * misroutes the views. For example, passing joinTeam before joinGoldenTeam would make each
     * field point at the other's view.
     */
    public DialogSingleTeamMemberListBinding(Object obj, View view, int i, LinearLayout linearLayout, StateTextView stateTextView, TextView textView, TextView textView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, com.daltavia.core.uikit.view.stateview.StateTextView stateTextView2, RelativeLayout relativeLayout3, RecyclerView recyclerView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, RefreshLayout refreshLayout) {
        super(obj, view, i);
        this.baseLayout = linearLayout;
        this.exitTeam = stateTextView;
        this.goldenLabel = textView;
        this.goldenMsg = textView2;
        this.joinGoldenTeam = relativeLayout;
        this.joinTeam = relativeLayout2;
        this.llCupidTeamBottom = stateTextView2;
        this.llJoinOrExitSingleTeam = relativeLayout3;
        this.recyclerView = recyclerView;
        this.tvSingleTeamLabel = textView3;
        this.tvSingleTeamLabelMsg = textView4;
        this.tvSingleTeamMemberCount = textView5;
        this.tvSingleTeamMemberMsg = textView6;
        this.xrefreshView = refreshLayout;
    }

    /**
     * The view must be the root of an inflated dialog_single_team_member_list layout, or the cast
     * in the two-argument bind fails.
     */
    public static DialogSingleTeamMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attachToParent flag: when it is true and viewGroup is non-null, the root is added
     * to viewGroup. When it is false, viewGroup only supplies layout params.
     */
    @NonNull
    public static DialogSingleTeamMemberListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSingleTeamMemberListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogSingleTeamMemberListBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_single_team_member_list);
    }

    /**
     * Kept for callers that supply their own component; the short overloads reach it with the
     * default one.
     */
    @Deprecated
    @NonNull
    public static DialogSingleTeamMemberListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogSingleTeamMemberListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_single_team_member_list, viewGroup, z, obj);
    }

    @NonNull
    public static DialogSingleTeamMemberListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @Deprecated
    @NonNull
    public static DialogSingleTeamMemberListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DialogSingleTeamMemberListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_single_team_member_list, null, false, obj);
    }
}
