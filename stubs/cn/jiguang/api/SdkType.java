// Stand-in for JCore's SDK kinds (cn.jiguang.api.SdkType; JIGUANG's JCore is served by no registry): the
// product an onEvent call speaks for.
package cn.jiguang.api;

public enum SdkType {
    JCORE, JPUSH, JVERIFICATION
}
