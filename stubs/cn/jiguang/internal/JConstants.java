// Stand-in for JCore's constants (cn.jiguang.internal.JConstants; JCore is served by no registry): the core's
// version number, here the first one (332) whose onEvent answers package look-ups, as AndroidUtils checks.
package cn.jiguang.internal;

public class JConstants {
    public static final int SDK_VERSION_INT = 332;
}
