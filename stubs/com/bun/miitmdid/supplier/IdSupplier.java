// Stand-in for the MSA OAID SDK (com.bun.miitmdid, shipped as a vendor aar, served by no registry): the device ids it hands back.
package com.bun.miitmdid.supplier;

public interface IdSupplier {
    boolean isSupported();
    String getOAID();
    String getVAID();
    String getAAID();
}
