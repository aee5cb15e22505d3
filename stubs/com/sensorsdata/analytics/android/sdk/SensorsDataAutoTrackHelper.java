// Stand-in for the Sensors Analytics SDK's auto-track hooks, put in by its build plugin; sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {}

    public static void trackListView(AdapterView<?> parent, View view, int position) {}

    public static void trackTabLayoutSelected(Object owner, Object tab) {}

    public static void trackDrawerOpened(View view) {}

    public static void trackDrawerClosed(View view) {}

    public static void trackRadioGroup(RadioGroup group, int checkedId) {}

    public static void trackDialog(DialogInterface dialog, int which) {}
}
