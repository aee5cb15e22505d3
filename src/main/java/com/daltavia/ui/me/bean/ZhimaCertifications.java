package com.daltavia.ui.me.bean;

import java.io.Serializable;

/** The member's real-name (Zhima) certification: whether it passed, under which name, or why not. */
public class ZhimaCertifications implements Serializable {
    private String real_name;
    private boolean pass;
    private String reason;

    public String getReal_name() {
        return real_name;
    }

    public boolean getPass() {
        return pass;
    }

    public String getReason() {
        return reason;
    }
}
