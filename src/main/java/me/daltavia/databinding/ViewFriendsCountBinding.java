/*
 * Declares the eighteen views of one layout as non-null fields, plus the static factories that
 * inflate or bind it. The no-component overloads pass DataBindingUtil's default component to the
 * deprecated ones. Those call inflateInternal or ViewDataBinding.bind with this layout's id and
 * cast the result to this type. A subclass finds the views and passes them to the constructor,
 * which stores each one as given.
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

import com.daltavia.core.uikit.view.stateview.StateConstraintLayout;
import com.daltavia.core.uikit.view.stateview.StateTextView;

import me.daltavia.R;

public abstract class ViewFriendsCountBinding extends ViewDataBinding {
    @NonNull
    public final StateConstraintLayout friendsCountBase;
    /**
     * Apart from the base, the fields fall into four groups by prefix. Three groups have a line
     * View and two have a StateTextView. Each group has a container and two TextViews.
     */
    @NonNull
    public final View friendsCountFollowLine;
    @NonNull
    public final LinearLayout friendsCountFollowLl;
    @NonNull
    public final TextView friendsCountFollowName;
    @NonNull
    public final TextView friendsCountFollowTv;
    @NonNull
    public final StateTextView friendsCountFollowedDot;
    @NonNull
    public final View friendsCountFollowedLine;
    /**
     * The two groups with a StateTextView use RelativeLayout containers, and the other two use
     * LinearLayout.
     */
    @NonNull
    public final RelativeLayout friendsCountFollowedLl;
    @NonNull
    public final TextView friendsCountFollowedName;
    @NonNull
    public final TextView friendsCountFollowedTv;
    @NonNull
    public final View friendsCountFriendLine;
    @NonNull
    public final LinearLayout friendsCountFriendLl;
    @NonNull
    public final TextView friendsCountFriendName;
    @NonNull
    public final TextView friendsCountFriendTv;
    @NonNull
    public final StateTextView friendsCountVisitorDot;
    @NonNull
    public final RelativeLayout friendsCountVisitorLl;
    @NonNull
    public final TextView friendsCountVisitorName;
    @NonNull
    public final TextView friendsCountVisitorTv;

    /**
     * Parameters come in alphabetical field order and are stored one to one. Same-typed
     * neighbours, such as a group's Name and Tv TextViews, would still compile if swapped, so
     * callers must match this order exactly.
     */
    public ViewFriendsCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateConstraintLayout friendsCountBase, View friendsCountFollowLine,
        LinearLayout friendsCountFollowLl, TextView friendsCountFollowName,
        TextView friendsCountFollowTv, StateTextView friendsCountFollowedDot,
        View friendsCountFollowedLine, RelativeLayout friendsCountFollowedLl,
        TextView friendsCountFollowedName, TextView friendsCountFollowedTv,
        View friendsCountFriendLine, LinearLayout friendsCountFriendLl,
        TextView friendsCountFriendName, TextView friendsCountFriendTv,
        StateTextView friendsCountVisitorDot, RelativeLayout friendsCountVisitorLl,
        TextView friendsCountVisitorName, TextView friendsCountVisitorTv) {
        // Java requires this call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.friendsCountBase = friendsCountBase;
        this.friendsCountFollowLine = friendsCountFollowLine;
        this.friendsCountFollowLl = friendsCountFollowLl;
        this.friendsCountFollowName = friendsCountFollowName;
        this.friendsCountFollowTv = friendsCountFollowTv;
        this.friendsCountFollowedDot = friendsCountFollowedDot;
        this.friendsCountFollowedLine = friendsCountFollowedLine;
        this.friendsCountFollowedLl = friendsCountFollowedLl;
        this.friendsCountFollowedName = friendsCountFollowedName;
        this.friendsCountFollowedTv = friendsCountFollowedTv;
        this.friendsCountFriendLine = friendsCountFriendLine;
        this.friendsCountFriendLl = friendsCountFriendLl;
        this.friendsCountFriendName = friendsCountFriendName;
        this.friendsCountFriendTv = friendsCountFriendTv;
        this.friendsCountVisitorDot = friendsCountVisitorDot;
        this.friendsCountVisitorLl = friendsCountVisitorLl;
        this.friendsCountVisitorName = friendsCountVisitorName;
        this.friendsCountVisitorTv = friendsCountVisitorTv;
    }

    public static ViewFriendsCountBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was last set, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFriendsCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup still supplies layout params for the root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFriendsCountBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the library builds a subclass of this type for this layout id.
        return (ViewFriendsCountBinding)bind(bindingComponent, view, R.layout.view_friends_count);
    }

    @NonNull
    public static ViewFriendsCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload, so every inflate path ends in inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFriendsCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and no attach return a root outside any hierarchy.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewFriendsCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the layout and builds its binding together.
        return (ViewFriendsCountBinding)inflateInternal(inflater, R.layout.view_friends_count, viewGroup, attachToParent, bindingComponent);
    }
}
