/*
 * Wraps the inflated tab item layout so callers reach its root, tab layout and tab text without
 * repeated lookups. inflate builds the view tree from the layout resource and passes it to bind.
 * bind checks the required children in a fixed order before constructing the binding, and a
 * missing child stops it with a NullPointerException that names that child's resource.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;

public final class UikitItemTabBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout tabLayout;

    @NonNull
    public final TextView tabText;

    /**
     * bind passes the root view for both layout arguments, so rootLayout and tabLayout refer to
     * the same view.
     */
    public UikitItemTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
                                @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvDot,
                                @NonNull TextView tvTabCount, @NonNull TextView tabText) {
        this.rootLayout = rootView;
        this.tabLayout = rootLayout;
        this.tabText = tabText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // AppMethodBeat.i and o mark method entry and exit for tracing with a shared id; o runs
        // before the return so the pair closes.
        AppMethodBeat.i(259353);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(259353);
        return relativeLayout;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static UikitItemTabBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(259352);
        int id;
        // Each lookup stores its resource id in id before searching, so breaking out of this
        // labelled block leaves id naming the first child not found. For example, if tv_dot is
        // absent, tv_count and tv_count2 are found first and the error names tv_dot.
        missingId: {
            // The cast is unchecked, so a root that is not a RelativeLayout fails with
            // ClassCastException before any child is checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_count2;
            TextView tvCount2 = rootView.findViewById(id);
            if (tvCount2 == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            TextView tvDot = rootView.findViewById(id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_tab_count;
            TextView tvTabCount = rootView.findViewById(id);
            if (tvTabCount == null) {
                break missingId;
            }

            id = R.id.tv_tab_text;
            TextView tabText = rootView.findViewById(id);
            if (tabText == null) {
                break missingId;
            }

            UikitItemTabBinding bind = new UikitItemTabBinding((RelativeLayout) rootView, rootLayout, tvCount,
                    tvCount2, tvDot, tvTabCount, tabText);
            AppMethodBeat.o(259352);
            return bind;
        }
        // getResourceName turns the numeric id into a readable name for the message, and the trace
        // exit is recorded before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(259352);
        throw exception;
    }

    @NonNull
    public static UikitItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(259355);
        // The view is inflated against parent so its layout params apply, but it is not attached
        // by the inflater. Attaching happens below, and passing attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.uikit_item_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        UikitItemTabBinding uikitItemTabBinding = bind(root);
        AppMethodBeat.o(259355);
        return uikitItemTabBinding;
    }
}
