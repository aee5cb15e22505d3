/*
 * Constants shared across the texture render code, in two styles: int codes (states, option ids,
 * effect types, layout, rotation, VR and HDR modes, error codes) and String keys that name entries
 * looked up by their exact text. The int groups don't overlap within a group but reuse small
 * numbers across groups, so a value means nothing without knowing which group it came from.
 * PLUGIN_TYPE_TEXTURE_RENDER_LENS at the end is 1, which passes the non-negative type check in
 * TextureRenderHelper.getClzUsingPluginLoader.
 */
package com.ss.texturerender;

public class TextureRenderKeys {
    /**
     * Integer.MIN_VALUE is the lowest int, so no real option value in the ranges below can equal
     * it.
     */
    public static final int INT_EMPTY_VALUE = Integer.MIN_VALUE;  //INT_MIN
    /**
     * These match the sizes of Java float and short, so a buffer of 8 floats needs 8 * 4 = 32
     * bytes and 6 shorts need 6 * 2 = 12.
     */
    public static final int FLOAT_SIZE_BYTES = 4;
    public static final int SHORT_SIZE_BYTES = 2;

    /**
     * Zero means success and -1 failure, so callers compare against TR_OK rather than testing for
     * a positive result.
     */
    public static final int TR_OK = 0;
    public static final int TR_FAIL = -1;

    //TextureRenderEngine State
    public static final int TEXTURE_STATE_PLAYING = 1;
    /**
     * With PLAYING just above, the states run 1 to 4, so a zero-initialised int state field
     * matches none of them.
     */
    public static final int TEXTURE_STATE_PAUSING = 2;
    public static final int TEXTURE_STATE_STOP = 3;
    public static final int TEXTURE_STATE_BUFFERING = 4;

    public static final int TEXTURE_SIZE_PER_SURFACETEXTURE = 2;

