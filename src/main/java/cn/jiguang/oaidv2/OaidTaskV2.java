/*
 * Collects the OAID, VAID and AAID through MdidSdkHelper, here with a MittIdSupplierv2 and the
 * com.bun.supplier IdSupplier type, and returns them as a JSON string. After a successful init,
 * fetchOaid blocks on a one-slot queue. The callback onIdsAvailable fills that queue with the JSON
 * of the non-empty IDs, or with "" on a null supplier or any exception. call() brackets the wait
 * with the nbsHandler hooks and returns the string as an Object.
 */
package cn.jiguang.oaidv2;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.supp.MittIdSupplierv2;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IdSupplier;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

@NBSInstrumented
public class OaidTaskV2 implements Callable {

    private Context context;
    public final LinkedBlockingQueue<String> resultQueue;

    public OaidTaskV2(Context context) {
        resultQueue = new LinkedBlockingQueue<String>(1);
        this.context = context;
    }


    public String fetchOaid() {
        try {
            int ret = MdidSdkHelper.InitSdk(context, false, new MittIdSupplierv2(this));
            // only these init codes lead to a supplier callback worth waiting for
            if (ret == 0 || ret == 1008614) {
                return resultQueue.take();
            }
        } catch (Throwable e) {
            return "";
        }
        return "";
    }

    /**
     * 注意: 该方法是一个异步方法
     */
    public void onIdsAvailable(boolean supported, IdSupplier idSupplier) {
        try {


            // A null supplier still puts "" so that the waiting take() in fetchOaid is released.
            if (idSupplier == null) {
                resultQueue.put("");
                return;
            }

            JSONObject jsonObject = new JSONObject();

            String oaid = idSupplier.getOAID();
            String vaid = idSupplier.getVAID();
            String aaid = idSupplier.getAAID();

            if(!TextUtils.isEmpty(oaid)){
                jsonObject.put("oaid", oaid);
            }
            if(!TextUtils.isEmpty(vaid)) {
                jsonObject.put("vaid", vaid);
            }
            if(!TextUtils.isEmpty(aaid)) {
                jsonObject.put("aaid", aaid);
            }

            String result = jsonObject.toString();
            resultQueue.put(result);

        } catch (Throwable e) {
            // If this put also fails, for example on interrupt, nothing is queued and the error is
            // dropped.
            try {
                resultQueue.put("");
            } catch (Throwable ignore) {
            }
        }
    }


    /**
     * Transient, so Java serialization skips it; call() checks it for null because the public
     * field can be cleared.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    @Override
    public Object call() {
        if (nbsHandler != null)
            nbsHandler.preRunMethod();

            String result = this.fetchOaid();

        if (nbsHandler != null)
            nbsHandler.sufRunMethod();

            return result;

    }


}
