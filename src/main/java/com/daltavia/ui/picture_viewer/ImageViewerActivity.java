/*
 * Shows full-screen media handed over in the launching Intent: one image, a swipeable pager of
 * pictures from content URIs or URL strings, and a video. onCreate registers with the event bus,
 * goes fullscreen and binds the layout, then initView reads the extras and runs initImage,
 * initImgList and initVideo in that order. Every pager page in viewList has an index-matched
 * indicator view in layoutMark, and oldPosition holds the selected index shared by the page
 * listener, setBottomMark and the delete callback. A confirmed delete calls the server and on
 * success drops that index from every parallel list, and a matching recall event closes the screen
 * through a dialog.
 */
package com.daltavia.ui.picture_viewer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.message.event.EventMsgRetreatImage;
import com.daltavia.ui.picture_viewer.adapter.MomentPhotoPagerAdapter;
import com.daltavia.view.common.CustomVideoView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import app.core.base.sensors.SensorsTracker;
import app.media.file.ActivityUtils;
import app.media.file.StatusBarUtils;
import app.media.file.TextUtils2;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import com.app.core.common.toast.MessageUtil;
import app.network.api.ApiClient;
import app.util.ImageLoader;
import app.core.util.Logger2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.daltavia.R;
import me.daltavia.databinding.ActivityImageViewerBinding;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@NBSInstrumented
public class ImageViewerActivity extends Activity {
    private static String TAG = ImageViewerActivity.class.getSimpleName();
    public static final String INTENT_KEY_MEMBER_IDS = "intent_key_member_ids";
    public static final String INTENT_KEY_IS_ME = "intent_key_is_me";

    private ImageView image;
    private String imageUrl;
    private int position;
    private ArrayList<Uri> imageUriList;
    private String videoPath;
    private boolean isMe = false;
    private List<String> imgIds;
    private int oldPosition;
    private String mFriendNickname;
    private int from;
    private String videoImageBgUrl;
    private List<String> imgList;
    private List<View> viewList;
    private MomentPhotoPagerAdapter pagerAdapter;
    private String mMsgId;
    private ActivityImageViewerBinding binding;