    //TextureRenderEngine option
    public static final int TEXTURE_OPTION_UPDATE_VIDEO_STATUS = 1;
    /**
     * Together with UPDATE_VIDEO_STATUS above, the general options run from 1 to 35 with no gaps.
     * A new option needs an unused id, because options are identified by number alone.
     */
    public static final int TEXTURE_OPTION_MAIN_SURFACE = 2;
    public static final int TEXTURE_OPTION_SET_OVERLAY_SYNC = 3;
    public static final int TEXTURE_OPTION_SET_OVERLAY_RATIO = 4;
    public static final int TEXTURE_OPTION_TEXTURE_TYPE = 5;
    public static final int TEXTURE_OPTION_USING_SR = 6;
    public static final int TEXTURE_OPTION_RENDER_HDR = 7;
    public static final int TEXTURE_OPTION_HDR_TYPE = 8;
    public static final int TEXTURE_OPTION_SYNC_UPDATE_SURFACE = 9;
    public static final int TEXTURE_OPTION_OPEN_SR = 10;
    public static final int TEXTURE_OPTION_SHARPEN_AMOUNT = 11;
    public static final int TEXTURE_OPTION_SHARPEN_OVER_RATIO = 12;
    public static final int TEXTURE_OPTION_SHARPEN_EDGE_WEIGHT_GAMMA = 13;
    public static final int TEXTURE_OPTION_SHARPEN_DIFF_IMG_SMOOTH_ENABLE = 14;
    public static final int TEXTURE_OPTION_USING_SHARPEN = 15;
    public static final int TEXTURE_OPTION_SHARPEN_MODE = 16;
    public static final int TEXTURE_OPTION_SHARPEN_SCENE_MODE = 17;
    public static final int TEXTURE_OPTION_OPEN_SHARPEN = 18;
    public static final int TEXTURE_OPTION_INT_USE_EFFECT = 19;
    public static final int TEXTURE_OPTION_FLOAT_STRENGTH = 20;
    public static final int TEXTURE_OPTION_INIT_EFFECT = 21;
    public static final int TEXTURE_OPTION_UPDATE_IMAGE = 22;
    public static final int TEXTURE_OPTION_INT_OPEN_EFFECT = 23;
    public static final int TEXTURE_OPTION_STRING_VERSION = 24;
    public static final int TEXTURE_OPTION_INT_FORCE_DRAW = 25;
    public static final int TEXTURE_OPTION_INT_LAYOUT_MODE = 26;
    public static final int TEXTURE_OPTION_FLOAT_ASPECT_RATIO = 27;
    public static final int TEXTURE_OPTION_INT_CROP_PARAM = 28;
    public static final int TEXTURE_OPTION_INT_ROTATION_TYPE = 29;
    public static final int TEXTURE_OPTION_INT_MIRROR_HORIZONTAL = 30;
    public static final int TEXTURE_OPTION_INT_MIRROR_VERTICAL = 31;
    public static final int TEXTURE_OPTION_RELEASE_EFFECT = 32;
    public static final int TEXTURE_OPTION_START_RENDER_CHECK = 33;
    public static final int TEXTURE_OPTION_ENABLE_RENDER_CHECK = 34;
    public static final int TEXTURE_OPTION_SET_EXTRA_RENDER_CROP_PARAM = 35;
    //pano option
    public static final int TEXTURE_OPTION_INT_PANORAMA_MODE = 101;
    /**
     * The panorama options start at 101 with PANORAMA_MODE just above, leaving room after the
     * general 1 to 35 range. Between them they use every value from 101 to 129 exactly once.
     */
    public static final int TEXTURE_OPTION_INT_VIDEO_STYLE = 102;
    public static final int TEXTURE_OPTION_FLOAT_PERSPECTIVE_VIEW = 103;
    public static final int TEXTURE_OPTION_FLOAT_EYE_DISTANCE = 104;
    public static final int TEXTURE_OPTION_INT_PANORAMA_DIRECT_MODE = 105;
    public static final int TEXTURE_OPTION_INT_IS_BACKGROUND = 106;
    public static final int TEXTURE_OPTION_INT_VSYNC_UPDATE = 107;
    public static final int TEXTURE_OPTION_INT_YAW = 108;
    public static final int TEXTURE_OPTION_INT_PITCH = 109;
    public static final int TEXTURE_OPTION_INT_SYNC_UPDATE_VSYNC = 110;
    public static final int TEXTURE_OPTION_FLOAT_ZOFFSET = 111;
    public static final int TEXTURE_OPTION_FLOAT_QUATERNION_X = 112;
    public static final int TEXTURE_OPTION_FLOAT_QUATERNION_Y = 113;
    public static final int TEXTURE_OPTION_FLOAT_QUATERNION_Z = 114;
    public static final int TEXTURE_OPTION_FLOAT_QUATERNION_W = 115;
    public static final int TEXTURE_OPTION_INT_FORBID_REUSE_VIDEOSURFACETEXTURE = 116;
    public static final int TEXTURE_OPTION_INT_FORBID_REUSE_TEXTURE = 117;
    public static final int TEXTURE_OPTION_VR_BACKGROUND_TEXTURE = 118;
    public static final int TEXTURE_OPTION_STRING_BUILD_VERSION = 119;
    /**
     * These three are declared in descending order (128, 127, 126) ahead of 120 to 125, so reading
     * them in source order does not give numeric order; check the whole block before choosing a
     * new id.
     */
    public static final int TEXTURE_OPTION_INT_TOUCH_DIRECTOR_RESET = 128;
    public static final int TEXTURE_OPTION_STRING_ERROR_MSG = 127;
    public static final int TEXTURE_OPTION_INT_ERROR_CODE = 126;
    public static final int TEXTURE_OPTION_FLOAT_FPS = 120;
    public static final int TEXTURE_OPTION_INT_FRAMECOUNT = 121;
    public static final int TEXTURE_OPTION_FLOAT_ACCUMULATED_PLAYING_TIME = 122;
    public static final int TEXTURE_OPTION_FLOAT_LAST_FRAME_TIME = 123;
    public static final int TEXTURE_OPTION_FLOAT_PER_EFFECT_AVERAGE_TIME = 124;
    public static final int TEXTURE_OPTION_FLOAT_EFFECT_CHAIN_AVERAGE_TIME = 125;
    public static final int TEXTURE_OPTION_INT_SENSOR_DIRECTOR_ENABLED = 129;

