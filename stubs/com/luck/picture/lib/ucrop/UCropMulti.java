// Stand-in for the PictureSelector fork's UCropMulti (its multi-image crop entry), which the served
// pictureselector 2.7.3 lacks: built on the served UCrop, whose multiple-crop screen takes the list.
package com.luck.picture.lib.ucrop;

import android.app.Activity;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

public class UCropMulti {
    private final UCrop crop;

    private UCropMulti(Uri source, Uri destination) {
        crop = UCrop.of(source, destination);
    }

    public static UCropMulti of(Uri source, Uri destination) {
        return new UCropMulti(source, destination);
    }

    public UCropMulti withAspectRatio(float x, float y) {
        crop.withAspectRatio(x, y);
        return this;
    }

    public UCropMulti withMaxResultSize(int width, int height) {
        crop.withMaxResultSize(width, height);
        return this;
    }

    public UCropMulti withOptions(Options options) {
        crop.withOptions(options.options);
        return this;
    }

    /** Opens the served library's multiple-crop screen for the options' list. */
    public void start(Activity activity) {
        crop.startMultiple(activity, UCrop.REQUEST_MULTI_CROP);
    }

    /** The fork's options: UCrop's, with the list to crop given as paths. */
    public static class Options {
        final UCrop.Options options = new UCrop.Options();

        public void setToolbarColor(int color) { options.setToolbarColor(color); }
        public void setStatusBarColor(int color) { options.setStatusBarColor(color); }
        public void setToolbarWidgetColor(int color) { options.setToolbarWidgetColor(color); }
        public void setCircleDimmedLayer(boolean enabled) { options.setCircleDimmedLayer(enabled); }
        public void setShowCropFrame(boolean show) { options.setShowCropFrame(show); }
        public void setDragFrameEnabled(boolean enabled) { options.setDragFrameEnabled(enabled); }
        public void setShowCropGrid(boolean show) { options.setShowCropGrid(show); }
        public void setScaleEnabled(boolean enabled) { options.setScaleEnabled(enabled); }
        public void setRotateEnabled(boolean enabled) { options.setRotateEnabled(enabled); }
        public void setHideBottomControls(boolean hide) { options.setHideBottomControls(hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { options.setFreeStyleCropEnabled(enabled); }
        public void setCompressionQuality(int quality) { options.setCompressionQuality(quality); }

        public void setCutListData(ArrayList<String> paths) {
            ArrayList<LocalMedia> list = new ArrayList<>(paths.size());
            for (String path : paths) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                list.add(media);
            }
            options.setCutListData(list);
        }
    }
}
