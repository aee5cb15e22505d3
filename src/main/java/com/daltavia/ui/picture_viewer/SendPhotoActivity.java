/*
 * Lets the user take one photo with the camera or pick one image from the gallery, then either
 * hands the image URI back to the caller or uploads it. onCreate reads the intent action and any
 * restored capture path, wires the buttons, and on first creation may open the gallery or camera
 * at once. Results come back through onActivityResult: a capture is compressed into a new file,
 * while a gallery pick uses the selector's compressed path. For "action.send.image.msg" the URI is
 * returned with setResult; other actions go through postImage and apiPostImage, and postResult
 * deletes the sent file and finishes. The fields imagePaths, uri, file and action carry state
 * between these steps.
 */
package com.daltavia.ui.picture_viewer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.member_detail.event.EventErrorResponse;
import com.daltavia.ui.member_detail.event.EventUploadImage;

import app.network.api.ApiClient;
import app.common.base.permission.PermissionUtils;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.core.module.permission.PermissionManager;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.media.file.FileUtil;
import app.core.util.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 发送调用相册或者相机的页面
 */
@NBSInstrumented

public class SendPhotoActivity extends Activity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;

    private final String TAG = SendPhotoActivity.class.getSimpleName();

    /**
     * Intent extra read by handleIntent: TYPE_PHOTO opens the gallery at once, TYPE_CAMERA the
     * camera, and any other value (default TYPE_OTHER) only shows the chooser buttons.
     */
    public static final String TYPE_KEY = "take_photo";
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * Close animations resolved from the theme by recycleActivityStyle and applied in finish(); 0
     * when the theme defines none.
     */
    private int closeEnterAnimation;
    private int closeExitAnimation;
    private TextView mBtnCameraUpload;
    private TextView mBtnLocalUpload;
    private TextView mBtnCancel;
    private TextView mTitle;

    /**
     * The file last picked or uploaded; postResult deletes it once the request ends.
     */
    private File file;
    /**
     * Absolute path the camera app writes to; set before the camera starts and kept across
     * recreation through onSaveInstanceState, so afterOpenCamera can still find it.
     */
    private String imagePaths;

    /**
     * Request code for the camera capture, matched in onActivityResult; gallery picks come back
     * under PictureConfig.CHOOSE_REQUEST instead.
     */
    private final int CAMERA_UPLOAD_RESULT = 1;
    private final int LOCAL_UPLOAD_RESULT = 2;

    /**
     * URI of the last picked or captured image; onDestroy posts whether it is non-null.
     */
    private Uri uri = null;
    /**
     * Compression quality passed to FileUtil.compressImage; initData replaces it with the
     * "id_card" extra, default 80.
     */
    private int quality = 80;
    private int type = TYPE_OTHER;
    /**
     * Intent action read in onCreate: "action.photo.auth" selects the auth upload field and
     * endpoint, and "action.send.image.msg" returns the URI instead of uploading.
     */
    private String action;

    /**
     * Returns a file URI for the first selected item's compressed copy, or null when nothing was
     * selected or that file is missing or empty; also stores the file in the field as a side
     * effect.
     */
    private Uri afterChosePicture(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        Logger2.d(TAG, "afterChosePicture :: selected list size = " + (selectList == null ? "null" : selectList.size()));
        if (selectList == null || selectList.isEmpty()) return null;
        ArrayList<String> path = new ArrayList<>();
        for (LocalMedia media : selectList) {
            Logger2.d(TAG, "afterChosePicture ::"
                    + "\npath = " + media.getPath()
                    + "\ncompress path = " + media.getCompressPath());
            // The compress path may be empty; the TextUtils check below rejects that case.
            path.add(media.getCompressPath());
        }

        if (!path.isEmpty()) {
            // The selector runs in single mode, so only the first entry is used.
            String filePath = path.get(0);
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
                if (file.exists() && file.length() > 0) {
                    Logger2.d(TAG, "afterChosePicture :: file exists，so return path!");
                    return Uri.parse(Uri.decode(Uri.fromFile(file).toString()));
                }
            }
        }
        return null;
    }

    /**
     * Compresses the capture at imagePaths into a fresh file in the app's "compress" directory,
     * named by the current time in milliseconds; returns its file URI, or null when no path is set
     * or compression fails.
     */
    private Uri afterOpenCamera() {
        Logger2.d(TAG, "afterOpenCamera :: imagePaths = " + imagePaths);
        if (TextUtils.isEmpty(imagePaths)) return null;

        Uri mUri = null;
        try {
            // If this directory is null, the getAbsolutePath call throws and the outer catch
            // returns null.
            File compressFile = getExternalFilesDir("compress");

            // 压缩文件的全路径
            String comp = compressFile.getAbsolutePath() + File.separator
                    + System.currentTimeMillis() + ".jpg";

            // 创建压缩文件
            FileUtil.recreateFile(comp);
            Logger2.d(TAG, "afterOpenCamera :: imagePaths = " + imagePaths);
            Logger2.d(TAG, "afterOpenCamera :: compressPath = " + comp);

            try {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; mUri
                // stays null and the user sees a toast.
                mUri = Uri.fromFile(FileUtil.compressImage(null, imagePaths, comp, quality));
            } catch (OutOfMemoryError error) {
                ToastUtils.show("您的磁盘空间不足，暂时无法使用该功能!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mUri;
    }

    /**
     * A null file closes the screen silently; otherwise the whole file goes out as one multipart
     * part and the request is sent asynchronously.
     */
    private void apiPostImage(File file) {
        if (file == null) {
            finish();
            return;
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part imgPart = null;
        // The form field name depends on the action: "content[content]" for the auth upload,
        // "picture" for the rest.
        if ("action.photo.auth".equals(action)) {
            imgPart = MultipartBody.Part.createFormData("content[content]", file.getName(), requestBody);
        } else {
            imgPart = MultipartBody.Part.createFormData("picture", file.getName(), requestBody);
        }
        if (imgPart == null) {
            ToastUtils.show("不能发送空的内容!");
            finish();
            return;
        }

        BaseMemberBean author = ExtCurrentMember.mine(this);
        // Kept so the postResult callback can delete this file after the request.
        this.file = file;
        if ("action.photo.auth".equals(action)) {
            // The auth endpoint gets only the member id; the normal one also gets the token.
            ApiClient.getApi().uploadAuthPhoto(author.id, imgPart).enqueue(postResult);
        } else {
            ApiClient.getApi().uploadPhoto(author.id, author.token, imgPart).enqueue(postResult);
        }
    }

    /**
     * Needs mounted external storage, then asks for the CAMERA permission; the camera opens only
     * from onGranted.
     */
    private void cameraUpload() {
        Logger2.d(TAG, "cameraUpload() ::");
        if (!checkSDcard()) return;
        String[] permissions = {Manifest.permission.CAMERA};
        PermissionManager.getInstance().requestPermissions(this, permissions, new PermissionUtils.DialogConfig() {
            @Override
            public boolean onGranted(List<String> grantedList) {
                openCamera();
                return super.onGranted(grantedList);
            }
        });
    }

    private void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Removes the camera capture at imagePaths, if any, after a gallery pick or a cancelled
     * result.
     */
    private void deleteFile() {
        if (TextUtils.isEmpty(imagePaths)) return;
        File file = new File(imagePaths);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Called only on first creation, so a recreated activity does not open the gallery or camera a
     * second time.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra(TYPE_KEY, TYPE_OTHER);
            if (type == TYPE_PHOTO) {
                localUpload();
            } else if (type == TYPE_CAMERA) {
                cameraUpload();
            }
        }
    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        quality = intent.getIntExtra("id_card", 80);
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        // For the auth action the camera row is hidden and the camera opens at once, unless a
        // capture path was restored, which means a capture is already under way.
        if ("action.photo.auth".equals(action)) {
            View camera = findViewById(R.id.ll_camera);
            camera.setVisibility(View.GONE);
            if (TextUtils.isEmpty(imagePaths)) {
                cameraUpload();
            }
        }
    }

    private void initListener() {
        mBtnCameraUpload.setOnClickListener(this);
        mBtnLocalUpload.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    private void initView() {
        mBtnCameraUpload = findViewById(R.id.btn_camera_upload);
        mBtnLocalUpload = findViewById(R.id.btn_local_upload);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mTitle = findViewById(R.id.title);
    }

    /**
     * Opens a single-image gallery with compression on; the result arrives in onActivityResult
     * under PictureConfig.CHOOSE_REQUEST.
     */
    private void localUpload() {
        Logger2.d(TAG, "localUpload ::");

        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            ToastUtils.show("请插入手机存储卡再使用本功能");
            return;
        }
        PictureSelector.create(SendPhotoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .compress(true)
                .minimumCompressSize(0)
                .theme(R.style.picture_default_style)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Extras asking the camera app for the front camera: API 22 and up sets three keys, older
        // versions only the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            cameraIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            cameraIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        // The format string holds no specifiers, so the name is just the millis plus ".jpg", e.g.
        // "123.jpg".
        String fileName = String.format(System.currentTimeMillis() + ".jpg", System.currentTimeMillis());
        try {
            File cameraFilePath = new File(getExternalFilesDir("camera"), fileName);
            imagePaths = cameraFilePath.getAbsolutePath();
            Uri cameraUri = Uri.fromFile(cameraFilePath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(SendPhotoActivity.this, getPackageName() + ".fileprovider", new File(cameraUri.getPath()));
            }
            Logger2.d(TAG, "cameraUpload() :: cameraUri = " + cameraUri);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(cameraIntent, CAMERA_UPLOAD_RESULT);
            Logger2.d(TAG, "cameraUpload() :: imagePaths = " + imagePaths);
        } catch (ActivityNotFoundException notFoundException) {
            try {
                cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE_SECURE);
                startActivityForResult(cameraIntent, CAMERA_UPLOAD_RESULT);
            } catch (ActivityNotFoundException notFoundException1) {
                ToastUtils.show("启动系统摄像头失败");
                notFoundException.printStackTrace();
            }
        }
    }

    private void postImage(final Uri uri) {
        if (uri == null) {
            ToastUtils.show("获取图片失败，请重新选择或选择其他图片");
            finish();
            return;
        }
        apiPostImage(uri.toString().contains("file://") ? new File(uri.toString().replace("file://", "")) : new File(FileUtil.getPathFromUri(SendPhotoActivity.this, uri)));
    }

    /**
     * Reads the theme's windowAnimationStyle, then the close enter and exit animations from that
     * style; each TypedArray is recycled after reading.
     */
    private void recycleActivityStyle() {
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyleResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        typedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        closeEnterAnimation = typedArray.getResourceId(0, 0);
        closeExitAnimation = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }

    /**
     * Returns whether external storage is mounted, showing a toast when it is not.
     */
    public final boolean checkSDcard() {
        boolean flag = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

        if (!flag) {
            ToastUtils.show("请插入手机存储卡再使用本功能");
        }
        return flag;
    }

    /**
     * Applies the theme's close animations so every exit path, including back and outside taps,
     * uses them.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(closeEnterAnimation, closeExitAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.d(TAG, "onActivityResult :: requestCode = " + requestCode
                + ", resultCode = " + resultCode + ", data = " + data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_UPLOAD_RESULT:
                    Logger2.d(TAG, "onActivityResult :: CAMERA_UPLOAD_RESULT ::");
                    uri = afterOpenCamera();
                    Logger2.d(TAG, "onActivityResult :: CAMERA_UPLOAD_RESULT :: uri = " + uri);
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    Logger2.d(TAG, "onActivityResult :: CHOOSE_REQUEST :: data = " + data);
                    if (data != null) {
                        uri = afterChosePicture(data);
                    }
                    // Removes a leftover camera capture still recorded in imagePaths.
                    deleteFile();
                    break;
            }
            // For message sending the URI, possibly null, goes back to the caller in the "uri"
            // extra; every other action uploads it.
            if ("action.send.image.msg".equals(action)) {
                Intent intent = new Intent();
                intent.putExtra("uri", uri);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                postImage(uri);
            }
        } else {
            // On cancel the capture file is removed; the screen closes when it was opened straight
            // into the gallery or camera, or for the auth action, and otherwise stays on the
            // chooser.
            deleteFile();
            if (type == TYPE_PHOTO || type == TYPE_CAMERA)
                finish();
            if ("action.photo.auth".equals(getIntent().getAction()))
                finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_camera_upload:
                cameraUpload();
                break;
            case R.id.btn_local_upload:
                localUpload();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        NBSTraceEngine.startTracing(getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_photo);


        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Stretches the window to full width.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);

        recycleActivityStyle();

        Intent i = getIntent();
        // Read before initData, which depends on the action.
        action = i.getAction();
        if (null != savedInstanceState){
            // Restored before initData, which checks it to avoid reopening the camera.
            imagePaths = savedInstanceState.getString("img_path");
        }

        initView();
        initListener();
        initData();

        if (null == savedInstanceState) {
            handleIntent();
        } else {
            // On recreation only type is restored; handleIntent is skipped.
            type = i.getIntExtra(TYPE_KEY, TYPE_OTHER);
        }
    }


    @Override
    public void onDestroy() {
        // Posts a Boolean telling listeners whether an image was obtained.
        EventBusManager.post(uri != null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The lifecycle listener is optional; pause and resume are forwarded only when one is
        // registered.
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityLifecycleListener activityLifecycleListener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (activityLifecycleListener != null) {
            activityLifecycleListener.onResume(this);
        }
        SensorsTracker.INSTANCE.setCurrentPage("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger2.d(TAG, "onSaveInstanceState :: imagePaths = " + imagePaths);
        if (!TextUtils.isEmpty(imagePaths)) {
            outState.putString("img_path", imagePaths);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return super.onTouchEvent(event);
    }

    /**
     * Both outcomes delete the uploaded file and close the screen; success posts
     * EventUploadImage(true), and an error response is parsed and posted as EventErrorResponse,
     * with a parse failure only logged.
     */
    private Callback<ApiResult> postResult = new Callback<ApiResult>() {
        @Override
        public void onFailure(Call<ApiResult> call, Throwable t) {
            deleteFile(file);
            ApiClient.handleFailure(SendPhotoActivity.this, "请求失败", t);
            finish();
        }

        @Override
        public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {

            deleteFile(file);
            if (response.isSuccessful()) {
                ToastUtils.show("图片上传成功，请等待审核");
                EventBusManager.post(new EventUploadImage(true));
            } else {
                try {
                    EventBusManager.post(new EventErrorResponse(ApiClient.parseErrorResponse(SendPhotoActivity.this, response)));
                } catch (Exception e) {
                    Logger2.d(TAG, "exception" + e.toString());
                }
            }
            finish();
        }
    };
}