    /**
     * Effect types run from 0 to 13 with no gaps, and ALL takes the highest value.
     */
    public static final int TYPE_EFFECT_NONE = 0;
    public static final int TYPE_EFFECT_SHARPEN = 1;
    public static final int TYPE_EFFECT_LOOK_UP_TABLE_FILTER = 2;
    public static final int TYPE_EFFECT_OES_TO_2D_FILTER = 3;
    public static final int TYPE_EFFECT_HDR_TO_SDR_FILTER = 4;
    public static final int TYPE_EFFECT_SUPPER_RESOLUTION = 5;
    public static final int TYPE_EFFECT_EMPTY = 6;
    public static final int TYPE_EFFECT_DEFAULT = 7;
    public static final int TYPE_EFFECT_VR = 8;
    public static final int TYPE_EFFECT_MATTING = 9;
    public static final int TYPE_EFFECT_GAUSSIAN_BLUR = 10;
    public static final int TYPE_EFFECT_CROP = 11;
    public static final int TYPE_EFFECT_VR_180_TO_360 = 12;
    public static final int TYPE_EFFECT_ALL = 13;

    /**
     * Layout modes are 0 to 2, so ASPECT_FIT is the value an unset int field holds.
     */
    public static final int TEXTURE_LAYOUT_ASPECT_FIT = 0;
    public static final int TEXTURE_LAYOUT_TO_FILL = 1;
    public static final int TEXTURE_LAYOUT_ASPECT_FILL = 2;

    /**
     * Each value equals the angle in its name, in degrees, so 90 is 90 rather than an index such
     * as 1.
     */
    public static final int TEXTURE_OPTION_ROTATION_0 = 0;
    public static final int TEXTURE_OPTION_ROTATION_90 = 90;
    public static final int TEXTURE_OPTION_ROTATION_180 = 180;
    public static final int TEXTURE_OPTION_ROTATION_270 = 270;

    public static final int PANORAMA_DIRECT_MODE_SENSOR = 1;
    public static final int PANORAMA_DIRECT_MODE_TOUCH = 2;
    /**
     * Numerically 3 equals SENSOR | TOUCH (1 | 2). Nothing in this class tests these values
     * bitwise.
     */
    public static final int PANORAMA_DIRECT_MODE_BOTH_SENSOR_TOUCH = 3;


    /**
     * VR modes run 0 to 4, so NORMAL is 0.
     */
    public static final int VR_MODE_NORMAL       = 0;
    public static final int VR_MODE_ERP          = 1;
    public static final int VR_MODE_CUBE_MAP_EAC = 2;
    public static final int VR_MODE_CUBE_MAP_OFFSET = 3;
    public static final int VR_MODE_CUBE_MAP = 4;

    /**
     * HDR types are 0 to 2, and NONE is 0. The matching option id is TEXTURE_OPTION_HDR_TYPE and
     * the string key is KEY_IS_HDR_TYPE.
     */
    public static final int HDR_TYPE_NONE = 0;
    public static final int HDR_TYPE_PQ   = 1;
    public static final int HDR_TYPE_HLG  = 2;

    /**
     * 裁切参数
     */
    public static final String KEY_IS_X = "x";
    /**
     * The crop keys are short lower-case words, so any map read with them must use exactly "x",
     * "y", "width" and "height".
     */
    public static final String KEY_IS_Y = "y";
    public static final String KEY_IS_WIDTH = "width";
    public static final String KEY_IS_HEIGHT = "height";
    public static final String KEY_IS_EXPAND_COEF = "expand_coef";

    /**
     * BMF SR PARAMS
     */
    public static final String KEY_BMF_SCALE_TYPE = "scale_type";
    /**
     * Some keys in this group use snake_case text ("pool_size") and others use camelCase
     * ("moduleName"). Lookups are by exact, case-sensitive string, so the constant should be used
     * instead of retyping the text.
     */
    public static final String KEY_BMFSR_POOLSIZE = "pool_size";
    public static final String KEY_MODULE_NAME = "moduleName";
    public static final String KEY_KERNEL_BIN_PATH = "kernelBinPath";
    public static final String KEY_BMF_PROGRAM_CACHE_DIR = "programCacheDir";

