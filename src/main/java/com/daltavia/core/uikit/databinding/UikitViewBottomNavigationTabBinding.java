/*
 * Binds the bottom navigation tab layout. inflate creates the view tree from its resource, and
 * bind verifies the badge, three barriers, spacer, icon, name and SVGA animation view before
 * building the binding. The constructor receives every child and keeps the root, badge, icon, name
 * and animation view in public final fields. A child missing from the tree stops bind with a
 * NullPointerException that names the missing resource.
 */
package com.daltavia.core.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.R;
import com.daltavia.core.uikit.navigationbar.BadgeTextView;

public final class UikitViewBottomNavigationTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BadgeTextView badgeText;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabName;

    @NonNull
    public final SVGAImageView tabSvg;

    /**
     * When called from bind, iconLayout is the same object as rootView, because bind casts the
     * root itself for that argument.
     */
    public UikitViewBottomNavigationTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull BadgeTextView badgeText, @NonNull ConstraintLayout iconLayout,
            @NonNull Barrier iconBottomBarrier, @NonNull Barrier iconEndBarrier,
            @NonNull Barrier iconTopBarrier, @NonNull Space spaceIcon,
            @NonNull ImageView tabIcon, @NonNull TextView tabName,
            @NonNull SVGAImageView tabSvg) {
        this.rootLayout = rootView;
        this.badgeText = badgeText;
        this.tabIcon = tabIcon;
        this.tabName = tabName;
        this.tabSvg = tabSvg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The trace entry and exit markers share one id, and the exit is recorded before returning
        // the root.
        AppMethodBeat.i(259369);
        ConstraintLayout constraintLayout = getRootLayout();
        AppMethodBeat.o(259369);
        return constraintLayout;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static UikitViewBottomNavigationTabBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(259368);
        int id;
        // A break leaves the labelled block as soon as a lookup returns null. Because id is
        // updated before each findViewById, it still holds the failing id when control reaches the
        // error code. With badge_tv and the bottom and end barriers present but icon_top_barrier
        // absent, the message names icon_top_barrier.
        missingId: {
            id = R.id.badge_tv;
            BadgeTextView badgeText = rootView.findViewById(id);
            if (badgeText == null) {
                break missingId;
            }

            // The root is cast only after the badge check. A tree without badge_tv therefore
            // reports the missing id first, and only otherwise does a root that is not a
            // ConstraintLayout throw ClassCastException here.
            ConstraintLayout iconLayout = (ConstraintLayout) rootView;

            id = R.id.icon_bottom_barrier;
            Barrier iconBottomBarrier = rootView.findViewById(id);
            if (iconBottomBarrier == null) {
                break missingId;
            }

            id = R.id.icon_end_barrier;
            Barrier iconEndBarrier = rootView.findViewById(id);
            if (iconEndBarrier == null) {
                break missingId;
            }

            id = R.id.icon_top_barrier;
            Barrier iconTopBarrier = rootView.findViewById(id);
            if (iconTopBarrier == null) {
                break missingId;
            }

            id = R.id.space_icon;
            Space spaceIcon = rootView.findViewById(id);
            if (spaceIcon == null) {
                break missingId;
            }

            id = R.id.tab_icon_iv;
            ImageView tabIcon = rootView.findViewById(id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_name_tv;
            TextView tabName = rootView.findViewById(id);
            if (tabName == null) {
                break missingId;
            }

            id = R.id.tab_svg_view;
            SVGAImageView tabSvg = rootView.findViewById(id);
            if (tabSvg == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, and the root is passed
            // twice: once as the root and once as iconLayout.
            UikitViewBottomNavigationTabBinding bind = new UikitViewBottomNavigationTabBinding(
                    (ConstraintLayout) rootView, badgeText, iconLayout, iconBottomBarrier,
                    iconEndBarrier, iconTopBarrier, spaceIcon, tabIcon, tabName, tabSvg);
            AppMethodBeat.o(259368);
            return bind;
        }
        // The numeric id becomes a resource name for the message, and the trace exit is recorded
        // on this path too so the entry marker is matched before the throw.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(259368);
        throw exception;
    }

    @NonNull
    public static UikitViewBottomNavigationTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(259371);
        // The view is inflated with parent for layout params but is not attached by the inflater.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.uikit_view_bottom_navigation_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        UikitViewBottomNavigationTabBinding uikitViewBottomNavigationTabBinding = bind(root);
        AppMethodBeat.o(259371);
        return uikitViewBottomNavigationTabBinding;
    }
}
