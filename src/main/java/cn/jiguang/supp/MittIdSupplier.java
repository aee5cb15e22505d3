package cn.jiguang.supp;

import cn.jiguang.oaid.OaidTask;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * The MDID SDK's listener: hands the supplier's answer back to the waiting task.
 */
public class MittIdSupplier implements IIdentifierListener {

    private final OaidTask task;

    public MittIdSupplier(OaidTask task) {
        this.task = task;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        task.onIdsAvailable(isSupport, supplier);
    }
}