    /**
     * The effect keys below use snake_case except the SR and model-name keys, which are camelCase
     * strings.
     */
    public static final String KEY_IS_ACTION = "action";
    public static final String KEY_IS_EFFECT_TYPE = "effect_type";
    public static final String KEY_IS_INT_VALUE = "int_value";
    /** if flag is {@link #KEY_IS_INT_VALUE} */
    public static final String KEY_IS_INDEX = "index";
    public static final String KEY_IS_STRENGTH_FLOAT = "strength";
    public static final String KEY_IS_STRENGTH_MULTI_FLOAT = "strength_multi";
    public static final String KEY_IS_FLOAT_VALUE = "float_value";
    public static final String KEY_IS_CALLBACK = "callback";
    public static final String KEY_IS_ORIGIN_VIDEO = "origin_video";
    /** 请参考 {@link android.graphics.Bitmap} */
    public static final String KEY_IS_LUT_BITMAP = "lut_bitmap";
    /** 多张lut合在一张图上 */
    public static final String KEY_IS_LUT_BITMAP_MULTI = "lut_bitmap_multi";
    /**
     * Each key's string value is what identifies the entry. Two keys with equal strings would
     * address the same entry, so new keys need distinct text.
     */
    public static final String KEY_IS_REUSE_BUFFER = "reuse_buffer";
    public static final String KEY_IS_ENABLE_BMF = "enable_bmf";
    public static final String KEY_IS_DIRECT_MODE = "direct_mode";
    public static final String KEY_IS_ALPHA = "alpha";
    public static final String KEY_DSP_MODLE_NAME = "dspModleName";
    public static final String KEY_OCL_MODLE_NAME = "oclModleName";
    public static final String KEY_SR_ALG_TYPE = "srAlgType";
    public static final String KEY_SR_ALG_MAX_SIZE_WIDTH = "srMaxSizeWidth";
    public static final String KEY_SR_ALG_MAX_SIZE_HEIGHT = "srMaxSizeHeight";
    public static final String KEY_IS_POWER_LEVEL = "power_level";
    public static final String KEY_SR_BMF_BACKEND = "sr_backend";
    public static final String KEY_SR_IS_MALI_SYNC = "srIsMaliSync";
    public static final String KEY_IS_EFFECT_ORDER = "effect_order";
    public static final String KEY_IS_HDR_TYPE = "hdr_type";
    public static final String KEY_IS_DISTORTION_COEFFS = "distortion_coeffs";

    /**
     * The max_height and max_width keys are declared height first. Their string values differ, so
     * the order has no effect on lookups.
     */
    public static final String KEY_IS_MAX_HEIGHT = "max_height";
    public static final String KEY_IS_MAX_WIDTH = "max_width";
    /**
     * OVERLAY_RATIO is the string-keyed partner of the int option TEXTURE_OPTION_SET_OVERLAY_RATIO
     * (4). The two forms are different types and cannot be used in place of each other.
     */
    public static final String OVERLAY_RATIO = "overlay_ratio";
    public static final String OVERLAY_UPDATE_FRAME_TIME = "update_frame_time";
    /** IN nano */
    public static final String OVERLAY_MASTER_CLOCK = "master_clock";
    public static final String OVERLAY_MASTER_CLOCK_DIFF = "master_clock_diff";
    /**
     * Unlike the String keys around it, this is an int.
     */
    public static final int FRAME_DATA_MASTER_CLOCK = 46;

    //panorama
    public static final String KEY_IS_PANORAMA_MODE = "pano_mode"; // int
    /**
     * The trailing type notes on these panorama keys say what kind of value each entry is expected
     * to hold.
     */
    public static final String KEY_IS_HANDLE_DEVICE_ORIENTATION_ENABLED = "handle_device_orientation_enabled"; //boolean
    public static final String KEY_IS_TEXTURE_TYPE = "texture_type";
    public static final String KEY_IS_FOV = "fov";
    public static final String KEY_IS_PITCH = "pitch";
    public static final String KEY_IS_YAW = "yaw";
    public static final String KEY_IS_Z_OFFSET = "z_offset";
    public static final String KEY_IS_PERSPECTIVE_VIEW = "perspective_view";
    /**
     * The string reverses the word order of the constant name ("screen_to_lens" against
     * LENS_TO_SCREEN). Lookups go by the string.
     */
    public static final String KEY_IS_LENS_TO_SCREEN_DISTANCE = "screen_to_lens_distance";
    public static final String KEY_IS_VR_MODEL = "vr_model";
    public static final String KEY_IS_SENSOR_START_POS = "sensor_start_pos"; // int
    /**
     * The START values (1, 2) are the values for KEY_IS_SENSOR_START_POS.
     */
    public static final int PANORAMA_SENSOR_POS_START_FIX = 1;
    public static final int PANORAMA_SENSOR_POS_START_ORI = 2;
    public static final String KEY_IS_SENSOR_RESET_POS = "sensor_reset_pos"; // int
    /**
     * The RESET values reuse 1 and 2 but belong to KEY_IS_SENSOR_RESET_POS. A value alone does not
     * say whether it is a start or a reset setting.
     */
    public static final int PANORAMA_SENSOR_POS_RESET_FIX = 1;
    public static final int PANORAMA_SENSOR_POS_RESET_ORI = 2;

