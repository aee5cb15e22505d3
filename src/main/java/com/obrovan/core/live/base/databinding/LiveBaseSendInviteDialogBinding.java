/*
 * Binds the send-invite dialog layout: cancel and confirm text views, a ViewPager2 of user lists
 * and its TabLayout under a ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind finds each child by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LiveBaseSendInviteDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final ViewPager2 userListPager;

    @NonNull
    public final TabLayout userTabLayout;

    /**
     * The root argument receives the same view as rootView and is not stored.
     */
    public LiveBaseSendInviteDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull ConstraintLayout root,
            @NonNull ViewPager2 userListPager, @NonNull TabLayout userTabLayout) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.userListPager = userListPager;
        this.userTabLayout = userTabLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(58382);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58382);
        return layout;
    }

    @NonNull
    public static LiveBaseSendInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58384);
        // attachToRoot is false, so the inflater returns the new root and not the parent, and bind
        // needs that root. A given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.live_base_send_invite_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        LiveBaseSendInviteDialogBinding _result = bind(root);
        AppMethodBeat.o(58384);
        return _result;
    }

    @NonNull
    public static LiveBaseSendInviteDialogBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(58381);
        int id;
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            // The resource name has a capital B (confirm_Btn) and must match the layout's id
            // exactly.
            id = R.id.confirm_Btn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            // This cast comes between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException before user_list_pager is looked up.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.user_list_pager;
            ViewPager2 userListPager = rootView.findViewById(id);
            if (userListPager == null) {
                break missingId;
            }

            id = R.id.user_tab_layout;
            TabLayout userTabLayout = rootView.findViewById(id);
            if (userTabLayout == null) {
                break missingId;
            }

            LiveBaseSendInviteDialogBinding _result = new LiveBaseSendInviteDialogBinding(
                    (ConstraintLayout) rootView, cancelBtn, confirmBtn, root, userListPager,
                    userTabLayout);
            AppMethodBeat.o(58381);
            return _result;
        }
        // id still holds the failed lookup's id, so the message names the view that was not found,
        // such as user_tab_layout when only the tab layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: "
            .concat(missingId));
        // The trace is ended before the throw so this exit path also closes its i call.
        AppMethodBeat.o(58381);
        throw e;
    }
}
