// Stand-in for the MSA OAID SDK (com.bun.miitmdid, shipped as a vendor aar, served by no registry): the device ids of the SDK's later supplier interface.
package com.bun.supplier;

public interface IdSupplier {
    boolean isSupported();
    String getOAID();
    String getVAID();
    String getAAID();
}
