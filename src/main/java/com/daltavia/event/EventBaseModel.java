/*
 * Base for serializable event models whose toString renders the instance, including subclass
 * fields, as JSON using a new Gson.
 */
package com.daltavia.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.google.gson.Gson;

import java.io.Serializable;

public class EventBaseModel implements Serializable {
    public static final long serialVersionUID = 1;

    @Override
    public String toString() {
        AppMethodBeat.i(261118);
        String json = new Gson().toJson(this);
        AppMethodBeat.o(261118);
        return json;
    }
}