    public static final String KEY_IS_VIEW_SIZE = "view_size"; // primitive int array
    public static final String KEY_IS_DESIRE_VIEW_SIZE = "desire_view_size"; // Size, overwrite view_size; passing view size outside editor to pano module
    public static final String KEY_IS_VIDEO_STYLE = "video_style"; // int
    public static final String KEY_IS_BACKGROUND_TEXTURE_SIZE = "vr_background_texture_size";

    public static final String KEY_IS_USE_INITIAL_HEAD_POSE_AS_FRONT = "use_initial_head_pose_as_front"; // Boolean
    public static final String KEY_IS_VSYNC_FPS = "vsync_fps"; // int

    /**
     * The panorama mode values 1 and 2 for KEY_IS_PANORAMA_MODE are ints and start at 1, not 0.
     */
    public static final int PANORAMA_MODE_ONE_EYE = 1;
    public static final int PANORAMA_MODE_TWO_EYE = 2;

    //video style
    public static final int VIDEO_STYLE_NORMAL = 1;
    /**
     * VR_2D shares the value 2 with the deprecated SPHERE alias below. Either name gives the same
     * style, and a switch can carry only one of them as a case label, because duplicate case
     * values don't compile.
     */
    public static final int VIDEO_STYLE_VR_2D = 2;
    /** @deprecated use {@link #VIDEO_STYLE_VR_2D} instead. */
    @Deprecated
    public static final int VIDEO_STYLE_SPHERE = 2;
    /** Under VIDEO_STYLE_NORMAL and VIDEO_STYLE_VR_2D */
    public static final int VIDEO_STYLE_VR_3D_TOP_BOTTOM = 3;
    /**
     * Video styles run 1 to 4, so 0 matches no style.
     */
    public static final int VIDEO_STYLE_VR_3D_SIDE_BY_SIDE = 4;

    /**
     * "use_effect" is the string-keyed form, separate from the int option
     * TEXTURE_OPTION_INT_USE_EFFECT (19).
     */
    public static final String KEY_IS_USE_EFFECT = "use_effect";

    //Sr/sharpen/hdr
    public static final int ERROR_SR_INIT_FAIL = 1;
    /**
     * Error codes run 1 to 14 with no gaps or reuse across the SR, sharpen and HDR groups, so a
     * code alone identifies the error.
     */
    public static final int ERROR_SR_EXE_FAIL = 2;
    /**
     * sharpen start
     */
    public static final int ERROR_SHARPEN_INIT_ERROR = 3;
    /**
     * The sharpen markers also cover the EGL and general effect codes 5 to 7, so the grouping
     * comments are wider than the sharpen name suggests.
     */
    public static final int ERROR_SHARPEN_EXE_ERROR = 4;
    public static final int ERROR_EGL_CREATE_EXCEPTION = 5;
    public static final int ERROR_EFFECT_INIT_FAIL = 6;
    public static final int ERROR_EFFECT_EXE_FAIL = 7;
    /**
     * sharpen end
     */

    /**
     * HDR start
     */
    public static final int ERROR_EFFECT_INIT_COMPILE_SHADER_FAIL = 8;
    /**
     * The HDR-marked codes 8 to 14 continue on from 7 without restarting, which keeps them
     * distinct from the earlier codes.
     */
    public static final int ERROR_EFFECT_INIT_LINK_PROGRAM_FAIL = 9;
    public static final int ERROR_EFFECT_INIT_SUPER_CLASS_FAIL = 10;
    public static final int ERROR_EFFECT_INIT_ASSETS_FAIL = 11;
    public static final int ERROR_EFFECT_EXE_TEXTURE_MISS_MATCH = 12;
    public static final int ERROR_EFFECT_EXE_PROGRAM_ERROR = 13;
    public static final int ERROR_EFFECT_EXE_SIZE_ERROR = 14;
    /**
     * HDR end
     */

    public static final int PLUGIN_TYPE_TEXTURE_RENDER_LENS = 1;
}
