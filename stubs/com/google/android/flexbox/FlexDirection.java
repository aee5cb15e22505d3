// Stands in for Google's flexbox-layout FlexDirection (com.google.android.flexbox:flexbox), which Maven Central does not serve.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
    int ROW_REVERSE = 1;
    int COLUMN = 2;
    int COLUMN_REVERSE = 3;
}
