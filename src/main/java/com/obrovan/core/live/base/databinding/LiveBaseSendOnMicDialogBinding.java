/*
 * Binds the send-on-mic dialog layout: a title, cancel and confirm text views, and a user list
 * made of a RecyclerView inside a refresh layout, with loading and placeholder views. inflate
 * creates the view tree without attaching it, adds it to the parent if asked, and passes it to
 * bind. bind looks up all seven children by id. It returns the binding when every one is found,
 * and otherwise throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitLoadingView;
import com.daltavia.core.uikit.view.UiKitPlaceholderView;
import com.daltavia.core.uikit.view.UiKitRefreshLayout;

public final class LiveBaseSendOnMicDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final UiKitLoadingView loadingView;

    @NonNull
    public final UiKitPlaceholderView placeholderView;

    @NonNull
    public final RecyclerView userListRecyclerView;

    @NonNull
    public final UiKitRefreshLayout userListRefreshLayout;

    /**
     * The root parameter gets the same view as rootView and is not kept in a field.
     */
    public LiveBaseSendOnMicDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView dialogTitle,
            @NonNull ConstraintLayout root, @NonNull UiKitLoadingView loadingView,
            @NonNull UiKitPlaceholderView placeholderView, @NonNull RecyclerView userListRecyclerView,
            @NonNull UiKitRefreshLayout userListRefreshLayout) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.dialogTitle = dialogTitle;
        this.loadingView = loadingView;
        this.placeholderView = placeholderView;
        this.userListRecyclerView = userListRecyclerView;
        this.userListRefreshLayout = userListRefreshLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The Matrix trace calls wrap the getter, and getRoot returns the same ConstraintLayout as
        // getRootLayout.
        AppMethodBeat.i(58386);
        ConstraintLayout layout = getRootLayout();
        AppMethodBeat.o(58386);
        return layout;
    }

    @NonNull
    public static LiveBaseSendOnMicDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(58388);
        // attachToRoot is false here, so inflate returns the inflated root, which bind needs, and
        // not the parent. A non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.live_base_send_on_mic_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        LiveBaseSendOnMicDialogBinding _result = bind(root);
        AppMethodBeat.o(58388);
        return _result;
    }

    @NonNull
    public static LiveBaseSendOnMicDialogBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(58385);
        int id;
        // The lookup order is cancel, confirm, title, loading, placeholder, recycler, refresh.
        // Because id is set before each lookup, a break leaves it on the failed one. For example,
        // if both placeholder_view and user_list_recycler_view are absent, only placeholder_view
        // is reported.
        missingId: {
            id = R.id.cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_Btn;
            TextView confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The cast comes after the title lookup, so a root of another type throws
            // ClassCastException before loading_view is looked up.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.loading_view;
            UiKitLoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.placeholder_view;
            UiKitPlaceholderView placeholderView = rootView.findViewById(id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.user_list_recycler_view;
            RecyclerView userListRecyclerView = rootView.findViewById(id);
            if (userListRecyclerView == null) {
                break missingId;
            }

            // The refresh layout is required as well as the RecyclerView, so a layout without it
            // fails here even when the list itself exists.
            id = R.id.user_list_refresh_layout;
            UiKitRefreshLayout userListRefreshLayout = rootView.findViewById(id);
            if (userListRefreshLayout == null) {
                break missingId;
            }

            LiveBaseSendOnMicDialogBinding _result = new LiveBaseSendOnMicDialogBinding(
                    (ConstraintLayout) rootView, cancelBtn, confirmBtn, dialogTitle, root,
                    loadingView, placeholderView, userListRecyclerView, userListRefreshLayout);
            AppMethodBeat.o(58385);
            return _result;
        }
        // getResourceName turns the id left by the failed step into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException e = new NullPointerException("Missing required view with ID: "
            .concat(missingId));
        // The trace is closed before the exception leaves, so every exit path ends its i call.
        AppMethodBeat.o(58385);
        throw e;
    }
}
