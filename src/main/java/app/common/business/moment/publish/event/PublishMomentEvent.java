package app.common.business.moment.publish.event;

import lib.common.core.analysis.tracker.sensors.TrackEvent;

/**
 * The analytics event of a published moment: its topic, theme, publish type, material and
 * location as event properties.
 */
public class PublishMomentEvent extends TrackEvent {
    public static final String EVENT_NAME = "publish_moment";

    public PublishMomentEvent() {
        super(EVENT_NAME);
    }

    public void setTopicId(int topicId) { put("topic_id", topicId); }
    public void setTopicName(String topicName) { putText("topic_name", topicName); }
    public void setPublishType(String publishType) { putText("publish_type", publishType); }
    public void setMaterialType(String materialType) { putText("material_type", materialType); }
    public void setMaterialSource(String materialSource) { putText("material_source", materialSource); }
    public void setMaterialId(String materialId) { putText("material_id", materialId); }
    public void setMomentId(String momentId) { putText("moment_id", momentId); }
    public void setLocation(String location) { putText("location", location); }
    public void setReferTitle(String referTitle) { putText("refer_title", referTitle); }
    public void setThemeTitle(String themeTitle) { putText("theme_title", themeTitle); }
    public void setThemeType(int themeType) { put("theme_type", themeType); }

    /** A missing text is sent as an empty one. */
    private void putText(String key, String value) {
        put(key, value == null ? "" : value);
    }
}
