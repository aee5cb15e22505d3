// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): an effect on the camera picture.
package com.meicam.sdk;

public class NvsCaptureVideoFx extends NvsFx {
    private final String name;

    public NvsCaptureVideoFx(String name) {
        this.name = name;
    }

    public String getBuiltinCaptureVideoFxName() { return name; }
}
