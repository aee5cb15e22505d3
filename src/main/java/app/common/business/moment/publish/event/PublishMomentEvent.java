package app.common.business.moment.publish.event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The analytics event of a published moment: its topic, theme, publish type, material and
 * location, collected as event properties for the tracker.
 */
public class PublishMomentEvent {
    public static final String EVENT_NAME = "publish_moment";

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public String getEventName() {
        return EVENT_NAME;
    }

    /** The properties set so far, in the order they were set. */
    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setTopicId(int topicId) { properties.put("topic_id", topicId); }
    public void setTopicName(String topicName) { put("topic_name", topicName); }
    public void setPublishType(String publishType) { put("publish_type", publishType); }
    public void setMaterialType(String materialType) { put("material_type", materialType); }
    public void setMaterialSource(String materialSource) { put("material_source", materialSource); }
    public void setMaterialId(String materialId) { put("material_id", materialId); }
    public void setMomentId(String momentId) { put("moment_id", momentId); }
    public void setLocation(String location) { put("location", location); }
    public void setReferTitle(String referTitle) { put("refer_title", referTitle); }
    public void setThemeTitle(String themeTitle) { put("theme_title", themeTitle); }
    public void setThemeType(int themeType) { properties.put("theme_type", themeType); }

    /** A missing text is sent as an empty one. */
    private void put(String key, String value) {
        properties.put(key, value == null ? "" : value);
    }

    @Override
    public String toString() {
        return EVENT_NAME + properties;
    }
}
