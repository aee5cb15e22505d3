package com.getui.gtc.i.dim;

import android.util.Base64;

import com.getui.gtc.config.CloudConfigListener;
import com.getui.gtc.config.CloudConfigManager;
import com.getui.gtc.dim.DimManager;
import com.getui.gtc.i.log.GtcLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dim 配置接收解析
 */

public final class DimPolicyParser {

    /**
     * The constructor registers for cloud config updates and applies the returned current config
     * immediately, so the policies are in effect from first use and again after every change.
     */
    private DimPolicyParser(){
        //初始化加载配置
        applyPolicies(CloudConfigManager.register(new CloudConfigListener() {
            @Override
            public void onError(String requestId) {

            }

            // Only the new map is applied. Keys removed from the config are not reset, so their
            // previously set values persist.
            @Override
            public void onChanged(Map<String, String> old, Map<String, String> newLocal) {
                applyPolicies (newLocal);
            }
        }));
    }

    public static final class InstanceHolder {

        /**
         * Holder idiom: the constructor, and therefore the registration, runs only on the first
         * getInstance call, and the JVM's class initialization makes it run once.
         */
        private static final DimPolicyParser INSTANCE = new DimPolicyParser();

        public static DimPolicyParser getInstance() {
            return DimPolicyParser.InstanceHolder.INSTANCE;
        }
    }

    // maps a policy item name to the dim keys it controls
    private static List<String> resolveKeys(String source) {
        List<String> keys = new ArrayList<>();
        // The switch compares the Base64 form of the item name, so a new item needs its NO_WRAP
        // Base64 encoding as the case label. Unknown names fall to default and give an empty list,
        // so callers silently skip them.
        switch (Base64.encodeToString(source.getBytes(), Base64.NO_WRAP)) {
            case "Y2VsbF9pbmZvX25ldw==":
                keys.add("dim-2-1-19-2");
                break;
            case "bmV0d29yaw==":
                keys.add("dim-2-1-15-1");
                break;
            case "bWFudWZhY3R1cmVy":
                keys.add("dim-2-1-12-1");
                break;
            case "b2FpZA==":
                keys.add("dim-2-1-5-1");
                break;
            case "aWNjaWRfbWFpbg==":
                keys.add("dim-2-1-6-1");
                break;
            case "bWFjX3dsYW4w":
                keys.add("dim-2-1-3-1");
                break;
            // Some items expand to several dim keys and overlap with single-key items. An item
            // that is listed twice in one policy string writes the same key twice, and the later
            // value wins.
            case "aW1laQ==":
                keys.add("dim-2-1-1-1");
                keys.add("dim-2-1-1-3");
                keys.add("dim-2-1-1-4");
                break;
            case "aW1laTE=":
                keys.add("dim-2-1-1-3");
                break;
            case "aW1laTI=":
                keys.add("dim-2-1-1-4");
                break;
            case "aW1zaQ==":
                keys.add("dim-2-1-2-1");
                keys.add("dim-2-1-2-3");
                keys.add("dim-2-1-2-4");
                break;
            case "aW1zaTE=":
                keys.add("dim-2-1-2-3");
                break;
            case "aW1zaTI=":
                keys.add("dim-2-1-2-4");
                break;
            case "YWR2ZXJ0aXNpbmdfaWQ=":
                keys.add("dim-2-1-8-1");
                break;
            case "d2lmaV9zY2FuX2xpc3Q=":
                keys.add("dim-2-1-18-2");
                break;
            case "c2VyaWFsX251bWJlcg==":
                keys.add("dim-2-1-4-1");
                break;
            case "bG9jYXRpb25fZ3Bz":
                keys.add("dim-2-1-17-1");
                break;
            case "d2lmaV9pbmZv":
                keys.add("dim-2-1-18-1");
                break;
            case "d2lmaV9tYWM=":
                keys.add("dim-2-1-18-3");
                break;
            case "aWNjaWQ=":
                keys.add("dim-2-1-6-1");
                keys.add("dim-2-1-6-3");
                keys.add("dim-2-1-6-4");
                break;
            case "aWNjaWQx":
                keys.add("dim-2-1-6-3");
                break;
            case "aWNjaWQy":
                keys.add("dim-2-1-6-4");
                break;
            case "bG9jYXRpb25fbmV0d29yaw==":
                keys.add("dim-2-1-17-2");
                break;
            case "aXB2NA==":
                keys.add("dim-2-1-16-1");
                break;
            case "aXB2Ng==":
                keys.add("dim-2-1-16-2");
                break;
            case "aXA=":
                keys.add("dim-2-1-16-1");
                keys.add("dim-2-1-16-2");
                break;
            case "c3lz":
                keys.add("dim-2-1-13-1");
                break;
            case "bWFj":
                keys.add("dim-2-1-3-1");
                keys.add("dim-2-1-3-2");
                break;
            case "cm9t":
                keys.add("dim-2-1-11-1");
                break;
            case "YXBwX2xpc3RfYnlfbG9jYWxfZGlycw==":
                keys.add("dim-2-1-21-3");
                break;
            case "YXBwX2xpc3RfYnlfY29tcGxleF9wb2xpY3k=":
                keys.add("dim-2-1-21-4");
                break;
            case "Y2VsbA==":
                keys.add("dim-2-1-19-1");
                keys.add("dim-2-1-19-2");
                break;
            case "Y2VsbF9pbmZv":
                keys.add("dim-2-1-19-1");
                break;
            case "Y2Fycmllcg==":
                keys.add("dim-2-1-14-1");
                break;
            case "bW9kZWw=":
                keys.add("dim-2-1-10-1");
                break;
            case "bWFjX2FsbA==":
                keys.add("dim-2-1-3-2");
                break;
            case "YXBwX2xpc3RfYnlfcXVlcnlfaW50ZW50":
                keys.add("dim-2-1-21-1");
                break;
            case "YXBwX2xpc3RfYnlfcG1fbGlzdA==":
                keys.add("dim-2-1-21-5");
                break;
            case "YXBwX2xpc3RfYnlfaW5zdGFsbGVkX3BhY2thZ2U=":
                keys.add("dim-2-1-21-2");
                break;
            case "YnJhbmQ=":
                keys.add("dim-2-1-9-1");
                break;
            case "aW1laV9tYWlu":
                keys.add("dim-2-1-1-1");
                break;
            case "YW5kcm9pZF9pZA==":
                keys.add("dim-2-1-7-1");
                break;
            case "aW1zaV9tYWlu":
                keys.add("dim-2-1-2-1");
                break;
            default:
                break;
        }
        // This is never null, and is empty when the name has no case.
        return keys;
    }
    
