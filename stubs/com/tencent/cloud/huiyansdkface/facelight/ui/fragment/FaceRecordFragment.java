// Stand-in for Tencent Cloud's face-verification SDK (huiyansdkface) FaceRecordFragment, which no registry
// serves: the live-check page's state the app's tasks use: its presenter's state, its dialogs,
// its texts, the fetch of the flash resource and ending the check with an error (handed to the
// verification's result listener, then the activity finishes).
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.app.Dialog;
import android.app.Fragment;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.RetryDialog;

public class FaceRecordFragment extends Fragment {
    public static final String TAG = "FaceRecordFragment";

    /** The page's state machine: the state it is in (2 preparing, 6 timed out, ...). */
    public static final class Presenter {
        private volatile int state;

        public void changeState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }

    /** The page's texts. */
    public static final class Strings {
        public String kyc_try_again = "重试";
        public String kyc_no_more = "退出";
    }

    public static final class ResProvider {
        private final Strings strings = new Strings();

        public Strings getStrings() {
            return strings;
        }
    }

    public final Presenter mPresenter = new Presenter();
    public final ResProvider resProvider = new ResProvider();
    public RetryDialog mDialog;
    public Dialog mReFetchDialog;
    private boolean retrying;
    private int flashFetches;

    public void setRetrying(boolean retrying) {
        this.retrying = retrying;
    }

    public boolean isRetrying() {
        return retrying;
    }

    /** Asks for the flash resource again (counted: the SDK's server is not in this app). */
    public void fetchFlashResource() {
        flashFetches++;
    }

    public int getFlashFetches() {
        return flashFetches;
    }

    public void finishWithError(String code, String type, String message, String extra) {
        FaceVerifyProcess process = FaceVerifyProcess.getInstance();
        process.setResultReturned(true);
        if (process.getResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult(false);
            result.setOrderNo(process.getOrderNo());
            WbFaceError error = new WbFaceError(type, code, message);
            error.setReason(extra);
            result.setError(error);
            process.getResultListener().onFinish(result);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
