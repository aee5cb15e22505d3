package com.daltavia.ui.me.bean;

import java.io.Serializable;

/**
 * One choice in a picker or option list: a number (value, also its id) and the text shown.
 * value2, text2 and text3 carry a second level (a tag's type, a city's district).
 */
public class Option implements Serializable {
    private static final long serialVersionUID = 1L;

    private int value;
    private String text;
    private int value2;
    private String text2;
    private String text3;

    public Option(int value, String text) {
        this.value = value;
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public int getId() {
        return value;
    }

    /** Pickers show an option by its text. */
    @Override
    public String toString() {
        return text != null ? text : "";
    }
}
