// Stand-in for the Sensors Analytics SDK's Fragment hooks, put in by its build plugin; sends nothing.
package com.sensorsdata.analytics.android.sdk.autotrack.aop;

import android.os.Bundle;
import android.view.View;

public final class FragmentTrackHelper {
    private FragmentTrackHelper() {}

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {}

    public static void trackFragmentResume(Object fragment) {}

    public static void trackFragmentPause(Object fragment) {}

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {}

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {}
}
