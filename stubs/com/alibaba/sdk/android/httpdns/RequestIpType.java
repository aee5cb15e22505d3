// Stand-in for the Alibaba Cloud HTTPDNS SDK's RequestIpType (not served by Maven Central): which addresses a lookup asks for.
package com.alibaba.sdk.android.httpdns;

public enum RequestIpType {
    /** IPv4 addresses only. */
    v4,
    /** IPv6 addresses only. */
    v6,
    /** Both IPv4 and IPv6 addresses. */
    both
}
