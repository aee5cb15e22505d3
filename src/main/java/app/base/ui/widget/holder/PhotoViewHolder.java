package app.base.ui.widget.holder;

import android.view.View;
import android.widget.ImageView;

import me.daltavia.R;

/**
 * The views of one cell of the member's photo row (layout photo_view_item), found once and kept in
 * the cell's tag: the photo, the overlay shown while the photo is under review, and the marks of
 * the first and the last cell.
 */
public class PhotoViewHolder {
    public final ImageView photoView;
    public final View checkingView;
    public final View firstMark;
    public final View lastMark;

    public PhotoViewHolder(View itemView) {
        photoView = itemView.findViewById(R.id.img_photo);
        checkingView = itemView.findViewById(R.id.photo_checking);
        firstMark = itemView.findViewById(R.id.photo_first_mark);
        lastMark = itemView.findViewById(R.id.photo_last_mark);
    }
}
