// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): the size of a timeline's picture.
package com.meicam.sdk;

public class NvsVideoResolution {
    public int imageWidth, imageHeight;
    public NvsRational imagePAR;
    public int bitDepth = 8;
}
