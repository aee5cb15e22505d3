// Stand-in for the NetEase IM SDK's HTTP DNS record (com.netease.nimlib.push.net.httpdns.model), which no registry serves: a
// domain's IPv4 and IPv6 addresses, the family it prefers and the addresses in use. The lookup server's answer
// is read as {"dns": [{"host", "ipv4": [..], "ipv6": [..], "prefer": "ipv4"|"ipv6", "report": 0|1}]} (this
// stand-in's reading; the SDK's server format is not known).
package com.netease.nimlib.push.net.httpdns.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DnsRecord {
    private String host;
    private List<String> ipv4List = new ArrayList<>();
    private List<String> ipv6List = new ArrayList<>();
    private List<String> ips = new ArrayList<>();
    private String preferredIpType = "ipv4";
    private boolean report;
    private boolean valid;

    public DnsRecord() {
    }

    public DnsRecord(DnsRecord other) {
        host = other.host;
        ipv4List = new ArrayList<>(other.ipv4List);
        ipv6List = new ArrayList<>(other.ipv6List);
        ips = new ArrayList<>(other.ips);
        preferredIpType = other.preferredIpType;
        report = other.report;
        valid = other.valid;
    }

    /** The records of an answer; null when it cannot be read. */
    public static List<DnsRecord> parseList(String json) {
        try {
            JSONArray array = new JSONObject(json).optJSONArray("dns");
            List<DnsRecord> list = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                DnsRecord record = new DnsRecord();
                record.host = item.optString("host", null);
                record.ipv4List = strings(item.optJSONArray("ipv4"));
                record.ipv6List = strings(item.optJSONArray("ipv6"));
                record.preferredIpType = item.optString("prefer", "ipv4");
                record.report = item.optInt("report") == 1;
                list.add(record);
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public String getHost() { return host; }
    public List<String> getIpv4List() { return ipv4List; }
    public List<String> getIpv6List() { return ipv6List; }
    public String getPreferredIpType() { return preferredIpType; }
    public List<String> getIps() { return ips; }
    public void setIps(List<String> ips) { this.ips = new ArrayList<>(ips); }
    public void setValid(boolean valid) { this.valid = valid; }

    /** Whether the server asked for this record to be reported once cached. */
    public boolean needsReport() { return report; }

    public void addIpv4() { ips.addAll(ipv4List); }
    public void addIpv6() { ips.addAll(ipv6List); }
}
