/*
 * Holds the data of a component-exposure tracking event and turns it into a JSONObject of event
 * properties. Values are set on the nested Builder, which fromPrototype can seed from an existing
 * model, and build copies them into a new instance through the private constructor.
 * changeToJsonObject writes the element content and title from the instance. It reads the refer
 * page and refer event from the shared SensorsTracker.trackerInstance at the moment it runs.
 */
package com.daltavia.base.sensors.model;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.base.sensors.SensorsTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sensors 埋点公共参数: 组件曝光
 *
 * @des App元素曝光
 */
public class AppElementExposeModel {

    /**
     * $element_content, 元素内容
     */
    private String element_content;
    /**
     * common_refer_page，来源页面
     */
    private String common_refer_page;
    /**
     * common_refer_event，来源事件
     */
    private String common_refer_event;
    /**
     * $title，页面标题
     */
    private String title;

    /**
     * Writes each property only when its value is non-empty, so null and "" both leave the key
     * out; a JSONException is printed, and the partly filled object is still returned.
     */
    public JSONObject changeToJsonObject() {
        AppMethodBeat.i(249792);
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(element_content)) {
                jsonObject.put("$element_content", element_content);
            }
            // The refer page and event come from the tracker at call time, not from the values set
            // on the builder. getReferPage and getReferEvent are each called twice, once to test
            // and once to write.
            SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
            if (!TextUtils.isEmpty(sensorsTracker.getReferPage())) {
                jsonObject.put("common_refer_page", sensorsTracker.getReferPage());
            }
            if (!TextUtils.isEmpty(sensorsTracker.getReferEvent())) {
                jsonObject.put("common_refer_event", sensorsTracker.getReferEvent());
            }
            if (!TextUtils.isEmpty(title)) {
                jsonObject.put("$title", title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(249792);
        return jsonObject;
    }

    /**
     * Setters return this so calls chain; a field that is never set stays null and is left out of
     * the JSON.
     */
    public static class Builder {
        private String element_content;
        private String common_refer_page;
        private String common_refer_event;
        private String title;

        public Builder title(String showTitleRef) {
            this.title = showTitleRef;
            return this;
        }

        public Builder element_content(String elementContent) {
            this.element_content = elementContent;
            return this;
        }

        public Builder common_refer_page(String referPage) {
            this.common_refer_page = referPage;
            return this;
        }

        public Builder common_refer_event(String referEvent) {
            this.common_refer_event = referEvent;
            return this;
        }

        /**
         * Copies every field of the prototype into this builder.
         */
        public Builder fromPrototype(AppElementExposeModel prototype) {
            AppMethodBeat.i(249790);
            // Setter calls made before fromPrototype are overwritten, so call it first and then
            // set the fields to change.
            element_content = prototype.element_content;
            common_refer_page = prototype.common_refer_page;
            common_refer_event = prototype.common_refer_event;
            title = prototype.title;
            AppMethodBeat.o(249790);
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public AppElementExposeModel build() {
            AppMethodBeat.i(249789);
            AppElementExposeModel appElementExposeModel = new AppElementExposeModel(this);
            AppMethodBeat.o(249789);
            return appElementExposeModel;
        }
    }

    private AppElementExposeModel(Builder builder) {
        AppMethodBeat.i(249791);
        element_content = builder.element_content;
        common_refer_page = builder.common_refer_page;
        common_refer_event = builder.common_refer_event;
        title = builder.title;
        AppMethodBeat.o(249791);
    }
}
