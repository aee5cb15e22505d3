// Stand-in for the NetEase IM SDK (com.netease.nimlib, not on Maven Central): an event observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
