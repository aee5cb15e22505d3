// Stand-in for the Meicam (Meishe) video SDK (com.meicam.sdk, native only, served by no registry): a fraction.
package com.meicam.sdk;

public class NvsRational {
    public int num, den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
