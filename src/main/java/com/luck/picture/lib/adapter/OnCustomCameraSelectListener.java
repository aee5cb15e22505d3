/*
 * Callback that takes a Context on camera selection and returns a boolean.
 */
package com.luck.picture.lib.adapter;

import android.content.Context;

/**
 * 自定义拍照接口
 */
public interface OnCustomCameraSelectListener {
    boolean onCameraSelect(Context context);
}
