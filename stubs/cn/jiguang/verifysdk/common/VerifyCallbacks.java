// Stand-in for the JIGUANG verify SDK's callbacks (cn.jiguang.verifysdk.common), which no registry serves: a
// request's start and end.
package cn.jiguang.verifysdk.common;

public class VerifyCallbacks {
    public interface Listener {
        void onStart();

        void onComplete();
    }
}
