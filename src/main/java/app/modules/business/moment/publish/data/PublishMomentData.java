package app.modules.business.moment.publish.data;

import com.daltavia.feature.moment.common.bean.MomentTheme;
import com.daltavia.feature.moment.common.bean.RecommendEntity;

import java.io.Serializable;

/**
 * What the moment publishing screens hand on to each other: whether it is a new moment, the theme
 * and topic it is published under, whether it started from the camera, and the request code that
 * the publishing screen answers to.
 */
public class PublishMomentData implements Serializable {
    public boolean isNewPublish = true;
    public int requestCode;
    public MomentTheme momentTheme;
    public RecommendEntity shareTopic;
    private boolean fromCamera;

    /** Whether a new moment is published (not an existing one edited). */
    public boolean isNewPublish() {
        return isNewPublish;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isFromCamera() {
        return fromCamera;
    }

    public void setFromCamera(boolean fromCamera) {
        this.fromCamera = fromCamera;
    }
}
