// Stands in for Tencent Cloud's face-verification SDK (huiyansdkface) screen FaceVerifyActivity: the SDK is not served by any public registry; the app only checks whether this screen is on top.
// Its pages ask it to switch to another page (by type, with arguments); the SDK's live-check page is not in this app, so the activity keeps the page asked for.
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;
import android.os.Bundle;

public class FaceVerifyActivity extends Activity {
    /** The SDK's pages. */
    public enum FragmentType {
        FaceLiveFragment,
        FaceResultFragment
    }

    private FragmentType currentType;
    private Bundle currentArguments;

    public void switchFragment(FragmentType type, Bundle arguments) {
        currentType = type;
        currentArguments = arguments;
    }

    public FragmentType getCurrentType() {
        return currentType;
    }

    public Bundle getCurrentArguments() {
        return currentArguments;
    }
}
