// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc, native only, not on Maven Central): options of a role change.
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel = 2;
}
