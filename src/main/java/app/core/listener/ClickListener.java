package app.core.listener;

import android.view.View;

/**
 * What a permission or confirm dialog calls back when its button is tapped; the view is null
 * when the call does not come from a tap.
 */
public interface ClickListener {
    void onClick(View view);
}
