/*
 * Lets the user publish, or save as a draft, a moment built from a recorded video, with a caption,
 * an optional topic and up to two recommended members taken from the two LiveMember arguments.
 * onCreate wires the views, starts the topic request that fills tagArrayList and adds the member
 * cards; the topic picker, the draft and the publish request all read this shared state later.
 * Publishing hands VideoCompressTask to execute2 with a completion callback that passes the task's
 * result to onPostExecute, which stores it in mVideoPath and calls upLoadVideo. upLoadVideo sends
 * a multipart request whose outcome reaches the shared callback field, which deletes
 * mCompressVideoPath and dismisses the dialog on success.
 */
package com.daltavia.ui.live.video.widget.presenterView;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.publish.bean.MomentSave;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.feature.moment.common.bean.Moment;
import com.daltavia.model.live.LiveMember;
import com.daltavia.ui.live.video.adapter.TopicAdapter;
import com.daltavia.business.moment.publish.bean.ImageSizeEntity;
import com.daltavia.ui.live.video.bean.MomentTag;
import com.daltavia.ui.live.video.widget.view.MomentRecommendView;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.picture_viewer.ImageViewerActivity;

import app.network.api.ApiClient;
import app.network.api.ApiService;
import app.core.base.toast.ToastUtils;
import app.lib.base.media.compress.VideoCompressor;
import app.base.module.moment.publish.api.MomentApi;
import app.core.base.network.factory.ApiFactory;
import app.media.file.ActivityUtils;
import app.media.file.FileUtil;
import app.media.file.DensityUtils;
import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.util.StorageDirs;
import app.util.MainThreadRunner;
import app.base.module.moment.publish.upload.ProgressRequestBody;
import shared.base.core.media.video.VideoThumbnailLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so the single onClick handles all five buttons registered in
 * onCreate.
 */
