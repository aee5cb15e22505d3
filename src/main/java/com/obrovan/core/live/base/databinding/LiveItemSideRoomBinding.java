/*
 * Holds the data-binding views for the live_item_side_room layout: eight view fields that callers
 * read directly, plus static factories that either inflate the layout or attach to a view that is
 * already inflated. The two- and three-argument inflate overloads and the one-argument bind only
 * add DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the layout resource id to ViewDataBinding, which builds the concrete binding. Every field
 * is set once in the constructor and is final afterwards.
 */
package com.obrovan.core.live.base.databinding;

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

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.closedview.LiveFixedRatioCardView;

public abstract class LiveItemSideRoomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImg;
    @NonNull
    public final TextView baseInfoText;
    @NonNull
    public final LiveFixedRatioCardView cardviewContent;
    @NonNull
    public final ImageView imageWaitMic;
    @NonNull
    public final ConstraintLayout itemContentLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView txtFriend;
    @NonNull
    public final TextView txtLiveType;

    /**
     * Subclasses pass in the views they have already found in the inflated tree. localFieldCount
     * is the number of observable fields the subclass tracks, and it goes to ViewDataBinding
     * unchanged.
     */
    public LiveItemSideRoomBinding(Object obj, View view, int localFieldCount, ImageView avatarImg, TextView baseInfoText, LiveFixedRatioCardView cardviewContent, ImageView imageWaitMic, ConstraintLayout itemContentLayout, TextView nicknameText, TextView txtFriend, TextView txtLiveType) {
        super(obj, view, localFieldCount);
        this.avatarImg = avatarImg;
        this.baseInfoText = baseInfoText;
        this.cardviewContent = cardviewContent;
        this.imageWaitMic = imageWaitMic;
        this.itemContentLayout = itemContentLayout;
        this.nicknameText = nicknameText;
        this.txtFriend = txtFriend;
        this.txtLiveType = txtLiveType;
    }

    @NonNull
    public static LiveItemSideRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveItemSideRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup during inflation. With false,
        // viewGroup is used only to build the root's layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static LiveItemSideRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveItemSideRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The cast relies on the library mapping live_item_side_room to a subclass of this type.
        return (LiveItemSideRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_item_side_room, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static LiveItemSideRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Same as the overload above, but the parent and the attach flag go straight through to
        // the library inflate call.
        return (LiveItemSideRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_item_side_room, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static LiveItemSideRoomBinding bind(@NonNull View view, @Nullable Object obj) {
        // Attaches to an existing view tree instead of inflating one, so the caller decides when
        // and where that tree was created.
        return (LiveItemSideRoomBinding) ViewDataBinding.bind(obj, view, R.layout.live_item_side_room);
    }
}
