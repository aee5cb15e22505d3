package app.modules.core.common.event.bean;

/** Posted on the event bus when the member published a moment: its [type] and the moment as JSON. */
public class CreatedMomentEvent {
    private final String type;
    private String data;

    public CreatedMomentEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The published moment's id, read from [data]; null without one. */
    public String getMomentId() {
        if (data == null) {
            return null;
        }
        try {
            String id = new org.json.JSONObject(data).optString("moment_id", "");
            return id.isEmpty() ? null : id;
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