@NBSInstrumented
public class PublishDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView imageView;
    private TextView tvCount, selectedTopicTv;
    private LinearLayout momentRecommendLayout;
    private TopicAdapter mAdapter;
    private EditText momentEt;
    public static final int SCREEN_RECORD_CODE = 1;
    private String TAG = PublishDialog.class.getSimpleName();
    private MomentTag momentTag;
    /**
     * Topics for the picker. getMomentTags fills it when its response arrives, with the id-0
     * placeholder at index 0, and onTagPicked indexes it by adapter position, so the adapter and
     * this list must keep the same order.
     */
    private List<MomentTag> tagArrayList;
    /**
     * Multipart parts sent with the publish request; upLoadVideo appends the video part here.
     */
    private ArrayList<MultipartBody.Part> tempList = new ArrayList<>();
    /**
     * mVideoPath starts as the recorded file and is replaced by the compressor's result in
     * onPostExecute. mCompressVideoPath is the output location set in publishMoment and deleted
     * after a successful publish.
     */
    private String mCompressVideoPath, mVideoPath;
    /**
     * Member ids sent with the publish request, added and removed together with the cards in
     * momentRecommendLayout.
     */
    private ArrayList<String> recommendMemberIdList = new ArrayList<>();
    /**
     * Set by compressVideo from the file's metadata when neither dimension is "0"; otherwise it
     * stays null and getVideoSize yields null.
     */
    private ImageSizeEntity mImageSizeEntity;
    /**
     * Members written into the saved draft.
     */
    private ArrayList<BaseMemberBean> recommendMemberList = new ArrayList<>();
    /**
     * mLocation is passed unchanged into the publish request.
     */
    private String mLocation = "", longitude = "", latitude = "";
    /**
     * Either member may be null; setMemberData then skips it.
     */
    private final LiveMember mMale;
    private final LiveMember mFemale;

    /**
     * Only stores the arguments; no view exists until onCreate, so none of the view-touching
     * methods may run before it.
     */
    public PublishDialog(Context context, String videoPath, LiveMember male, LiveMember female) {
        super(context);
        // Each AppMethodBeat.i call is paired with an o call carrying the same number, including
        // before every early return, so method entry and exit stay balanced in the trace.
        AppMethodBeat.i(285984);
        tagArrayList = new ArrayList<>();
        this.mContext = context;
        this.mVideoPath = videoPath;
        this.mMale = male;
        this.mFemale = female;
        AppMethodBeat.o(285984);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(285992);
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_frame_dilog);
        imageView = findViewById(R.id.dialog_img);
        // The callback returns kotlin.Unit.INSTANCE because the loader takes a Kotlin function
        // that returns Unit.
        VideoThumbnailLoader.INSTANCE.loadThumbnail(mVideoPath, bitmap -> {
            showPreview(bitmap);
            return kotlin.Unit.INSTANCE;
        });
        momentEt = findViewById(R.id.moment_edit);
        tvCount = findViewById(R.id.tv_count);
        momentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(285974);
                // Reads the whole field rather than the change arguments, so the counter stays
                // right after pastes and deletions; 12 characters shows 12/150.
                tvCount.setText(momentEt.length() + "/150");
                AppMethodBeat.o(285974);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        selectedTopicTv = findViewById(R.id.selected_topic);
        momentRecommendLayout = findViewById(R.id.moment_recommend_layout);
        findViewById(R.id.img_play_video).setOnClickListener(this);
        findViewById(R.id.select_topic_layout).setOnClickListener(this);
        findViewById(R.id.dialog_cancel_publish).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        findViewById(R.id.publish).setOnClickListener(this);
        // Starts the topic request; tagArrayList stays empty until its response arrives.
        getMomentTags();
        // Male card first, then female; a null member is skipped.
        setMemberData(mMale);
        setMemberData(mFemale);
        AppMethodBeat.o(285992);
    }

    @NBSInstrumented
    public class VideoCompressTask implements Runnable {
        public String compressedPath;
        public String[] videos;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        public VideoCompressTask(String... videos) {
            this.videos = videos;
        }

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            AppMethodBeat.i(285983);
            // compressedPath stays null when the clip is too short or any step throws.
            compressedPath = compressVideo(videos);
            AppMethodBeat.o(285983);
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }

        public final String compressVideo(String... videos) {
            AppMethodBeat.i(285980);
            String compressedFilePath = null;
            try {
                // Metadata is read from mVideoPath, the same file publishMoment passes as
                // videos[0].
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                retr.setDataSource(mVideoPath);
                String playTime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//播放时长单位为毫秒
                String w = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String h = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                retr.release();
                // A "0" dimension leaves mImageSizeEntity unset. A null value passes this check,
                // makes parseInt throw NumberFormatException and ends in the catch block.
                if (!"0".equals(w) && !"0".equals(h)) {
                    mImageSizeEntity = new ImageSizeEntity();
                    mImageSizeEntity.setWidth(Integer.parseInt(w));
                    mImageSizeEntity.setHeight(Integer.parseInt(h));
                }

                File path = new File(mVideoPath);
                Logger2.info(TAG, "selectVideo :: videoFileExist = " + path.exists() + ", duration = " + playTime + ", fileLength = " + path.length());
                // Clips under 1000 ms are rejected: an 800 ms clip shows a toast and returns null,
                // so upLoadVideo sends nothing. A missing duration makes parseInt throw, which the
                // catch block handles.
                if (Integer.parseInt(playTime) < 1000) {
                    // Toasts go through runOnUiThread so they reach the UI thread whichever thread
                    // runs this task. The alive check avoids posting to a finished activity, and
                    // the cast requires mContext to be an Activity.
                    if (ActivityUtils.isActivityAlive(mContext)) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppMethodBeat.i(285981);
                                ToastUtils.show("视频太短，请重新选择视频");
                                AppMethodBeat.o(285981);
                            }
                        });
                    }
                    AppMethodBeat.o(285980);
                    return null;
                }

                // Files of up to 35 MB are uploaded without compression
                if (path.exists()) {
                    // Example: a 30 MB file (31457280 bytes) is within the 36700160-byte limit and
                    // its path is returned unchanged, so no compression toast is shown.
                    if (36700160L >= path.length()) {
                        compressedFilePath = mVideoPath;
                        AppMethodBeat.o(285980);
                        return compressedFilePath;
                    }
                }

                int outWidth;
                int outHeight;
                // tag is true for portrait video. A 1440x1080 video gives a scale of 1.333 and a
                // 480x360 output, a 1080x1440 one gives 360x480, and equal sides give 360x360.
                boolean tag = Integer.parseInt(w) < Integer.parseInt(h);
                float videoWidthHeightScale;
                if (!tag) {
                    videoWidthHeightScale = Float.parseFloat(w) / Float.parseFloat(h);
                } else {
                    videoWidthHeightScale = Float.parseFloat(h) / Float.parseFloat(w);
                }
                // The shorter side becomes 360 px, the aspect ratio is kept
                outWidth = (int) (tag ? 360.0F : videoWidthHeightScale * 360.0F);
                outHeight = (int) (tag ? 360.0F * videoWidthHeightScale : 360.0F);

                Logger2.debug(TAG, "playtime: " + playTime + " w= " + w + " h= " + h + " outWidth:  " + outWidth + "  outHeight:   "
                        + outHeight + "  scale ：" + videoWidthHeightScale);
                if (ActivityUtils.isActivityAlive(mContext)) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(285982);
                            ToastUtils.showResource(R.string.create_moment_toast_video_compression);
                            AppMethodBeat.o(285982);
                        }
                    });
                }
                // The output location comes from videos[1] when a second argument was passed, as
                // publishMoment does, and otherwise from mCompressVideoPath.
                String dstFilePath;
                if (videos.length > 1) {
                    dstFilePath = videos[1];
                } else {
                    dstFilePath = mCompressVideoPath;
                }
                FileUtil.makeDir(dstFilePath);
                VideoCompressor compressParams = VideoCompressor.create(mContext, videos[0]);
                compressParams.output(dstFilePath);
                compressParams.width(outWidth);
                compressParams.height(outHeight);
                // The progress callback ignores the percentage; the compressor's return value
                // becomes the task's result.
                compressedFilePath = app.lib.base.media.compress.VideoCompressTask.execute(compressParams, percent -> kotlin.Unit.INSTANCE);
            } catch (Exception e) {
                // Any exception, including a malformed metadata value, shows a retry toast and
                // leaves the result null.
                e.printStackTrace();
                if (ActivityUtils.isActivityAlive(mContext)) {
                    ((Activity) mContext).runOnUiThread(() -> ToastUtils.show("视频处理失败，请重试"));
                }
            }
            AppMethodBeat.o(285980);
            return compressedFilePath;
        }

        /**
         * Used by onCompressed to read the task's result.
         */
        public static String getCompressedPath(VideoCompressTask videoCompressTask) {
            return videoCompressTask.compressedPath;
        }
    }

    private void showPreview(Bitmap firstFrame) {
        AppMethodBeat.i(285987);
        imageView.setImageBitmap(firstFrame);
        AppMethodBeat.o(285987);
    }

    /**
     * Completion callback given to execute2 in publishMoment; it forwards the task's result,
     * possibly null, to onPostExecute.
     */
    private void onCompressed(VideoCompressTask compressTask) {
        AppMethodBeat.i(285988);
        onPostExecute(VideoCompressTask.getCompressedPath(compressTask));
        AppMethodBeat.o(285988);
    }

    private void onTagPicked(View view, int position) {
        AppMethodBeat.i(285989);
        // position indexes tagArrayList directly because the adapter was given this same list;
        // position 0 is the placeholder with id 0.
        momentTag = tagArrayList.get(position);
        AppMethodBeat.o(285989);
    }

    @SensorsDataInstrumented
    private void onTopicConfirmed(AlertDialog finalDialog, View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(285990);
        // Updates the label only when a tag was picked; the picker closes either way and any
        // earlier pick stays in momentTag.
        if (momentTag != null) {
            selectedTopicTv.setText(momentTag.getName());
        }
        finalDialog.dismiss();
        AppMethodBeat.o(285990);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void getMomentTags() {
        AppMethodBeat.i(285985);
        ApiService apiService = ApiClient.getApiService();
        Call<List<MomentTag>> call = apiService.getMomentTagList("default");
        call.enqueue(new Callback<List<MomentTag>>() {
            @Override
            public void onResponse(Call<List<MomentTag>> call, Response<List<MomentTag>> response) {
                AppMethodBeat.i(285978);
                // Late responses are ignored once the host activity is gone.
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    AppMethodBeat.o(285978);
                    return;
                }
                // Placeholder entry with id 0, the same id sent when no topic is chosen.
                MomentTag item = new MomentTag();
                item.setId(0);
                item.setName("不参与任何话题");
                if (response.isSuccessful()) {
                    tagArrayList.addAll(response.body());
                } else {
                    Logger2.debug(TAG, "getMomentTags :: onResponse :: error body = " + ApiClient.getErrorBody(mContext, response));
                }
                // Inserted at index 0 after the fetched tags, on success and on an HTTP error
                // alike, so every response puts it first. onFailure adds nothing, so the list
                // stays empty after a network failure.
                tagArrayList.add(0, item);
                AppMethodBeat.o(285978);
            }

            @Override
            public void onFailure(Call<List<MomentTag>> call, Throwable t) {
                AppMethodBeat.i(285977);
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    AppMethodBeat.o(285977);
                    return;
                }
                Logger2.debug(TAG, "getMomentTags :: onFailure :: message = " + t.getMessage());
                AppMethodBeat.o(285977);
            }
        });
        AppMethodBeat.o(285985);
    }

    /**
     * For a 1440x1080 video this builds {"width":1440,"height":1080}. A null entity gives null,
     * which upLoadVideo sends as an empty string.
     */
    private JsonObject getVideoSize(ImageSizeEntity imageSizeEntity) {
        AppMethodBeat.i(285986);
        if (imageSizeEntity == null) {
            AppMethodBeat.o(285986);
            return null;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("width", imageSizeEntity.getWidth());
        jsonObject.addProperty("height", imageSizeEntity.getHeight());
        AppMethodBeat.o(285986);
        return jsonObject;
    }

    /**
     * mVideoPath is overwritten with the compressed path, the original path when no compression
     * was needed, or null when the clip was rejected or the work failed. upLoadVideo then reads it
     * and returns early on null.
     */
    private void onPostExecute(String compressedFilePath) {
        //实现监听压缩进度完成之后，调用上传回调
        AppMethodBeat.i(285993);
        Log.i(TAG, "onPostExecute: compressedFilePath: " + compressedFilePath + " videoPath:  " + mVideoPath);
        mVideoPath = compressedFilePath;
        upLoadVideo();
        AppMethodBeat.o(285993);
    }

    private void publishMoment() {
        AppMethodBeat.i(285994);
        // Must be set before the task is built, because the task takes it as videos[1]. The
        // callback later deletes this path after a successful publish.
        mCompressVideoPath = StorageDirs.getInstance().getAppDir() + "compressVideo";
        ToastUtils.show("上传中，请稍等...");
        VideoCompressTask compressVideoTask = new VideoCompressTask(mVideoPath, mCompressVideoPath);
        // execute2 gets the task and a completion lambda that reads the task's compressedPath.
        MainThreadRunner.execute2(compressVideoTask, () -> onCompressed(compressVideoTask));
        FileUtil.createNoMediaDir(StorageDirs.getInstance().getAppDir() + "compressVideo/");
        AppMethodBeat.o(285994);
    }


    private void saveMomentContent() {
        AppMethodBeat.i(285995);
        final MomentSave momentSave = new MomentSave();
        momentSave.setContent(momentEt.getText().toString());
        momentSave.setMoment_video(mVideoPath);
        momentSave.setMoment_type(MomentSave.MomentType.VIDEO);
        // 0 means no topic, matching the placeholder entry.
        momentSave.setMoment_tag_id(momentTag != null ? momentTag.getId() : 0);
        momentSave.setMoment_recommend_member(recommendMemberList);
        // The draft is stored as one Gson JSON string under the key "save_moment".
        PrefUtils.saveStringCommit(mContext, "save_moment", new Gson().toJson(momentSave));
        AppMethodBeat.o(285995);
    }

    private void setMemberData(LiveMember mLiveMember) {
        AppMethodBeat.i(285996);
        if (mLiveMember == null) {
            AppMethodBeat.o(285996);
            return;
        }
        final V2Member member = new V2Member();
        // Copies only id, nickname, age and avatar into the V2Member that the card and the draft
        // use.
        member.id = mLiveMember.member_id;
        member.nickname = mLiveMember.nickname;
        member.age = mLiveMember.age;
        member.setAvatar_url(mLiveMember.avatar_url);
        setMomentRecommendMember(member);
        recommendMemberList.add(member);
        AppMethodBeat.o(285996);
    }

    private void setMomentRecommendMember(final V2Member member) {
        AppMethodBeat.i(285997);
        if (member == null) {
            AppMethodBeat.o(285997);
            return;
        }
        // Made visible before the cap check, so the row shows even when no card is added.
        momentRecommendLayout.setVisibility(View.VISIBLE);
        // At most two cards are shown; once two are present, a later member gets neither a card
        // nor an id.
        if (momentRecommendLayout.getChildCount() >= 2) {
            AppMethodBeat.o(285997);
            return;
        }
        final MomentRecommendView recommendView = new MomentRecommendView(mContext);
        // The cast requires the view's root to sit in a RelativeLayout. Its width is fixed at 136
        // dp, converted to pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recommendView.getRootLayout().getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(136.0f);
        String selectedTopicWidth = "" + momentRecommendLayout.getWidth();
        recommendView.getRootLayout().setLayoutParams(layoutParams);
        recommendView.setView(member, false, false, new MomentRecommendView.MomentRecommendListener() {
            @Override
            public void onMemberClick(String memberId) {

            }

            @Override
            public void onDeleteClick() {
                AppMethodBeat.i(285979);
                momentRecommendLayout.removeView(recommendView);
                // The id list and recommendMemberList, used by the draft, both drop the member on
                // delete.
                recommendMemberIdList.remove(member.id);
                recommendMemberList.remove(member);
                // Hides the row once the last card is gone, for example after both the male and
                // the female card are deleted.
                if (momentRecommendLayout.getChildCount() == 0) {
                    momentRecommendLayout.setVisibility(View.GONE);
                }
                AppMethodBeat.o(285979);
            }
        });
        momentRecommendLayout.addView(recommendView);
        // An id is added only together with a card, so the ids sent match the visible cards.
        recommendMemberIdList.add(member.id);
        AppMethodBeat.o(285997);
    }

    private void showTopicList() {
        AppMethodBeat.i(285998);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        // Inflates a new picker each time it opens. The adapter gets the shared tagArrayList, so a
        // pick maps back to that list by position.
        View mListRoot = this.getLayoutInflater().inflate(R.layout.daltavia_dialog_topic_select, null, false);
        dialogBuilder.setView(mListRoot);
        final AlertDialog dialog = dialogBuilder.create();
        final RecyclerView tagRecyclerView = (RecyclerView) mListRoot.findViewById(R.id.tag_list);
        mAdapter = new TopicAdapter(mContext);
        mAdapter.setTags(tagArrayList);
        mAdapter.setListener((view, position) -> onTagPicked(view, position));
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        tagRecyclerView.setAdapter(mAdapter);
        // OK applies the pick and closes the picker.
        mListRoot.findViewById(R.id.ok).setOnClickListener(view -> onTopicConfirmed(dialog, view));
        dialog.show();
        AppMethodBeat.o(285998);
    }

    private void upLoadVideo() {
        AppMethodBeat.i(285999);
        // Null means the clip was rejected or compression failed. Nothing is sent, and the dialog
        // is already dismissed, so the earlier toasts are the only feedback.
        if (mVideoPath == null) {
            AppMethodBeat.o(285999);
            return;
        }
        File videoFile = new File(mVideoPath);
        Logger2.debug(TAG, "upLoadVideo :: file exists = " + videoFile.exists() + ", file length = " + videoFile.length());
        // A missing or empty file also sends nothing.
        if (videoFile.exists() && videoFile.length() > 0) {
            // The progress listener ignores updates.
            ProgressRequestBody videoRequestBody = new ProgressRequestBody(MediaType.parse("multipart/form-data"),
                    videoFile, percent -> {

            });
            // Sent under the form field "video" with the file's own name.
            MultipartBody.Part videoBody = MultipartBody.Part.createFormData("video", videoFile.getName(), videoRequestBody);
            tempList.add(videoBody);
            if (tempList != null && tempList.size() != 0) {
                // The size JSON is sent as a string, or as an empty string when the metadata
                // lacked dimensions; tag id 0 means no topic.
                JsonElement video_size = getVideoSize(mImageSizeEntity);
                MomentApi apiService = ApiFactory.instance.create(MomentApi.class);
                Call<Moment> call = apiService.publishVideoMoment(momentEt.getText().toString(), "",
                        recommendMemberIdList, video_size == null ? "" : video_size.toString(), momentTag == null ? 0 : momentTag.getId(),
                        mLocation, tempList, "", "", "0", "", "0", null);
                call.enqueue(callback);
            } else {
                MomentApi apiService = ApiFactory.instance.create(MomentApi.class);
                Call<Moment> call = apiService.publishTextMoment(momentEt.getText().toString(), "", recommendMemberIdList,
                        mLocation, momentTag == null ? 0 : momentTag.getId(), "", "", "0", "0", null);
                call.enqueue(callback);
            }
        }
        AppMethodBeat.o(285999);

    }

    /**
     * Shared result handler: on success it deletes mCompressVideoPath, shows a toast and
     * dismisses. An unsuccessful response or a null body goes to handleResponseError, and a
     * transport failure goes to handleFailure.
     */
    private Callback<Moment> callback = new Callback<Moment>() {
        @Override
        public void onResponse(Call<Moment> call, Response<Moment> response) {
            AppMethodBeat.i(285976);
            if (response.isSuccessful() && response.body() != null) {
                FileUtil.deleteFileWithPath(mCompressVideoPath);
                ToastUtils.show("动态发布成功");
                dismiss();
            } else {
                ApiClient.handleResponseError(mContext, response);
            }
            AppMethodBeat.o(285976);
        }

        @Override
        public void onFailure(Call<Moment> call, Throwable t) {
            AppMethodBeat.i(285975);
            ApiClient.handleFailure(mContext, "请求失败", t);
            AppMethodBeat.o(285975);
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(285991);
        switch (v.getId()) {
            case R.id.img_play_video:
                // Opens the viewer only when a video path is set, passing the path and From=1.
                if (!TextUtils2.isEmptyText(mVideoPath)) {
                    Intent intent = new Intent(mContext, ImageViewerActivity.class);
                    intent.putExtra("video_path", mVideoPath);
                    intent.putExtra("From", 1);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.select_topic_layout:
                showTopicList();
                break;
            case R.id.dialog_cancel_publish:
                dismiss();
                break;
            case R.id.save:
                // Saves the draft before dismissing, while the views still hold the caption and
                // the chosen members.
                saveMomentContent();
                dismiss();
                break;
            case R.id.publish:
                // Whitespace-only captions are rejected and the dialog stays open for editing.
                if (TextUtils2.isEmptyText(momentEt.getText().toString().trim())) {
                    ToastUtils.show("请输入动态内容");
                    break;
                }
                // publishMoment only starts compression. The dialog is dismissed right after, and
                // the compression and upload callbacks still run on this instance.
                publishMoment();
                dismiss();
                break;
        }
        AppMethodBeat.o(285991);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
