/*
 * Single-method callback that receives an Intent plus isSelectedOriginalChecked and isFinishAll
 * flags.
 */
package com.luck.picture.lib.interfaces;

import android.content.Intent;

public interface PictureSelectorFragmentListener {
    void onSelectedImages(Intent intent, boolean isSelectedOriginalChecked, boolean isFinishAll);
}
