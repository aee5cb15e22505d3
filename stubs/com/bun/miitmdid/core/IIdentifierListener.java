// Stand-in for the MSA OAID SDK (com.bun.miitmdid, shipped as a vendor aar, served by no registry): the callback of InitSdk.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
