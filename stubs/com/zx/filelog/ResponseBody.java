// Stand-in for the file-log SDK's ResponseBody (com.zx.filelog), which no registry serves: the base
// type of an HTTP response's body, which is closed with its response.
package com.zx.filelog;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
    @Override
    public abstract void close();
}
