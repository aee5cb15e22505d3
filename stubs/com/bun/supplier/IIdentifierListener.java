// Stand-in for the MSA OAID SDK (com.bun.miitmdid, shipped as a vendor aar, served by no registry): the callback of InitSdk in the SDK's later supplier interface.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