    /**
     * Each policy section runs in its own try block, so a malformed value in one section is logged
     * and does not stop the sections after it. Within a section, a bad entry aborts the rest of
     * that section's entries, but entries already applied stay set.
     */
    public static void applyPolicies (Map<String, String> policies) {
        // An empty or null map, such as a register call with nothing cached, changes nothing.
        if (policies == null || policies.size() <= 0) {
            return;
        }
        try {
            if (policies.containsKey("sdk.gtc.dim.ram.valid.time")) {
                String vt  = policies.get("sdk.gtc.dim.ram.valid.time");
                // The value format is a comma list. "name:seconds" targets the dim keys of that
                // name, and a bare "seconds" sets the section-wide default stored under the
                // section key itself.
                String[] entries = vt.split(",");
                for (String entry : entries) {
                    if (entry.contains(":")) {
                        // With more than one ':' only the first two parts are read. A missing
                        // number after ':' throws ArrayIndexOutOfBoundsException, which the catch
                        // below absorbs.
                        String[] nameAndValue = entry.split(":");
                        List<String> keys = resolveKeys(nameAndValue[0]);
                        long validTime = Long.parseLong(nameAndValue[1]);
                        for (String key : keys) {
                            // Seconds are stored as milliseconds, so "imei:30" is stored as
                            // "30000". The multiply is unchecked and wraps for values above about
                            // 9.2e15 seconds.
                            DimManager.getInstance().set("dim-2-2-1-1", key, String.valueOf(validTime * 1000));
                        }
                    } else {
                        long validTime = Long.parseLong(entry);
                        DimManager.getInstance().set("dim-2-2-1-1", "dim-2-2-1-1", String.valueOf(validTime * 1000));
                    }
                }
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }

        try {
            if (policies.containsKey("sdk.gtc.dim.storage.valid.time")) {
                String vt  = policies.get("sdk.gtc.dim.storage.valid.time");
                // This uses the same "name:seconds" or bare "seconds" format and the same
                // seconds-to-milliseconds scaling as the RAM section, stored under dim-2-2-2-1.
                String[] entries = vt.split(",");
                for (String entry : entries) {
                    if (entry.contains(":")) {
                        String[] nameAndValue = entry.split(":");
                        List<String> keys = resolveKeys(nameAndValue[0]);
                        long validTime = Long.parseLong(nameAndValue[1]);
                        for (String key : keys) {
                            DimManager.getInstance().set("dim-2-2-2-1", key, String.valueOf(validTime * 1000));
                        }
                    } else {
                        long validTime = Long.parseLong(entry);
                        DimManager.getInstance().set("dim-2-2-2-1", "dim-2-2-2-1", String.valueOf(validTime * 1000));
                    }
                }
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }

        try {
            if (policies.containsKey("sdk.gtc.dim.sys.call.enable")) {
                String vt  = policies.get("sdk.gtc.dim.sys.call.enable");
                // Entries are "name:int" or a bare int. Parsing to int and back drops leading
                // zeros and a leading '+', and a non-integer throws.
                String[] entries = vt.split(",");
                for (String entry : entries) {
                    if (entry.contains(":")) {
                        String[] nameAndValue = entry.split(":");
                        List<String> keys = resolveKeys(nameAndValue[0]);
                        int enable = Integer.parseInt(nameAndValue[1]);
                        for (String key : keys) {
                            DimManager.getInstance().set("dim-2-2-3-1", key, String.valueOf(enable));
                        }
                    } else {
                        int enable = Integer.parseInt(entry);
                        DimManager.getInstance().set("dim-2-2-3-1", "dim-2-2-3-1", String.valueOf(enable));
                    }
                }
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }

        try {
            if (policies.containsKey("sdk.gtc.dim.rom.map.extension")) {
                String romMap = policies.get("sdk.gtc.dim.rom.map.extension");
                // The value is passed through unparsed, so a null value for a present key is
                // stored as null.
                DimManager.getInstance().set("dim-2-2-4-1", "dim-2-2-4-1", romMap);
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }

        try {
            if (policies.containsKey("sdk.gtc.dim.al.tech_policy")) {
                String policy = policies.get("sdk.gtc.dim.al.tech_policy");
                DimManager.getInstance().set("dim-2-2-5-1", "dim-2-2-5-1", policy);
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }

        try {
            if (policies.containsKey("sdk.gtc.dim.complex.policy")) {
                String complexPolicies = policies.get("sdk.gtc.dim.complex.policy");
                // Entries are "target#src1:src2:...". Each target's dim keys receive a
                // comma-terminated list of the dim keys from all sources, for example "a,b,".
                // Unknown sources add nothing, and if every source is unknown the stored value is
                // "".
                String[] entries = complexPolicies.split(",");
                for (String entry : entries) {
                    // An entry without '#' makes targetAndSources[1] throw, which abandons this and all
                    // remaining complex entries.
                    String[] targetAndSources = entry.split("#");
                    List<String> dim_keys = resolveKeys(targetAndSources[0]);
                    String[] sources = targetAndSources[1].split(":");
                    StringBuilder sourceKeys = new StringBuilder();
                    for (String key : sources) {
                        List<String> dim_skeys = resolveKeys(key);
                        for (String sk : dim_skeys) {
                            sourceKeys.append(sk);
                            sourceKeys.append(",");
                        }
                    }
                    for (String key : dim_keys) {
                        DimManager.getInstance().set("dim-2-2-6-1", key, sourceKeys.toString());
                    }
                }
            }
        } catch (Throwable e) {
            GtcLog.warn(e);
        }
    }
}
