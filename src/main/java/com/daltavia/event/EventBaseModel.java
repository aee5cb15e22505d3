package com.daltavia.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

import g.q.c.f_2;

import java.io.Serializable;

public class EventBaseModel implements Serializable {
    /**
     * Stays fixed so serialized instances remain readable after fields change.
     */
    public static final long serialVersionUID = 1;

    @Override
    public String toString() {
        AppMethodBeat.i(261118);
        String t = new f_2().t(this);
        AppMethodBeat.o(261118);
        return t;
    }
}
