// Stands in for Google's flexbox-layout FlexWrap (com.google.android.flexbox:flexbox), which Maven Central does not serve.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}
