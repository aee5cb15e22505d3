/*
 * Keeps a Path plus a state, a count and a six-float buffer, all starting empty or zero; setPath
 * replaces the Path with the caller's one after emptying it.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.widget.path;

import android.graphics.Path;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PermissionUtils
{
    private int state;

    private Path path;

    private int count;

    private float[] values;

    public PermissionUtils()
    {
        AppMethodBeat.i(239944);
        state = 0;
        path = new Path();
        count = 0;
        values = new float[6];
        AppMethodBeat.o(239944);
    }

    public void setPath(Path path)
    {
        AppMethodBeat.i(239945);
        if (path == null)
        {
            IllegalArgumentException e = new IllegalArgumentException("path 不能为 null");
            // Closing the trace before throwing keeps AppMethodBeat.i and AppMethodBeat.o paired
            // on the failure path.
            AppMethodBeat.o(239945);
            throw e;
        }
        this.path = path;
        // Empties the caller's own Path object in place, because the reference is stored rather
        // than copied.
        this.path.rewind();
        AppMethodBeat.o(239945);
    }

}
