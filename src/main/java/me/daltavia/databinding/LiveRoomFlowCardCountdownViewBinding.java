/*
 * Abstract binding for the live_room_flow_card_countdown_view layout, exposing a ConstraintLayout,
 * a RelativeLayout, three TextViews and an ImageView as final fields. Static bind and inflate
 * overloads without a component fill in DataBindingUtil's default component. They forward to
 * deprecated overloads that call ViewDataBinding.bind or inflateInternal with the layout id and
 * cast the result to this type. A subclass passes the views to the constructor in parameter order.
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

import me.daltavia.R;

public abstract class LiveRoomFlowCardCountdownViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clayoutTrafficCardCountdown;
    @NonNull
    public final RelativeLayout rlayoutFlowCardCountdown;
    @NonNull
    public final TextView tvAudienceTrafficCardCountdown;
    @NonNull
    public final TextView tvTrafficNewCountdown;
    @NonNull
    public final TextView tvTrafficNewDes;
    @NonNull
    public final ImageView tvTrafficNewMark;

    /**
     * The int is passed to ViewDataBinding as the observed-field count; the six view references
     * are stored in order and never reassigned.
     */
    public LiveRoomFlowCardCountdownViewBinding(Object obj, View view, int i, ConstraintLayout clayoutTrafficCardCountdown, RelativeLayout rlayoutFlowCardCountdown, TextView tvAudienceTrafficCardCountdown, TextView tvTrafficNewCountdown, TextView tvTrafficNewDes, ImageView tvTrafficNewMark) {
        super(obj, view, i);
        this.clayoutTrafficCardCountdown = clayoutTrafficCardCountdown;
        this.rlayoutFlowCardCountdown = rlayoutFlowCardCountdown;
        this.tvAudienceTrafficCardCountdown = tvAudienceTrafficCardCountdown;
        this.tvTrafficNewCountdown = tvTrafficNewCountdown;
        this.tvTrafficNewDes = tvTrafficNewDes;
        this.tvTrafficNewMark = tvTrafficNewMark;
    }

    /**
     * Binds an existing view tree from this layout using the default component.
     */
    public static LiveRoomFlowCardCountdownViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent may be null; the boolean decides whether the inflated root is attached to it.
     */
    @NonNull
    public static LiveRoomFlowCardCountdownViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveRoomFlowCardCountdownViewBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (LiveRoomFlowCardCountdownViewBinding) ViewDataBinding.bind(obj, view, R.layout.live_room_flow_card_countdown_view);
    }

    @Deprecated
    @NonNull
    public static LiveRoomFlowCardCountdownViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the layout into the given parent using the supplied component and returns its
        // binding.
        return (LiveRoomFlowCardCountdownViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_room_flow_card_countdown_view, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent, so the returned root is detached.
     */
    @NonNull
    public static LiveRoomFlowCardCountdownViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomFlowCardCountdownViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the caller must add the root to a view
        // hierarchy.
        return (LiveRoomFlowCardCountdownViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_room_flow_card_countdown_view, null, false, obj);
    }
}
