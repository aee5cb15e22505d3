/*
 * Push notification model built from a JSON object one key at a time. initParamWithJsonAndKey
 * matches each known key to one field, converts the time to milliseconds and parses tag and
 * notify_id leniently. outDate then compares that stored time with the clock. push_type is never
 * read from JSON and is set only through its setter; getters, setters and toString expose the
 * rest.
 */
package com.daltavia.ui.message.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.model.base.BaseObject;
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean;

import lib.common.support.parse.json.GsonHelper;
import com.google.gson.annotations.Expose;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMsg extends BaseObject {
    private static final long serialVersionUID = 1L;
    private String image;
    private String title;
    private String content;
    public V2HttpMsgBean renew_content;
    public String desc;
    private String type;
    private String action;
    private String url;
    private String logourl;
    private String intentType;
    /**
     * Held in milliseconds: the JSON path scales seconds by 1000, so outDate can compare against
     * System.currentTimeMillis.
     */
    private long timeStamp;
    private int tag;
    private int notify_id;
    public boolean top = false;
    /**
     * Both flags false keep push_type out of Gson serialization and deserialization, but only when
     * the Gson in use is built to honour Expose annotations.
     */
    @Expose(deserialize = false, serialize = false)
    private String push_type;

    public String request_id;

    public String app_type;
    public String push_channel_type;
    public String push_market_type;
    public String push_name;
    public String push_request_id;
    public String push_trigger_type;
    public String jump_to_the_page;

    public PushMsg() {
    }

    /**
     * Fills the fields through the inherited initWithJson; the assignments for each key that this
     * class defines are in initParamWithJsonAndKey.
     */
    public PushMsg(JSONObject object) {
        AppMethodBeat.i(294672);
        initWithJson(object);
        AppMethodBeat.o(294672);
    }

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getIntentType() {
        return intentType;
    }

    public String getLogourl() {
        return logourl;
    }

    public int getNotify_id() {
        return notify_id;
    }

    public String getPushType() {
        return push_type;
    }

    public int getTag() {
        return tag;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Sets at most one field, the one matching key, and ignores unknown keys. The three opt reads
     * run up front for every key, so a missing or mistyped value just gives the opt default of
     * empty string, 0 or false.
     */
    @Override
    public void initParamWithJsonAndKey(
            JSONObject object, String key) throws JSONException {
        AppMethodBeat.i(294673);
        String string_value = object.optString(key);
        long long_value = object.optLong(key);
        boolean bool_value = object.optBoolean(key);
        if ("image".equals(key)) {
            image = string_value;
        } else if ("title".equals(key)) {
            title = string_value;
        } else if ("content".equals(key)) {
            content = string_value;
        } else if ("type".equals(key)) {
            type = string_value;
        } else if ("desc".equals(key)) {
            desc = string_value;
        } else if ("action".equals(key)) {
            action = string_value;
        } else if ("url".equals(key)) {
            url = string_value;
        } else if ("time_stamp".equals(key)) {
            // Seconds to milliseconds, so a time_stamp of 5 is stored as 5000.
            timeStamp = long_value * 1000;
        } else if ("logourl".equals(key)) {
            logourl = string_value;
        } else if ("tag".equals(key)) {
            // tag comes in as text; an empty or non-numeric value such as "" or "abc" falls back
            // to 0 rather than throwing.
            try {
                tag = Integer.valueOf(string_value);
            } catch (NumberFormatException e) {
                tag = 0;
            }
        } else if ("notify_id".equals(key)) {
            // Same lenient parse as tag: a bad or empty notify_id becomes 0.
            try {
                notify_id = Integer.valueOf(string_value);
            } catch (NumberFormatException e) {
                notify_id = 0;
            }
        } else if ("intentType".equals(key)) {
            intentType = string_value;
        } else if ("top".equals(key)) {
            // optBoolean accepts a boolean or the string "true"; anything else, including a
            // missing key, gives false.
            top = bool_value;
        } else if ("renew_content".equals(key)) {
            // optString returns the JSON text whether the value is a nested object or an embedded
            // JSON string, and Gson parses that text; an empty string gives null.
            renew_content = GsonHelper.getInstance().fromJson(string_value, V2HttpMsgBean.class);
        } else if ("request_id".equals(key)) {
            // One incoming request_id fills both request_id and push_request_id; no separate
            // push_request_id key is read.
            request_id = string_value;
            push_request_id = string_value;
        } else if ("push_channel_type".equals(key)) {
            push_channel_type = string_value;
        } else if ("push_market_type".equals(key)) {
            push_market_type = string_value;
        } else if ("jump_to_the_page".equals(key)) {
            jump_to_the_page = string_value;
        } else if ("push_trigger_type".equals(key)) {
            push_trigger_type = string_value;
        } else if ("app_type".equals(key)) {
            app_type = string_value;
        } else if ("push_name".equals(key)) {
            push_name = string_value;
        }
        AppMethodBeat.o(294673);
    }

    /**
     * 消息过期
     *
     * @param duration 过期时间（毫秒数）
     * @return 是否过期，true：过期，false：没有过期
     */
    public boolean outDate(long duration) {
        AppMethodBeat.i(294674);
        // A timeStamp of 0, whether never set or sent as 0, counts as never expired.
        if (timeStamp == 0) {
            AppMethodBeat.o(294674);
            return false;
        }
        // The test is strictly greater: with timeStamp 1000 and duration 500, a clock of 1500 is
        // not expired and 1501 is.
        boolean expired = System.currentTimeMillis() - timeStamp > duration;
        AppMethodBeat.o(294674);
        return expired;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    public void setNotify_id(int notify_id) {
        this.notify_id = notify_id;
    }

    /**
     * The only place push_type is assigned; parsing JSON never sets it.
     */
    public void setPushType(String string) {
        push_type = string;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Stores the value as given, unlike the JSON path, which multiplies by 1000; pass milliseconds
     * so outDate compares like with like.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(294675);
        // Leaves out request_id and the app and push tracking fields such as push_name and
        // push_channel_type.
        String s = "PushMsg{" +
                "image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", renew_content=" + renew_content +
                ", desc='" + desc + '\'' +
                ", type='" + type + '\'' +
                ", action='" + action + '\'' +
                ", url='" + url + '\'' +
                ", logourl='" + logourl + '\'' +
                ", intentType='" + intentType + '\'' +
                ", timeStamp=" + timeStamp +
                ", tag=" + tag +
                ", notify_id=" + notify_id +
                ", top=" + top +
                ", push_type='" + push_type + '\'' +
                '}';
        AppMethodBeat.o(294675);
        return s;
    }
}
