/*
 * Declares the data-binding contract for the friend relation message item: the outer row, a
 * relation type icon, an inner relation row, an avatar view and a name text. Subclasses receive
 * these views already located. The static methods resolve a concrete binding through the
 * data-binding library using this layout's resource id. The non-deprecated overloads fill in the
 * library's default component and forward to the deprecated ones that take an explicit component.
 */
package com.obrovan.core.live.base.databinding;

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

import com.obrovan.core.live.base.R;
import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;

public abstract class ItemFriendRelationMsgBinding extends ViewDataBinding{

    @NonNull
    public final LinearLayout clFriendRelation;


    @NonNull
    public final ImageView ivRelationType;

    @NonNull
    public final LinearLayout llRelation;

    @NonNull
    public final CustomAvatarWithRoleView relationAvatarWithRole;

    @NonNull
    public final TextView tvFriendName;

    /**
     * localFieldCount is forwarded to ViewDataBinding and fixes how many observable fields the
     * binding tracks.
     */
    public ItemFriendRelationMsgBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clFriendRelation, ImageView ivRelationType, LinearLayout llRelation, CustomAvatarWithRoleView relationAvatarWithRole, TextView tvFriendName) {
        super(bindingComponent, root, localFieldCount);
        this.clFriendRelation = clFriendRelation;
        this.ivRelationType = ivRelationType;
        this.llRelation = llRelation;
        this.relationAvatarWithRole = relationAvatarWithRole;
        this.tvFriendName = tvFriendName;
    }


    /**
     * Uses the default component, so bind(root) behaves like the two-argument form with
     * DataBindingUtil.getDefaultComponent().
     */
    public static ItemFriendRelationMsgBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendRelationMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemFriendRelationMsgBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The library checks the view against item_friend_relation_msg and returns the matching
        // binding, cast here to this type.
        return (ItemFriendRelationMsgBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_friend_relation_msg);
    }

    @Deprecated
    @NonNull
    public static ItemFriendRelationMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The library inflates the layout itself, so attachToParent is honoured by the inflater
        // rather than by a separate addView call.
        return (ItemFriendRelationMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_relation_msg, parent, attachToParent, component);
    }


    @NonNull
    public static ItemFriendRelationMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFriendRelationMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the result has no parent layout params
        // until the caller adds it somewhere.
        return (ItemFriendRelationMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_relation_msg, null, false, component);
    }

}
