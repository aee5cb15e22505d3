/*
 * Exposes the common popup and element properties of a tracking event as typed accessors over the
 * inherited property map. Every setter goes through write, which stores the value's text under one
 * analytics key, and every getter goes through read, which returns that text. Several accessor
 * pairs are aliases that share a key, so a value set through one shows up in the others. The
 * one-word methods near the end wrap the setters and return this, so calls can be chained.
 */
package lib.common.core.analysis.event;

import lib.common.core.analysis.constant.SensorsPosition;
import lib.common.core.analysis.tracker.sensors.TrackEvent;

/**
 * A popup or element event with the app's common properties (popup type, position, content,
 * button, ...). Each property is written into the event's properties under its analytics key as
 * text; a {@link SensorsPosition} is written as its value. Written with plain getters and setters
 * so Kotlin callers can both assign ({@code position = ...}) and call ({@code setPosition(...)}).
 */
public abstract class SensorsEvent extends TrackEvent {

    protected SensorsEvent(String eventName) {
        super(eventName);
    }

    /**
     * Null stays null, and a position becomes its wire text, so BOTTOM gives "bottom"; any other
     * value is stored as its toString.
     */
    private static String text(Object value) {
        if (value == null) return null;
        if (value instanceof SensorsPosition) return ((SensorsPosition) value).getValue();
        return value.toString();
    }

    private void write(String key, Object value) {
        getProperties().put(key, text(value));
    }

    /**
     * Returns the stored text, not the original object: after setPosition(SensorsPosition.CENTER),
     * getPosition answers "center".
     */
    private String read(String key) {
        Object value = getProperties().get(key);
        return value == null ? null : value.toString();
    }

    public String getTitle() { return read("$title"); }

    /**
     * Declared as Object so it accepts either a position constant or raw text, but it always reads
     * back a String or null.
     */
    public Object getPosition() { return read("common_popup_position"); }
    public void setPosition(Object value) { write("common_popup_position", value); }

    public Object getPopupPosition() { return getPosition(); }
    public void setPopupPosition(Object value) { setPosition(value); }

    public String getPopupType() { return read("common_popup_type"); }
    public void setPopupType(String value) { write("common_popup_type", value); }

    public String getContent() { return read("common_popup_content"); }
    public void setContent(String value) { write("common_popup_content", value); }

    public String getContentText() { return getContent(); }
    public void setContentText(String value) { setContent(value); }

    public String getContentId() { return read("common_popup_content_id"); }
    public void setContentId(String value) { write("common_popup_content_id", value); }

    public String getButton() { return read("common_popup_button_content"); }
    public void setButton(String value) { write("common_popup_button_content", value); }

    public String getButtonContent() { return getButton(); }
    public void setButtonContent(String value) { setButton(value); }

    /**
     * Click id, button and button content all use the button key, so setClickId("ok") makes
     * getButton() answer "ok".
     */
    public String getClickId() { return getButton(); }
    public void setClickId(String value) { setButton(value); }

    public String getElementContent() { return read("$element_content"); }
    public void setElementContent(String value) { write("$element_content", value); }

    public String getElementName() { return read("$element_name"); }
    public void setElementName(String value) { write("$element_name", value); }

    public String getPage() { return read("$screen_name"); }
    public void setPage(String value) { write("$screen_name", value); }

    public String getPageName() { return getPage(); }
    public void setPageName(String value) { setPage(value); }

    public String getEventId() { return read("common_refer_event"); }
    public void setEventId(String value) { write("common_refer_event", value); }

    public String getModule() { return read("common_popup_module"); }
    public void setModule(String value) { write("common_popup_module", value); }

    /**
     * Mutual is the module key under another name.
     */
    public String getMutual() { return getModule(); }
    public void setMutual(String value) { setModule(value); }

    public String getLiveId() { return read("live_id"); }
    public void setLiveId(String value) { write("live_id", value); }

    /**
     * Title text reads the "$title" key through getTitle.
     */
    public String getTitleText() { return getTitle(); }
    public void setTitleText(String value) { setTitle(value); }

    /**
     * These fluent forms let an event be built in one expression, such as
     * event.title("x").page("y"), which returns the same event; pageName writes the same screen
     * key as page.
     */
    public SensorsEvent title(String value) { setTitle(value); return this; }
    public SensorsEvent position(Object value) { setPosition(value); return this; }
    public SensorsEvent page(String value) { setPage(value); return this; }
    public SensorsEvent pageName(String value) { setPage(value); return this; }
    public SensorsEvent elementContent(String value) { setElementContent(value); return this; }
    public SensorsEvent buttonContent(String value) { setButton(value); return this; }
    public SensorsEvent content(String value) { setContent(value); return this; }
    public SensorsEvent popup(String value) { setPopupType(value); return this; }

    /** The page or popup the shown element was reached from. */
    public String getSourceContent() { return read("common_popup_source"); }
    /**
     * Stores the source under its own key, kept apart from the content key.
     */
    public void setSourceContent(String value) { write("common_popup_source", value); }
    public SensorsEvent sourceContent(String value) { setSourceContent(value); return this; }
}
