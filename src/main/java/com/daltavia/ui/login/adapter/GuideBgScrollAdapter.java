/*
 * Supplies a RecyclerView with a long run of identical background items, every bound position
 * showing one shared bitmap. The host hands the bitmap over with setBgBitmap; onCreateViewHolder
 * and onBindViewHolder only delegate to createHolder and bindBackground, which do the real work.
 */
package com.daltavia.ui.login.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.login.view.FitImageView;
import me.daltavia.R;

public class GuideBgScrollAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Shared by all positions; while it is null, binding does nothing, so a bound item keeps
     * whatever image its view already shows.
     */
    public Bitmap bgBitmap;

    public GuideBgScrollAdapter(Context ctx) {
        AppMethodBeat.i(288509);
        this.inflater = LayoutInflater.from(ctx);
        AppMethodBeat.o(288509);
    }

    public void bindBackground(@NonNull BgViewHolder holder, int position) {
        AppMethodBeat.i(288511);
        if (holder != null && this.bgBitmap != null) {
            // The position is ignored, so each of the items shows the same picture.
            holder.image.setImageBitmap(bgBitmap);
        }
        AppMethodBeat.o(288511);
    }

    @NonNull
    public BgViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(288513);
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params of the inflated root are resolved against it.
        BgViewHolder holder = new BgViewHolder(inflater.inflate(2131427811, parent, false));
        AppMethodBeat.o(288513);
        return holder;
    }

    // Large count so the background appears to scroll endlessly
    @Override
    public int getItemCount() {
        return 1000;
    }

    public void setBgBitmap(Bitmap bgBitmap) {
        this.bgBitmap = bgBitmap;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AppMethodBeat.i(288510);
        bindBackground((BgViewHolder) viewHolder, position);
        AppMethodBeat.o(288510);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AppMethodBeat.i(288512);
        BgViewHolder createHolder = createHolder(viewGroup, viewType);
        AppMethodBeat.o(288512);
        return createHolder;
    }

    public class BgViewHolder extends RecyclerView.ViewHolder {
        public FitImageView image;

        public BgViewHolder(@NonNull View itemView) {
            super(itemView);
            AppMethodBeat.i(288508);
            // The view under R.id.image in the inflated layout must be a FitImageView, or this
            // cast throws ClassCastException.
            this.image = (FitImageView) itemView.findViewById(R.id.image);
            AppMethodBeat.o(288508);
        }
    }
}
