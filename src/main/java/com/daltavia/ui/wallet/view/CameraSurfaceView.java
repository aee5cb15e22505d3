/*
 * A SurfaceView that opens the camera when its surface is created, picks picture and preview sizes
 * that fit the screen's aspect ratio, and shows a portrait preview. takePicture reapplies those
 * settings and asks for a JPEG; the jpeg callback rotates it 90 degrees, scales it to the height
 * of a CameraTopRectView and crops it to that view's rectangle. It then writes the result to a
 * timestamped file in the app files directory, restarts the preview and reports the path to a
 * PathChangedListener. The mCamera field is set in surfaceCreated and released and nulled in
 * surfaceDestroyed, so setAutoFocus and takePicture work only while the surface exists.
 */
package com.daltavia.ui.wallet.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import app.di.PopupGuard;
import shared.module.core.utils.density.DensityUtil;
import app.core.util.Logger2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        Camera.AutoFocusCallback {
    private static final String TAG = "CameraSurfaceView";
    private Context mContext;
    private File mFile;
    private int mScreenWidth;
    private int mScreenHeight;
    private Camera mCamera;
    private SurfaceHolder holder;
    private PathChangedListener onPathChangedListener;
    private CameraTopRectView topView;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        getScreenMetrix(context);
        topView = new CameraTopRectView(context, attrs);
        initView();
    }

    /**
     * Keeps the size whose width/height ratio is at or below screenRatio and closest to it; wider
     * sizes are skipped, so null comes back for an empty list or when every size is wider. With
     * screenRatio 1.78, 1920x1080 (ratio 1.778) beats 1280x960 (1.333).
     */
    private Camera.Size getProperSize(List<Camera.Size> pictureSizes, float screenRatio) {
        Logger2.d(TAG, "screenRatio=" + screenRatio);
        Camera.Size result = null;
        float reduce = 100f;
        for (Camera.Size size : pictureSizes) {
            float curRatio = ((float) size.width / (float) size.height);
            curRatio = curRatio - screenRatio;
            // Because the test is <=, a later size with the same difference replaces an earlier
            // one.
            if (curRatio <= 0 && Math.abs(curRatio) <= reduce) {
                reduce = Math.abs(curRatio);
                result = size;
            }
        }
        return result;
    }

    private void getScreenMetrix(Context context) {
        // Read once at construction; setCameraParams uses these values rather than the surface's
        // own size.
        mScreenWidth = DensityUtil.getScreenWidth(context);
        mScreenHeight = DensityUtil.getScreenHeight(context);
    }


    private void initView() {
        holder = getHolder();
        // Registering this view drives the camera lifecycle through surfaceCreated, surfaceChanged
        // and surfaceDestroyed.
        holder.addCallback(this);
    }

    public PathChangedListener getOnPathChangedListener() {
        return onPathChangedListener;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            Logger2.i(TAG, "------onAutoFocus success=" + success);
            System.out.println(success);//success是ture的时候，说明聚焦成功
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoFocus() {
        // The outcome arrives in onAutoFocus; mCamera must already be opened by surfaceCreated.
        mCamera.autoFocus(this);
    }


    public void setOnPathChangedListener(PathChangedListener onPathChangedListener) {
        this.onPathChangedListener = onPathChangedListener;
    }


    /**
     * Called with the path of each crop that was compressed and written successfully.
     */
    public interface PathChangedListener {
        public void onPathChanged(String path);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        Logger2.i(TAG, "------surfaceChanged");
        // Uses the stored screen size, not the width and height passed in, then starts the preview
        // on the camera opened in surfaceCreated.
        setCameraParams(mCamera, mScreenWidth, mScreenHeight);
        mCamera.startPreview();
    }

    private Camera.ShutterCallback shutter = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
            Logger2.i(TAG, "---------\u6267\u884c\u5230\u8fd9\u91cc\u4e86\u5417+1\uff1ashutter");
        }
    };
    private Camera.PictureCallback raw = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Logger2.i(TAG, "---------\u6267\u884c\u5230\u8fd9\u91cc\u4e86\u5417+\uff1araw");
        }
    };
    //照片处理触发的回调
    private Camera.PictureCallback jpeg = new Camera.PictureCallback() {

        // Kept on the callback object and overwritten on every shot.
        public Bitmap rotatedBitmap;

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            topView.draw(new Canvas());
            BufferedOutputStream bos = null;
            Bitmap bm = null;
            boolean saved = false;
            try {

                bm = NBSBitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length);
                Matrix m = new Matrix();
                // The names are swapped, but createBitmap receives height then width, which is the
                // source's own width then height, so the whole frame is used; the 90-degree matrix
                // turns a 4000x3000 frame into 3000x4000.
                int width = bm.getHeight();
                int height = bm.getWidth();
                m.setRotate(90);//照片的角度
                rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, height, width, m, true);

                Logger2.i(TAG, "---------\u6267\u884c\u5230\u8fd9\u91cc\u4e86\u5417+3");
                // The name is the current time in milliseconds, so two shots in the same
                // millisecond would share a file.
                String fileName = String.valueOf(new Date().getTime() + ".jpg");  //照片的生成名字
                // Falls back to the application context when no view context was kept.
                if (mContext != null) {
                    mFile = new File(mContext.getFilesDir().getAbsolutePath(), fileName);  //照片生成路径
                } else {
                    mFile = new File(PopupGuard.getAppContext().getFilesDir().getAbsolutePath(), fileName);
                }

                if (!mFile.getParentFile().exists()) {
                    mFile.getParentFile().mkdirs();
                }
                Logger2.i(TAG, "---------\u81ea\u5b9a\u4e49\u7167\u7247\u4fdd\u5b58\u8def\u5f84\uff1a" + mFile.getPath());


                bos = new BufferedOutputStream(new FileOutputStream(mFile));//保存位置的流

            /*
             * 按取景框裁剪并压缩照片
             */
                float ratio = rotatedBitmap.getWidth() / (float) rotatedBitmap.getHeight();
                // Scales to the overlay's height while keeping the aspect ratio: a 3000x4000 image
                // with overlay height 1600 gives ratio 0.75 and becomes 1200x1600.
                Bitmap srcBitmap = Bitmap.createScaledBitmap(rotatedBitmap, (int) (topView.getViewHeight() * ratio), topView.getViewHeight(), true);
                // The overlay rectangle must lie inside the scaled bitmap; otherwise createBitmap
                // throws, the catch below handles it and saved stays false.
                bm = Bitmap.createBitmap(srcBitmap, topView.getRectLeft(), topView.getRectTop(), topView.getRectRight() - topView.getRectLeft(), topView.getRectBottom() - topView.getRectTop());
                // Only a true result here lets the listener be told about the file.
                saved = bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // If decoding or opening the file failed, bos or bm is still null, so those
                    // steps are skipped while the preview is still restarted.
                    if (bos != null) {
                        bos.flush(); // 刷新此缓冲区的输出流
                        bos.close(); // 关闭此输出流并释放与此流有关的所有系统资源
                    }
                    if (bm != null) {
                        bm.recycle();
                    }
                    //重新预览
                    mCamera.stopPreview();
                    // Taking a picture stops the preview, so it is restarted whether or not saving
                    // worked.
                    mCamera.startPreview();
                    if (saved && onPathChangedListener != null) {
                        Logger2.i(TAG, "------\u76d1\u542c\u8def\u5f84\uff1a" + mFile.getPath());
                        onPathChangedListener.onPathChanged(mFile.getPath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            // Opens only when no camera is held, so a repeated create without a destroy reuses it;
            // a failure to attach the preview display is only printed.
            mCamera = Camera.open();
            try {
                mCamera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //释放camera资源
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger2.i(TAG, "------surfaceDestroyed");
        // Assumes surfaceCreated succeeded in opening the camera.
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }


    /**
     * 设置相机参数
     */
    private void setCameraParams(Camera camera, int width, int height) {
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        // Height over width, because camera sizes are landscape while the preview is shown in
        // portrait; a 1080x1920 screen gives about 1.78.
        float screenRatio = (float) height / (float) width;
        Camera.Size size = getProperSize(pictureSizes, screenRatio);
        if (size == null) {
            Logger2.d(TAG, "null == picSize");
            // With no size at or below the screen ratio, the camera's current picture size is
            // kept.
            size = parameters.getPictureSize();
        }
        //图片的规格
        int w = size.width;
        int h = size.height;
        parameters.setPictureSize(w, h);
        // Width is height times h/w and height is the screen height: with height 1920 and a
        // 1920x1080 picture, the view becomes 1080x1920 and matches the picture's portrait shape.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) ((float) height * ((float) h / (float) w)), height);
        setLayoutParams(params);

        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();

        //通过宽高比取出预览图的最佳尺寸
        Camera.Size preSize = getProperSize(supportedPreviewSizes, screenRatio);
        // If no preview size fits, the camera keeps its current preview size.
        if (null != preSize) {
            Logger2.i(TAG, "----------preSize.width=" + preSize.width + " --- preSize.height=" + preSize.height);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }
        parameters.setJpegQuality(100);
        if (parameters.getSupportedFocusModes()
                .contains(
                        android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            //continuous-picture：持续自动聚焦，适合拍照

            parameters
                    .setFocusMode(android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        mCamera.cancelAutoFocus();
        //竖屏显示预览
        mCamera.setDisplayOrientation(90);

        // None of the parameter changes above take effect until this call.
        mCamera.setParameters(parameters);

    }

    //自己写的拍照方法
    public void takePicture() {
        // Settings are reapplied before every shot, and only the jpeg callback is given, so the
        // shutter and raw callbacks are not invoked.
        setCameraParams(mCamera, mScreenWidth, mScreenHeight);
        mCamera.takePicture(null, null, jpeg);
    }
}