    /**
     * Builds one pager page around a zoomable PhotoView and fills it from the URL when one is
     * given, otherwise from the bitmap. It then appends the page to viewList and a matching
     * indicator to layoutMark, so both containers stay the same length and share indices.
     */
    private void addImage(String imageUrl, Bitmap bitmap) {
        View view = View.inflate(this, R.layout.layout_photo_watch, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.enable();
        photoView.setAdjustViewBounds(true);
        if (!TextUtils2.isEmptyText(imageUrl)) {
            // Any URL containing ".gif" anywhere, not only as its extension, is handed straight to
            // the view so the loader can animate it.
            if (imageUrl.contains(".gif")) {
                ImageLoader.getInstance().loadUrl(this, photoView, imageUrl);
            } else {
                // Other URLs are fetched as a Bitmap through a Glide CustomTarget and shown only
                // once ready; onLoadCleared does nothing, so the page keeps whatever it last
                // showed.
                ImageLoader.getInstance().loadUrlBitmap(this, imageUrl, new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap loadedBitmap,
                                  @Nullable Transition<? super Bitmap> transition) {
                        photoView.setImageBitmap(loadedBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        } else if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
        }
        // The page is added even when neither source filled it, so it still counts toward the page
        // total and indicator count.
        viewList.add(view);
        pagerAdapter.notifyDataSetChanged();

        photoView.setOnClickListener(this::onPhotoClick);
        // One indicator per page is what lets onPageSelected and the delete callback address a
        // mark with the same index as its page.
        View markView = View.inflate(this, R.layout.layout_photo_mark, null);
        binding.layoutMark.addView(markView);
    }

    /**
     * 图片
     */
    private void initImage() {
        image = (ImageView) findViewById(R.id.viewer_image);
        // The "imgurl" extra replaces the value initView read from "images", but only when it is
        // non-empty.
        if (!TextUtils2.isEmptyText(getIntent().getStringExtra("imgurl"))) {
            imageUrl = getIntent().getStringExtra("imgurl");
        }
        if (!TextUtils2.isEmptyText(imageUrl)) {
            // The default avatar drawable shows until the remote image arrives.
            ImageLoader.getInstance().loadUrlWithPlaceholder(this, image, imageUrl,
                    com.obrovan.yueai.R.drawable.mi_img_avatar_default);
            image.setOnClickListener(this::onImageClick);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 图片列表
     */
    private void initImgList() {
        // Both containers are emptied together so the rebuilt pages and indicators start aligned
        // at index 0.
        viewList.clear();
        binding.layoutMark.removeAllViews();
        // URI pages are built before URL pages, so when both extras are present the URI pictures
        // take the lower indices of the same viewList.
        if (imageUriList != null && imageUriList.size() > 0) {
            binding.layoutViewPager.setVisibility(View.VISIBLE);
            Bitmap mBitmap;
            for (int i = 0; i < imageUriList.size(); i++) {
                // try-with-resources closes each stream; a URI that fails to open or read
                // (IOException, which covers FileNotFoundException) is skipped and gets neither
                // page nor indicator.
                try (InputStream inputStream = getContentResolver().openInputStream(imageUriList.get(i))) {
                    mBitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
                    addImage("", mBitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Selects the starting page and highlights its mark once this source's pages exist;
            // when both sources are present this repeats after the URL pages with the full count.
            setBottomMark();
            setPageText(position);
        }
        if (imgList != null && imgList.size() > 0) {
            binding.layoutViewPager.setVisibility(View.VISIBLE);
            for (int i = 0; i < imgList.size(); i++) {
                addImage(imgList.get(i), null);
            }
            setBottomMark();
            setPageText(position);
        }
        pagerAdapter.setPages(viewList);
        pagerAdapter.notifyDataSetChanged();

        // Moving a highlight needs the previous index, which is why oldPosition is kept: e.g.
        // going from page 0 to 2 turns mark 2 to the selected style, mark 0 back to the plain one,
        // sets oldPosition to 2 and shows "3/N".
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                View newView = binding.layoutMark.getChildAt(arg0);
                TextView newMarkImg = (TextView) newView.findViewById(R.id.tv_photo_mark);
                newMarkImg.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_photo_mark1);
                View oldView = binding.layoutMark.getChildAt(oldPosition);
                ((TextView) oldView.findViewById(R.id.tv_photo_mark)).setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_photo_mark2);
                oldPosition = arg0;
                setPageText(arg0);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 视频
     */
    private void initVideo() {
        if (!TextUtils2.isEmptyText(videoPath)) {
            binding.customVideoView.setVisibility(View.VISIBLE);
            // Launches with "From" equal to 1 get the inset layout from
            // setScreenRecordVideoPalyMargin; any other value keeps the default layout.
            if (from == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                setScreenRecordVideoPalyMargin();
            }
            // Starts playback right away with the given background image URL as its cover.
            binding.customVideoView.setUp(videoPath, videoImageBgUrl, CustomVideoView.Mode.AUTO_PLAY);
        }
    }

    /**
     * The adapter is created over viewList before any page is added, because addImage notifies it
     * and initImgList hands it the same list.
     */
    private void initView() {
        viewList = new ArrayList<>();
        imgList = new ArrayList<>();
        pagerAdapter = new MomentPhotoPagerAdapter(viewList);
        binding.viewPager.setAdapter(pagerAdapter);

        isMe = getIntent().getBooleanExtra(INTENT_KEY_IS_ME, false);

        imageUrl = getIntent().getStringExtra("images");
        imgList = getIntent().getStringArrayListExtra("imgList");
        imgIds = getIntent().getStringArrayListExtra(INTENT_KEY_MEMBER_IDS);
        imageUriList = getIntent().getParcelableArrayListExtra("imgUriList");
        // Starting page index, 0 when absent; setBottomMark and setPageText read it.
        position = getIntent().getIntExtra("position", 0);
        videoPath = getIntent().getStringExtra("video_path");
        mFriendNickname = getIntent().getStringExtra("friend_nickname");
        from = getIntent().getIntExtra("From", 0);
        videoImageBgUrl = getIntent().getStringExtra("video_image_bg");

        binding.layout.setOnClickListener(this::onLayoutClick);
        mMsgId = getIntent().getStringExtra("msg_id");

        // Runs after every extra has been read, since initImgList depends on position and
        // initVideo depends on videoPath, from and videoImageBgUrl.
        initImage();
        initImgList();
        initVideo();
    }

    /**
     * 删除照片
     */
    private void postDeletePicture(String pictureId) {
        // Sends a delete for one picture of the current member; an empty id returns before any
        // request.
        Logger2.debug(TAG, "postDeletePicture :: pictureId = " + pictureId);
        if (TextUtils2.isEmptyText(pictureId)) {
            return;
        }
        ApiClient.getApi().deletePicture(ExtCurrentMember.uid(), pictureId).enqueue(new Callback<ApiResult>() {
            @Override
            public void onFailure(Call<ApiResult> call, Throwable t) {
                Logger2.debug(TAG, "postDeletePicture :: onFailure ::");
                // Callbacks can arrive after the screen has gone, so each one checks that the
                // activity is still alive before touching views or showing a toast.
                if (!ActivityUtils.isActivityAlive(ImageViewerActivity.this)) {
                    return;
                }
                MessageUtil.showToast("删除失败");
            }

            @Override
            public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                Logger2.debug(TAG, "postDeletePicture :: onResponse ::");
                if (!ActivityUtils.isActivityAlive(ImageViewerActivity.this)) {
                    return;
                }
                if (response.isSuccessful()) {
                    ApiResult result = response.body();
                    // Only a body whose result equals "success" changes the pages; any other
                    // result leaves them as they are.
                    if (result != null && result.result.equals("success")) {
                        MessageUtil.showToast("删除成功");

                        // The current page is removed from every parallel list, its indicator
                        // included, at the same index so they stay aligned: with three pages on
                        // index 1, two pages remain and the former third page now sits at index 1.
                        viewList.remove(oldPosition);
                        if (imgList != null) {
                            imgList.remove(oldPosition);
                        }
                        if (imgIds != null) {
                            imgIds.remove(oldPosition);
                        }
                        if (imageUriList != null) {
                            imageUriList.remove(oldPosition);
                        }
                        pagerAdapter.notifyDataSetChanged();
                        binding.layoutMark.removeViewAt(oldPosition);
                        // Deleting the final remaining page closes the viewer, since there is
                        // nothing left to show.
                        if (viewList.isEmpty()) {
                            finish();
                            return;
                        }

                        //更新页码小标记
                        position = oldPosition;
                        // position takes the deleted index, where the next page now sits; with the
                        // earlier example this selects index 1 and shows "2/2".
                        setBottomMark();
                        setPageText(position);
                    }
                } else {
                    // error case
                    MessageUtil.showToast("删除失败");
                }
            }
        });
    }

    /**
     * Moves the pager to position, copies it into oldPosition and gives that indicator the
     * selected style; it does nothing while no indicators exist.
     */
    private void setBottomMark() {
        if (binding.layoutMark.getChildCount() > 0) {
            binding.viewPager.setCurrentItem(position);
            oldPosition = position;
            // A position past the last indicator returns here without highlighting anything.
            if (binding.layoutMark.getChildAt(oldPosition) == null) {
                return;
            }
            View oldView = binding.layoutMark.getChildAt(position);
            TextView oldMarkImg = (TextView) oldView.findViewById(R.id.tv_photo_mark);
            oldMarkImg.setBackgroundResource(com.obrovan.yueai.R.drawable.daltavia_shape_photo_mark1);
            pagerAdapter.notifyDataSetChanged();
            // The indicator row is shown only for two or more pages; a single picture hides it.
            binding.layoutMark.setVisibility(binding.layoutMark.getChildCount() > 1 ? View.VISIBLE : View.GONE);
            Log.e(TAG, "setBottomMark: " + binding.layoutMark.getChildCount() + "  viewpager " + binding.viewPager.getChildCount());
        }
    }

    /**
     * Shows a 1-based counter against the current page total, e.g. position 0 with four pages
     * gives "1/4".
     */
    private void setPageText(int position) {
        binding.tvPage.setVisibility(View.VISIBLE);
        binding.tvPage.setText(position + 1 + "/" + viewList.size());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void setScreenRecordVideoPalyMargin() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // setMargins takes pixels, so the inset is 80 px on each side whatever the screen density.
        layoutParams.setMargins(80, 80, 80, 80);
        binding.customVideoView.setLayoutParams(layoutParams);
        binding.customVideoView.requestLayout();
    }

    /**
     * Asks for confirmation before deleting; only the positive button sends the request, and the
     * negative one adds no action of its own.
     */
    private void showDelDialog(String pictureId) {
        new CustomTextHintDialog(this)
                .setTitleText("是否删除这张照片")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
                    @Override
                    public void onPositiveClick(@NonNull CustomTextHintDialog dialog) {
                        postDeletePicture(pictureId);
                    }

                    @Override
                    public void onNegativeClick(@NonNull CustomTextHintDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Delivered on the main thread; it reacts only when a friend nickname was passed and the
     * event's message id equals this screen's msg_id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgRetreatHint(EventMsgRetreatImage event) {
        if (event != null && !TextUtils2.isEmptyText(mFriendNickname) && !TextUtils2.isEmptyText(event.getMsgId()) && event.getMsgId().equals(mMsgId)) {
            // The dialog cannot be dismissed by an outside touch or by cancelling, so its single
            // button, which finishes the activity, is the only way out.
            new CustomTextHintDialog(this).setTitleText("对方撤回了一条消息").setSingleBtText("知道了")
                    .setCancelabelTouchOutside(false).setIsCancelable(false)
                    .setOnClickListener(new CustomTextHintDialog.OnClickListenerImpl() {
                        @Override
                        public void onPositiveClick(CustomTextHintDialog dialog) {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so recall events reach this screen only
        // while it exists.
        EventBusManager.register(this);
        // The fullscreen flag is set on the window before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // binding must be assigned before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);
        initView();
    }

    @Override
    public void onDestroy() {
        // Releases the video player before the event subscription is dropped and the activity is
        // torn down.
        binding.customVideoView.destroy();
        EventBusManager.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener service is optional; when the locator returns null the pause goes
        // unreported.
        ActivityLifecycleListener service = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (service != null) {
            service.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the black status bar color on every resume.
        StatusBarUtils.applyStatusBarColor(this, ContextCompat.getColor(this, com.obrovan.yueai.R.color.mi_bg_black_color));

        ActivityLifecycleListener service = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (service != null) {
            service.onResume(this);
        }
        SensorsTracker.INSTANCE.setUserId("");
    }

    /**
     * Tapping a pager photo, the single image or the background layout all just finish the viewer.
     */
    @SensorsDataInstrumented
    private void onPhotoClick(View v) {
        finish();
    }

    @SensorsDataInstrumented
    private void onImageClick(View v) {
        finish();
    }

    @SensorsDataInstrumented
    private void onLayoutClick(View v) {
        finish();
    }
}
