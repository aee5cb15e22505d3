/*
 * Holds typed references to a row layout with a relative-layout root, a description text, an icon
 * and a title. bind looks up each child by id in turn and builds the holder, or throws naming the
 * first id it could not find. getRoot returns the root for the view-binding contract.
 */
package com.daltavia.core.permission.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.permission.R;

public final class ItemDescBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ItemDescBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
        @NonNull ImageView icon, @NonNull TextView title) {
        this.rootLayout = rootView;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        AppMethodBeat.i(257379);
        RelativeLayout relativeLayout = getRootLayout();
        AppMethodBeat.o(257379);
        return relativeLayout;
    }

    @NonNull
    public static ItemDescBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(257378);
        int id;
        // Each failed lookup breaks out of this labelled block with id set to the missing view, so
        // one throw path below reports it. Only a complete set of three views reaches the return
        // inside the block.
        missingId: {
        TextView desc = (TextView) rootView.findViewById(R.id.desc);
        if (desc == null) {
        id = R.id.desc;
        break missingId;
        }
        ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
        if (icon == null) {
        id = R.id.icon;
        break missingId;
        }
        TextView title = (TextView) rootView.findViewById(R.id.title);
        if (title == null) {
        id = R.id.title;
        break missingId;
        }
        // The cast assumes the passed view is itself the RelativeLayout root, and any other type
        // throws ClassCastException.
        ItemDescBinding inst = new ItemDescBinding((RelativeLayout) rootView, desc, icon, title);
            AppMethodBeat.o(257378);
            return inst;
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException inst = new NullPointerException("Missing required view with ID: ".concat(missingId));
        AppMethodBeat.o(257378);
        throw inst;
    }
}
