/*
 * Builds an editable photo-album timeline with the streaming SDK from a template package and a
 * resource directory. Each builder checks the "photoAlbum" authorisation and takes the shared
 * streaming context. It then creates a 720x1280, 25 fps, 44.1 kHz stereo timeline and lays bg.mp3
 * on an audio track and bg.mp4 on a video track. It decodes the package description text, reads
 * layout settings from info.json, can stack a second bg.mp4 track with a Set Alpha mask, and
 * rewrites placeholder names in the description with the caller's photo paths and computed crop
 * regions. A Storyboard effect on the bg.mp4 clip receives the rewritten description, and the
 * second builder also substitutes caption images.
 */
package com.veltatix.photoalbum;

import android.content.Context;
import android.util.Log;

import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * All members are static, so callers use the builders without an instance; the only state is the
 * shared context field.
 */
public class NvPhotoAlbumHelper {
    private final static String logTag = NvPhotoAlbumHelper.class.getSimpleName();
    /**
     * Shared by both builders and setStreamingContext. It stays null until a caller injects a
     * context or a builder fetches the SDK instance on first use, and after that it is reused by
     * every later build.
     */
    private static NvsStreamingContext streamingContext = null;

    /**
     * Returns null only when the feature is unauthorised, no context is available or the timeline
     * cannot be created. Every later failure is logged and the partly built timeline is returned,
     * so callers cannot assume the storyboard effect is attached. A null or empty photo list
     * leaves the photo placeholders untouched.
     */
    public static NvsTimeline createPhotoAlbumTimeline(Context context, String photoAlbumPackageId/* 包名 */,
                                                       String photoAlbumPackageDescPath,/* 包信息的文件 */
                                                       String photoAlbumResDir,/* 资源文件夹 */
                                                       ArrayList<String> photoAlbumReplaceFilePaths) {
        // The check runs before any context is obtained, so an unauthorised build does no SDK work
        // at all.
        if (!NvsStreamingContext.functionalityAuthorised("photoAlbum")) {
            Log.e(logTag, "Functionality photoAlbum is not authorised!");
            return null;
        }
        // An injected context takes priority, and getInstance is called only while the field is
        // still null; if that also yields null, the next check gives up and returns null.
        if (streamingContext == null) {
            streamingContext = NvsStreamingContext.getInstance(); // 获取streamingContext
        }
        if (streamingContext == null) {
            Log.e(logTag, "createPhotoAlbum: streamingContext is null!");
            return null;
        }
        // 创建 timeline
        NvsVideoResolution videoEditResolution = new NvsVideoResolution();
        // The edit resolution is fixed at 720x1280 with square pixels and does not depend on
        // photosAlbumWidth/Height from info.json, which only feed the crop-ratio math below.
        videoEditResolution.imageWidth = 720; //分辨率宽
        videoEditResolution.imageHeight = 1280; //分辨率高
        videoEditResolution.imagePAR = new NvsRational(1, 1);

        NvsRational videoFps = new NvsRational(25, 1); //帧率

        NvsAudioResolution audioEditResolution = new NvsAudioResolution();
        audioEditResolution.sampleRate = 44100; //采样率
        audioEditResolution.channelCount = 2; //双声道

        NvsTimeline timeline = streamingContext.createTimeline(videoEditResolution, videoFps, audioEditResolution);
        if (timeline == null) {
            Log.e(logTag, "createPhotoAlbum： timeline create failed");
            return null;
        }

        // A missing directory still produces a valid but empty timeline rather than null.
        if (photoAlbumResDir == null || photoAlbumResDir.isEmpty()) { //photoAlbumResDir: 包的文件夹的路径
            Log.e(logTag, "createPhotoAlbum: the resourceDir is not available!");
            return timeline;
        }
        String strResourceDir = photoAlbumResDir;
        // Only one trailing slash is removed: "/sdcard/album/" becomes "/sdcard/album", so the
        // "/bg.mp4" appended below yields no double slash.
        if (strResourceDir.endsWith("/")) {
            strResourceDir = strResourceDir.substring(0, strResourceDir.length() - 1); //确保最后一个字符不是"/"，如果是的话，需要删除掉
        }

        // The three file names are fixed and every template directory is expected to contain them;
        // the paths keep any "assets:" prefix the directory carries.
        String strVideoPath = strResourceDir + "/bg.mp4"; // bg.mp4
        String strAudioPath = strResourceDir + "/bg.mp3"; // bg.mp3
        String strJsonInfoPath = strResourceDir + "/info.json";  //info.json

        // 创建音频轨道
        NvsAudioTrack audioTrack = timeline.appendAudioTrack();
        // A missing audio track is tolerated and the build continues without background audio; the
        // result of appendClip is not checked either.
        if (audioTrack != null) {
            // 在音频轨道的最后添加bg.mp3
            audioTrack.appendClip(strAudioPath);
        }
        // 创建视频轨道
        NvsVideoTrack videoTrack = timeline.appendVideoTrack();
        if (videoTrack == null) {
            Log.e(logTag, "createPhotoAlbum: failed to appendVideoTrack");
            return timeline;
        }
        //创建视频片段
        NvsVideoClip videoClip = videoTrack.appendClip(strVideoPath); //bg.mp4
        // Both the storyboard effect and the optional mask depend on this clip, so without it only
        // the bare tracks are returned.
        if (videoClip == null) {
            Log.e(logTag, "createPhotoAlbum: failed to appendClip");
            return timeline;
        }
        NvsAssetPackageManager assetPackageManager = streamingContext.getAssetPackageManager();
        if (assetPackageManager == null) {
            Log.e(logTag, "createPhotoAlbum: assetPackageManager is null!");
            return timeline;
        }

        // 解码包信息文件，得到描述xml
        String xmlContent = assetPackageManager.decodeFile(photoAlbumPackageId, photoAlbumPackageDescPath, false);
        // The decoded description is the template text whose placeholder names are rewritten
        // below; without it there is nothing to configure, so the timeline keeps only the
        // background media.
        if (xmlContent == null || xmlContent.isEmpty()) {
            Log.e(logTag, "createPhotoAlbum: decode xmlContent is null!");
            return timeline;
        }
        //读取info.json配置文件
        String jsonContent = null;
        // Example: the directory "assets:/album" gives "assets:/album/info.json", and substring(8)
        // hands "album/info.json" to the asset loader. Any other path is read from the file
        // system.
        if (strJsonInfoPath.startsWith("assets:")) {
            // 跳过 "assets:/" 前缀
            jsonContent = NvUtil.loadFromAssetsFile(context, strJsonInfoPath.substring(8));
        } else {
            jsonContent = NvUtil.loadFromSDFile(strJsonInfoPath);
        }
        // These defaults hold when info.json is missing, unparsable or lacks a key: no photo
        // slots, a 720x1280 album frame, no mask track and the 2D storyboard.
        int iReplaceMax = 0; // 有多少替换图片
        int iPhotosAlbumWidth = 720;
        int iPhotosAlbumHeight = 1280;
        String strTrackType = null;
        String strMaskFileName = "";
        String strStoryboardType = "2D"; //2d还是3d,默认是2d
        int iMaskType = 0;
        if (jsonContent != null) {
            try {
                // Keys are read in a fixed order inside one try block. A malformed document, or a
                // value that Integer.valueOf cannot parse, stops parsing at that key, so it and
                // every later key keep their defaults while the earlier ones stay set.
                JSONObject json = new JSONObject(jsonContent);
                if (json.has("photosAlbumWidth")) {
                    String strWidth = json.getString("photosAlbumWidth");
                    // Empty strings are skipped, so they keep the default instead of raising
                    // NumberFormatException.
                    if (strWidth != null && !strWidth.isEmpty()) {
                        iPhotosAlbumWidth = Integer.valueOf(strWidth);
                        Log.e(logTag, "createPhotoAlbum: iPhotosAlbumWidth: " + iPhotosAlbumWidth);
                    }
                }
                if (json.has("photosAlbumHeight")) {
                    String strHeight = json.getString("photosAlbumHeight");
                    if (strHeight != null && !strHeight.isEmpty()) {
                        iPhotosAlbumHeight = Integer.valueOf(strHeight);
                        Log.e(logTag, "createPhotoAlbum: iPhotosAlbumHeight: " + iPhotosAlbumHeight);
                    }
                }
                if (json.has("photosAlbumReplaceMax")) {
                    String strReplaceMax = json.getString("photosAlbumReplaceMax");
                    if (strReplaceMax != null && !strReplaceMax.isEmpty()) {
                        // This is the number of placeholder slots to fill, and it does not depend
                        // on how many paths the caller passes.
                        iReplaceMax = Integer.valueOf(strReplaceMax);
                        Log.e(logTag, "createPhotoAlbum: iReplaceMaxNum: " + iReplaceMax);
                    }
                }
                if (json.has("trackType")) {
                    // Only the exact value "mask" turns on the extra mask track further down.
                    strTrackType = json.getString("trackType");
                }
                if (json.has("maskFileName")) {
                    strMaskFileName = json.getString("maskFileName");
                }
                if (json.has("storyboardType")) {
                    strStoryboardType = json.getString("storyboardType");//2D还是3D
                    // An empty value falls back to 2D. Any value other than exactly "2D",
                    // including "2d", later selects the 3D storyboard.
                    if (strStoryboardType == null || strStoryboardType.isEmpty()) {
                        strStoryboardType = "2D";
                    }
                }
                if (json.has("maskType")) {
                    String strMaskType = json.getString("maskType");
                    if (strMaskType != null && !strMaskType.isEmpty()) {
                        iMaskType = Integer.valueOf(strMaskType);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 添加带透明遮罩的视频轨道
        if (strTrackType != null && strTrackType.equals("mask")) {
            // The mask track is a second video track that plays the same bg.mp4 as the main one.
            NvsVideoTrack maskTrack = timeline.appendVideoTrack();
            if (maskTrack == null) {
                Log.e(logTag, "createPhotoAlbum: failed to maskTrack");
                return timeline;
            }
            NvsVideoClip maskClip = maskTrack.appendClip(strVideoPath);
            if (maskClip == null) {
                Log.e(logTag, "createPhotoAlbum: failed to append maskClip");
                return timeline;
            }
            // Any failure in the mask setup returns early, so in that case the storyboard effect
            // is never attached.
            NvsFx alphaFxs = maskClip.appendBuiltinFx("Set Alpha");
            if (alphaFxs == null) {
                Log.e(logTag, "createPhotoAlbum: failed to append Alpha Fx");
                return timeline;
            }
            // With no maskFileName key the name is empty, and the path is just the directory plus
            // "/".
            String strMaskFile = strResourceDir + "/" + strMaskFileName;
            alphaFxs.setStringVal("Alpha File", strMaskFile);
        }

        //替换photos
        if (photoAlbumReplaceFilePaths != null && photoAlbumReplaceFilePaths.size() > 0) {
            // iIndex counts filled slots, and after the increment below it doubles as the 1-based
            // placeholder number.
            int iIndex = 0;//实际replace个数
            while (iIndex < iReplaceMax) {
                // Paths are reused round-robin when there are fewer of them than slots. With two
                // paths and photosAlbumReplaceMax 5, slots 1 to 5 get paths 0, 1, 0, 1, 0. Paths
                // beyond the slot count are ignored.
                String strReplacePath = photoAlbumReplaceFilePaths.get(iIndex % photoAlbumReplaceFilePaths.size());
                iIndex++;
                String strReplaceStr = "photo_replace" + String.valueOf(iIndex) + ".png";
                // String.replace substitutes every occurrence, so each "photo_replace3.png" in the
                // description becomes the third chosen path.
                xmlContent = xmlContent.replace(strReplaceStr, strReplacePath);
                // The path is always substituted, but crop keys are replaced only for files the
                // SDK reports as still images with a video stream. Videos and unreadable files
                // leave their "_startROI" and "_endROI" placeholders in place.
                NvsAVFileInfo videoFileInfo = streamingContext.getAVFileInfo(strReplacePath);
                if (videoFileInfo != null && videoFileInfo.getVideoStreamCount() > 0) {
                    if (videoFileInfo.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_IMAGE) {
                        float fWidth = videoFileInfo.getVideoStreamDimension(0).width;
                        float fHight = videoFileInfo.getVideoStreamDimension(0).height;
                        int iRotate = videoFileInfo.getVideoStreamRotation(0);
                        // Rotation values 1 and 3 swap width and height, so the ratio math works
                        // on the rotated frame.
                        if (iRotate == 1 | iRotate == 3) { //或者
                            fHight = videoFileInfo.getVideoStreamDimension(0).width;
                            fWidth = videoFileInfo.getVideoStreamDimension(0).height;
                        }
                        float fRLeft = -fWidth;
                        float fRTop = fHight;
                        //这个原理是根据bg.mp4的高宽与图片的对比，获取真实的图片的高宽，然后拿相对图片的高宽转换为相对bg.mp4的高宽的比例值
                        float fRPhotosHight = (fHight * iPhotosAlbumWidth) / (float) iPhotosAlbumHeight;
                        // Compares the image with the album aspect ratio. fRPhotosHight is the
                        // image height scaled by album width over height. If it exceeds the image
                        // width, the image is relatively tall, so the full width is kept and the
                        // height is cut to the album ratio. Otherwise the full height is kept and
                        // the width is cut.
                        if (fRPhotosHight > fWidth) {
                            fRTop = (fWidth * iPhotosAlbumHeight) / (float) iPhotosAlbumWidth;
                            fRLeft = -fWidth;
                        } else {
                            fRLeft = -fRPhotosHight;
                        }
                        // Normalises to half-extents relative to the image, so the kept axis
                        // becomes 1. For a 1000x1000 image in a 720x1280 album, 1000*720/1280 =
                        // 562.5 is not above 1000, so left = -562.5/1000 = -0.5625 and top = 1.0.
                        // A 1000x4000 image gives 2250 > 1000, so top = (1000*1280/720)/4000 ≈
                        // 0.444 and left = -1.0.
                        fRLeft = fRLeft / fWidth;
                        fRTop = fRTop / fHight;
                        // The four values are left, negated left, negated top and top, symmetric
                        // about the centre. The square example yields "-0.5625,0.5625,-1.0,1.0".
                        String strROIStr = String.valueOf(fRLeft) + "," + String.valueOf(-fRLeft) + "," + String.valueOf(-fRTop) + "," + String.valueOf(fRTop);
                        String strStartROIKey = "photo_replace" + String.valueOf(iIndex) + "_startROI";
                        String strEndROIKey = "photo_replace" + String.valueOf(iIndex) + "_endROI";
                        // The start and end keys receive the identical region string.
                        xmlContent = xmlContent.replace(strStartROIKey, strROIStr);
                        xmlContent = xmlContent.replace(strEndROIKey, strROIStr);
                    }
                }
            }
        }
        if (videoClip == null) {
            Log.e(logTag, "createPhotoAlbum: failed to appendClip");
            return timeline;
        }


        NvsFx builtinVideoFx = null;
        // The comparison is case-sensitive, so only "2D" chooses the plain Storyboard effect.
        if (strStoryboardType.equals("2D")) {  //获取storyBoard fx
            builtinVideoFx = videoClip.appendBuiltinFx("Storyboard");
        } else {
            builtinVideoFx = videoClip.appendBuiltinFx("Storyboard 3D");
        }
        if (builtinVideoFx == null) {
            Log.e(logTag, "createPhotoAlbum: videoClip appendBuiltinFx failed!");
            return timeline;
        }

        // Receives the trimmed directory, the same base used for bg.mp4 and the mask file.
        builtinVideoFx.setStringVal("Resource Dir", strResourceDir);//设置strResourceDirs 给builtinVideoFx
        builtinVideoFx.setStringVal("Description String", xmlContent); //设置xmlContent给builtinVideoFx
        // In this overload Is Caption is set on every build that reaches this point, whether or
        // not the description has caption placeholders.
        builtinVideoFx.setBooleanVal("Is Caption", true);
        return timeline;
    }

    /**
     * Runs the same pipeline as the overload above plus caption substitution.
     * "caption_replace<n>.png" placeholders are filled from photoAlbumCaptionFilePaths, and Is
     * Caption is set only when that list is non-empty. A null or empty caption list behaves like
     * the first builder except that Is Caption is left unset.
     */
    public static NvsTimeline createPhotoAlbumTimeline(Context context, String photoAlbumPackageId, String photoAlbumPackageDescPath,
                                                       String photoAlbumResDir, ArrayList<String> photoAlbumReplaceFilePaths,
                                                       ArrayList<String> photoAlbumCaptionFilePaths) {
        if (!NvsStreamingContext.functionalityAuthorised("photoAlbum")) {
            Log.e(logTag, "Functionality photoAlbum is not authorised!");
            return null;
        }

        // Shares the lazily filled static field with the other overload, so whichever builder runs
        // first fetches the instance for both.
        if (streamingContext == null) {
            streamingContext = NvsStreamingContext.getInstance();
        }
        if (streamingContext == null) {
            Log.e(logTag, "createPhotoAlbum: streamingContext is null!");
            return null;
        }

        // 创建 timeline
        NvsVideoResolution videoEditResolution = new NvsVideoResolution();
        videoEditResolution.imageWidth = 720; //分辨率宽
        videoEditResolution.imageHeight = 1280; //分辨率高
        videoEditResolution.imagePAR = new NvsRational(1, 1);

        NvsRational videoFps = new NvsRational(25, 1); //帧率

        NvsAudioResolution audioEditResolution = new NvsAudioResolution();
        audioEditResolution.sampleRate = 44100; //采样率
        audioEditResolution.channelCount = 2; //双声道

        NvsTimeline timeline = streamingContext.createTimeline(videoEditResolution, videoFps, audioEditResolution);
        if (timeline == null) {
            Log.e(logTag, "createPhotoAlbum： timeline create failed");
            return null;
        }

        // As in the first builder, a missing directory returns the empty timeline rather than
        // null.
        if (photoAlbumResDir == null || photoAlbumResDir.isEmpty()) { //photoAlbumResDir: 包的文件夹的路径
            Log.e(logTag, "createPhotoAlbum: the resourceDir is not available!");
            return timeline;
        }
        String strResourceDir = photoAlbumResDir;
        if (strResourceDir.endsWith("/")) {
            // Removes a single trailing slash, as in the first builder.
            strResourceDir = strResourceDir.substring(0, strResourceDir.length()-1); //确保最后一个字符不是"/"，如果是的话，需要删除掉
        }

        String strVideoPath = strResourceDir + "/bg.mp4"; // bg.mp4
        String strAudioPath = strResourceDir + "/bg.mp3"; // bg.mp3
        String strJsonInfoPath = strResourceDir + "/info.json";  //info.json

        // 创建音频轨道
        NvsAudioTrack audioTrack = timeline.appendAudioTrack();
        if (audioTrack != null) {
            // 在音频轨道的最后添加bg.mp3
            audioTrack.appendClip(strAudioPath);
        }

        // 创建视频轨道
        NvsVideoTrack videoTrack = timeline.appendVideoTrack();
        if (videoTrack == null) {
            Log.e(logTag, "createPhotoAlbum: failed to appendVideoTrack");
            return timeline;
        }

        //创建视频片段
        NvsVideoClip videoClip = videoTrack.appendClip(strVideoPath); //bg.mp4
        if (videoClip == null) {
            Log.e(logTag, "createPhotoAlbum: failed to appendClip");
            return timeline;
        }

        NvsAssetPackageManager assetPackageManager = streamingContext.getAssetPackageManager();
        if (assetPackageManager == null) {
            Log.e(logTag, "createPhotoAlbum: assetPackageManager is null!");
            return timeline;
        }

        String xmlContent = assetPackageManager.decodeFile(photoAlbumPackageId, photoAlbumPackageDescPath, false);
        if (xmlContent == null || xmlContent.isEmpty()) {
            Log.e(logTag, "createPhotoAlbum: decode xmlContent is null!");
            return timeline;
        }

        //读取info.json配置文件
        String jsonContent = null;
        if (strJsonInfoPath.startsWith("assets:")) {
            // 跳过 "assets:/" 前缀
            jsonContent = NvUtil.loadFromAssetsFile(context, strJsonInfoPath.substring(8));
        } else {
            jsonContent = NvUtil.loadFromSDFile(strJsonInfoPath);
        }

        int iReplaceMax = 0; // 有多少替换图片
        // Defaults to one caption slot, so a non-empty caption list with no captionReplaceMax key
        // still fills caption_replace1.png.
        int iCaptionMax = 1;
        int iPhotosAlbumWidth = 720;
        int iPhotosAlbumHeight = 1280;
        String strTrackType = null;
        String strMaskFileName = "";
        String strStoryboardType = "2D"; //2d还是3d,默认是2d
        int iMaskType = 0;
        if (jsonContent != null) {
            try {
                JSONObject json = new JSONObject(jsonContent);
                if (json.has("photosAlbumWidth")) {
                    String strWidth = json.getString("photosAlbumWidth");
                    if (strWidth != null && !strWidth.isEmpty()) {
                        iPhotosAlbumWidth = Integer.valueOf(strWidth);
                        Log.e(logTag, "createPhotoAlbum: iPhotosAlbumWidth: " + iPhotosAlbumWidth);
                    }
                }
                if (json.has("photosAlbumHeight")) {
                    String strHeight = json.getString("photosAlbumHeight");
                    if (strHeight != null && !strHeight.isEmpty()) {
                        iPhotosAlbumHeight = Integer.valueOf(strHeight);
                        Log.e(logTag, "createPhotoAlbum: iPhotosAlbumHeight: " + iPhotosAlbumHeight);
                    }
                }
                if (json.has("photosAlbumReplaceMax")) {
                    String strReplaceMax = json.getString("photosAlbumReplaceMax");
                    if (strReplaceMax != null && !strReplaceMax.isEmpty()) {
                        iReplaceMax = Integer.valueOf(strReplaceMax);
                        Log.e(logTag, "createPhotoAlbum: iReplaceMaxNum: " + iReplaceMax);
                    }
                }
                // Parsed after photosAlbumReplaceMax and before trackType, so an unparsable value
                // here also leaves trackType, maskFileName, storyboardType and maskType at their
                // defaults.
                if (json.has("captionReplaceMax")) {
                    String strReplaceMax = json.getString("captionReplaceMax"); // default: 1
                    if (strReplaceMax != null && !strReplaceMax.isEmpty()) {
                        iCaptionMax = Integer.valueOf(strReplaceMax);
                        Log.e(logTag, "createPhotoAlbum: iCaptionReplaceMax: " + iCaptionMax);
                    }
                }
                if (json.has("trackType")) {
                    strTrackType = json.getString("trackType");
                }
                if (json.has("maskFileName")) {
                    strMaskFileName = json.getString("maskFileName");
                }
                if (json.has("storyboardType")) {
                    strStoryboardType = json.getString("storyboardType");//2D还是3D
                    if (strStoryboardType == null || strStoryboardType.isEmpty()) {
                        strStoryboardType = "2D";
                    }
                }
                if (json.has("maskType")) {
                    String strMaskType = json.getString("maskType");
                    if (strMaskType != null && !strMaskType.isEmpty()) {
                        iMaskType = Integer.valueOf(strMaskType);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 添加透明的视频轨道
        if (strTrackType != null && strTrackType.equals("mask")) {
            NvsVideoTrack maskTrack = timeline.appendVideoTrack();
            if (maskTrack == null) {
                Log.e(logTag, "createPhotoAlbum: failed to maskTrack");
                return timeline;
            }

            NvsVideoClip maskClip = maskTrack.appendClip(strVideoPath);
            if (maskClip == null) {
                Log.e(logTag, "createPhotoAlbum: failed to append maskClip");
                return timeline;
            }

            NvsFx alphaFxs = maskClip.appendBuiltinFx("Set Alpha");
            if (alphaFxs == null) {
                Log.e(logTag, "createPhotoAlbum: failed to append Alpha Fx");
                return timeline;
            }

            String strMaskFile = strResourceDir + "/" + strMaskFileName;
            alphaFxs.setStringVal("Alpha File", strMaskFile);
        }

        //替换photos
        if (photoAlbumReplaceFilePaths != null && photoAlbumReplaceFilePaths.size() > 0) {
            int iIndex = 0;//实际replace个数
            // Slots are filled round-robin from the photo list, up to photosAlbumReplaceMax.
            while (iIndex < iReplaceMax) {
                // PhotoAlbum 视图模板中为 photo_replace1, photo_replace2, ...
                String strReplacePath = photoAlbumReplaceFilePaths.get(iIndex % photoAlbumReplaceFilePaths.size());
                iIndex++;
                String strReplaceStr = "photo_replace" + String.valueOf(iIndex) + ".png";
                xmlContent = xmlContent.replace(strReplaceStr, strReplacePath);

                NvsAVFileInfo videoFileInfo = streamingContext.getAVFileInfo(strReplacePath);
                if (videoFileInfo != null && videoFileInfo.getVideoStreamCount() > 0) {
                    if (videoFileInfo.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_IMAGE) {
                        float fWidth = videoFileInfo.getVideoStreamDimension(0).width;
                        float fHight = videoFileInfo.getVideoStreamDimension(0).height;
                        int iRotate = videoFileInfo.getVideoStreamRotation(0);

                        if (iRotate == 1 | iRotate == 3) {
                            fHight = videoFileInfo.getVideoStreamDimension(0).width;
                            fWidth = videoFileInfo.getVideoStreamDimension(0).height;
                        }
                        // 根据bg.mp4与图片的宽高比，计算图片的ROI比例值
                        float fRLeft = -fWidth;
                        float fRTop = fHight;
                        // Same crop math as the first builder. A 1080x1920 photo in a 720x1280
                        // album gives 1920*720/1280 = 1080, which is not above 1080, so left =
                        // -1.0 and top = 1.0, covering the whole image.
                        float fRPhotosHight = (fHight * iPhotosAlbumWidth) / (float) iPhotosAlbumHeight;
                        if (fRPhotosHight > fWidth) {
                            fRTop = (fWidth * iPhotosAlbumHeight) / (float) iPhotosAlbumWidth;
                            fRLeft = -fWidth;
                        } else {
                            fRLeft = -fRPhotosHight;
                        }
                        fRLeft = fRLeft / fWidth;
                        fRTop = fRTop / fHight;
                        String strROIStr = String.valueOf(fRLeft) + "," + String.valueOf(-fRLeft) + "," + String.valueOf(-fRTop) + "," + String.valueOf(fRTop);

                        String strStartROIKey = "photo_replace" + String.valueOf(iIndex) + "_startROI";
                        String strEndROIKey = "photo_replace" + String.valueOf(iIndex) + "_endROI";
                        xmlContent = xmlContent.replace(strStartROIKey, strROIStr);
                        xmlContent = xmlContent.replace(strEndROIKey, strROIStr);
                    }
                }
            }
        }

        // Caption slots are filled round-robin like photos: one caption path with
        // captionReplaceMax 3 puts that path into caption_replace1 to 3. No crop keys are computed
        // for captions.
        if (photoAlbumCaptionFilePaths != null && photoAlbumCaptionFilePaths.size() > 0) {
            int iIndex = 0;
            while (iIndex < iCaptionMax) {
                // PhotoAlbum 视图模板中为 caption_replace1, caption_replace2, ...
                String strReplacePath = photoAlbumCaptionFilePaths.get(iIndex % photoAlbumCaptionFilePaths.size());
                iIndex++;
                String strReplaceStr = "caption_replace" + String.valueOf(iIndex) + ".png";
                // Runs after the photo pass, on the already rewritten description, and replaces
                // every occurrence of the placeholder.
                xmlContent = xmlContent.replace(strReplaceStr, strReplacePath);
            }
        }

        if (videoClip == null) {
            Log.e(logTag, "createPhotoAlbum: failed to appendClip");
            return timeline;
        }

        NvsFx builtinVideoFx = null;
        // Only the exact "2D" selects the plain Storyboard effect; any other value uses the 3D
        // variant.
        if (strStoryboardType.equals("2D")) {  //获取storyBoard fx
            builtinVideoFx = videoClip.appendBuiltinFx("Storyboard");
        } else {
            builtinVideoFx = videoClip.appendBuiltinFx("Storyboard 3D");
        }
        if (builtinVideoFx == null) {
            Log.e(logTag, "createPhotoAlbum: videoClip appendBuiltinFx failed!");
            return timeline;
        }

        builtinVideoFx.setStringVal("Resource Dir", strResourceDir);//设置strResourceDirs 给builtinVideoFx
        builtinVideoFx.setStringVal("Description String", xmlContent); //设置xmlContent给builtinVideoFx
        // Without caption paths, Is Caption is left at whatever value the effect starts with.
        if (photoAlbumCaptionFilePaths != null && photoAlbumCaptionFilePaths.size() > 0) {
            builtinVideoFx.setBooleanVal("Is Caption", true);
        }
        return timeline;
    }

    /**
     * Replaces the shared context for every later build from either overload. Passing null makes
     * the next build fetch the SDK instance again.
     */
    public static void setStreamingContext(NvsStreamingContext stream) {
        streamingContext = stream;
    }
}
