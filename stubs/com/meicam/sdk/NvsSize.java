// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a width and height.
package com.meicam.sdk;

public class NvsSize {
    public int width, height;

    public NvsSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
