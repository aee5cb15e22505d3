// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): what a media file holds; pictures are read with BitmapFactory, other files give one stream of unknown size.
package com.meicam.sdk;

public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_UNKNOWN = -1;
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;

    private final int type;
    private final NvsSize size;

    NvsAVFileInfo(int type, NvsSize size) {
        this.type = type;
        this.size = size;
    }

    public int getAVFileType() { return type; }
    public long getDuration() { return 0; }
    public int getVideoStreamCount() { return size == null ? 0 : 1; }
    public NvsSize getVideoStreamDimension(int index) { return size; }
    public int getVideoStreamRotation(int index) { return 0; }
}
