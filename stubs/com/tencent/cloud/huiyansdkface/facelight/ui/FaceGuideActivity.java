// Stands in for Tencent Cloud's face-verification SDK (huiyansdkface) screen FaceGuideActivity: the SDK is not served by any public registry; the app only checks whether this screen is on top.
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.app.Activity;

public class FaceGuideActivity extends Activity {
}
