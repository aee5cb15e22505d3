package cn.jiguang.supp;

import cn.jiguang.oaidv2.OaidTaskV2;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * The MDID SDK's listener of its later supplier interface: hands the answer back to the waiting task.
 */
public class MittIdSupplierv2 implements IIdentifierListener {

    private final OaidTaskV2 task;

    public MittIdSupplierv2(OaidTaskV2 task) {
        this.task = task;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        task.onIdsAvailable(isSupport, supplier);
    }
}
