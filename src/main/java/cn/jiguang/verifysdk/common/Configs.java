/*
 * Turns a JSON config string into per-operator channel lists for two flows, verification and
 * one-tap login, plus report switches, a captcha id, a wifi flag and pre-login expiry times.
 * parseConfigs fills each flow's full cm/cu/ct lists, marks entries found in ConfigStore's stored
 * failure lists, then narrows them to "local" lists whose channel is in SimOperators.get() and
 * sorts those by level. Callers read only the local lists: to pick a channel by name or by
 * weighted draw, to test whether any usable credentials exist, and to mark channels failed. A
 * failed mark stays on the shared Info objects and is also recorded in ConfigStore.
 */
package cn.jiguang.verifysdk.common;

import android.text.TextUtils;

import app.core.util.Logger2;
import cn.jiguang.verifysdk.store.ConfigStore;
import cn.jiguang.verifysdk.telephony.SimOperators;
import cn.jiguang.verifysdk.test.TestReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Configs {
    public VerifyConfig verifyInfo;
    public LoginConfig loginInfo;
    public Report2 reportInfo;
    public Captcha captchaInfo;
    /**
     * Stays 0 unless the JSON has a "changeWifiFlag" key.
     */
    public int changeWifiFlag;

    //预取号失效时间 默认 10分钟 转换成毫秒 600000
    public long cmPreloginExpireTime = 600 * 1000;
    public long cuPreloginExpireTime = 600 * 1000;
    public long ctPreloginExpireTime = 600 * 1000;

    /**
     * Creates all four parts so parseConfigs can fill them directly; Report2 and Captcha are inner
     * classes, so they can only be built through a Configs instance.
     */
    public Configs() {
        verifyInfo = new VerifyConfig();
        loginInfo = new LoginConfig();
        reportInfo = new Report2();
        captchaInfo = new Captcha();

    }

    /**
     * Every switch defaults to 1, but once a "report" object is present parseConfigs overwrites
     * all five, so a key missing from that object becomes 0.
     */
    public class Report2 {
        public int verifyReport = 1;
        public int loginReport = 1;
        public int preloginReport = 1;
        public int configReport = 1;
        public int networkReport = 1;


    }

    public class Captcha {
        /**
         * parseConfigs sets captchaId only from a non-empty value; captchaToken is not touched
         * here.
         */
        public String captchaId = null;
        public String captchaToken = null;
    }


    public static class Info {
        public static String loginType = "type_login";
        public static String verifyType = "type_verify";
        public String channel;
        public String appId;
        public String secret;
        public int level;
        /**
         * Relative weight in the random draw; local lists hold only entries whose value is above
         * zero.
         */
        public int than;

        /**
         * Set from ConfigStore's failure list at parse time or by markFailed; weighted selection
         * skips entries with this set.
         */
        public boolean isFail = false;

        @Override
        public String toString() {
            // The secret is masked so the object can be logged as is.
            return "Info{" +
                    "channel='" + channel + '\'' +
                    ", appid='" + appId + '\'' +
                    ", secret='***'" +
                    ", level=" + level +
                    ", than=" + than +
                    ", isFail=" + isFail +
                    '}';
        }
    }

    public static class LoginConfig {
        public List<Info> cmConfigs;
        public List<Info> cuConfigs;
        public List<Info> ctConfigs;
        public String cmAppId;
        public String cmSecret;

        /**
         * Read from the "autoChannel" key of "signOnce", or 0 when that key is absent.
         */
        public int autoChannel;//手动/优化


        /**
         * Rebuilt by updateLocalConfigs; they hold the same Info objects as the full lists, so
         * isFail and weight changes show in both.
         */
        private List<Info> cuConfigsLocal;
        private List<Info> ctConfigsLocal;
        private List<Info> cmConfigsLocal;


        public LoginConfig() {
            cmConfigs = new ArrayList<>(3);
            cuConfigs = new ArrayList<>(2);
            ctConfigs = new ArrayList<>(2);

            cmConfigsLocal = new ArrayList<>(3);
            cuConfigsLocal = new ArrayList<>(2);
            ctConfigsLocal = new ArrayList<>(2);
        }

        /**
         * Static accessors return the private local lists as raw Lists, so hasCachedConfig can
         * check their sizes.
         */
        public static List getCuConfigsLocal(LoginConfig config) {
            return config.cuConfigsLocal;
        }

        public static List getCmConfigsLocal(LoginConfig config) {
            return config.cmConfigsLocal;
        }

        public static List getCtConfigsLocal(LoginConfig config) {
            return config.ctConfigsLocal;
        }

        //根据运营商的支持，筛选出本地可用的渠道
        public void updateLocalConfigs(Set<String> simOperator) {
            // Each call replaces the local lists with fresh ones, so it must run before sortAll or
            // the sort is lost.
            cmConfigsLocal = Configs.filterByChannels(simOperator, cmConfigs);
            cuConfigsLocal = Configs.filterByChannels(simOperator, cuConfigs);
            ctConfigsLocal = Configs.filterByChannels(simOperator, ctConfigs);

            // The loop has no break, so the last "CM" entry wins; with no match the previous
            // cmAppId and cmSecret are kept, which is null on a new object.
            Iterator<Configs.Info> cmIterator = cmConfigsLocal.iterator();
            while (cmIterator.hasNext()) {
                Info cmInfo = cmIterator.next();
                if ("CM".equals(cmInfo.channel)) {
                    this.cmAppId = cmInfo.appId;
                    this.cmSecret = cmInfo.secret;
                }
            }

        }


        //三个运营商的本地渠道都没有可用的 appId/secret 时返回 true
        public boolean isAllValid() {
            // Empty local lists count as lacking credentials, so a device where no channel passed
            // the operator filter reports true.
            boolean allIsValid = true;

            boolean cmValid = Configs.isAllConfigValid(cmConfigsLocal);
            boolean cuValid = Configs.isAllConfigValid(cuConfigsLocal);
            boolean ctValid = Configs.isAllConfigValid(ctConfigsLocal);
            allIsValid = cmValid && cuValid && ctValid;
            return allIsValid;
        }


        //未指定渠道时按照权重抽出可用的渠道，否则按名称查找
        public Info getCmInfo(String channel, boolean isChange) {
            // A null channel means a weighted draw, with isChange letting an all-failed top level
            // be reset; a given name is matched case-insensitively, giving null when absent.
            Info ret = findInList(channel, isChange, cmConfigsLocal);
            Logger2.debug("Configs", "getInfoCmL:" + ret);
            return ret;
        }

        public Info getCuInfo(String channel, boolean isChange) {
            Info ret = findInList(channel, isChange, cuConfigsLocal);
            Logger2.debug("Configs", "getInfoCuL:" + ret);
            return ret;
        }

        public Info getCtInfo(String channel, boolean isChange) {
            Info ret = findInList(channel, isChange, ctConfigsLocal);
            Logger2.debug("Configs", "getInfoCtL:" + ret);
            return ret;
        }

        private Info findInList(String channel, boolean forceChange, List<Info> list) {
            Info ret;
            if (channel == null) {
                ret = Configs.pickByWeight(list, forceChange);
            } else {
                ret = null;
                // Returns the first matching entry in sorted order; unlike getChannelInfo, this
                // ignores case.
                for (Info info : list) {
                    if (channel.equalsIgnoreCase(info.channel)) {
                        ret = info;
                        break;
                    }
                }
            }
            return ret;
        }


        public void markFailed(String channel) {
            // Searches cu, then ct, then cm, using exact matching; the first hit is flagged, so a
            // name present in several lists is flagged in only one. An unknown or empty name
            // changes nothing.
            Info info = Configs.getChannelInfo(channel, cuConfigsLocal);
            if (info == null) {
                info = Configs.getChannelInfo(channel, ctConfigsLocal);
            }
            if (info == null) {
                info = Configs.getChannelInfo(channel, cmConfigsLocal);
            }
            if (info != null) {
                info.isFail = true;
                // Besides flagging the shared Info, the channel name is stored in ConfigStore.
                ConfigStore.addFailedChannel(info.channel);
            }
        }


        /**
         * Orders each local list from highest level down, which collectUnfailed and
         * collectTopLevel need to find the top level as the leading run.
         */
        public void sortAll() {
            Configs.sortChannels(cmConfigsLocal);
            Configs.sortChannels(cuConfigsLocal);
            Configs.sortChannels(ctConfigsLocal);
        }


        @Override
        public String toString() {
            return "LoginInfo{" +
                    "cmConfigs=" + Arrays.toString(cmConfigs.toArray()) +
                    ", cuConfigs=" + Arrays.toString(cuConfigs.toArray()) +
                    ", ctConfigs=" + Arrays.toString(ctConfigs.toArray()) +
                    ", cmConfigsLocal=" + Arrays.toString(cmConfigsLocal.toArray()) +
                    ", cuConfigsLocal=" + Arrays.toString(cuConfigsLocal.toArray()) +
                    ", ctConfigsLocal=" + Arrays.toString(ctConfigsLocal.toArray()) +
                    ", autoChannel=" + autoChannel +
                    '}';
        }
    }

    /**
     * Same filtering and sorting as LoginConfig, but it also extracts CT2 credentials and has no
     * methods to pick or fail a channel.
     */
    public static class VerifyConfig {
        public List<Info> cmConfigs;
        public List<Info> cuConfigs;
        public List<Info> ctConfigs;
        public String cmAppId;
        public String cmSecret;
        public String ctAppId;
        public String ctSecret;

        public int autoChannel;//手动/优化


        private List<Info> cuConfigsLocal;
        private List<Info> ctConfigsLocal;
        private List<Info> cmConfigsLocal;


        public VerifyConfig() {
            cmConfigs = new ArrayList<>(1);
            cuConfigs = new ArrayList<>(2);
            ctConfigs = new ArrayList<>(1);

            cmConfigsLocal = new ArrayList<>(1);
            cuConfigsLocal = new ArrayList<>(2);
            ctConfigsLocal = new ArrayList<>(1);
        }

        public static List getCuConfigsLocal(VerifyConfig config) {
            return config.cuConfigsLocal;
        }

        public static List getCmConfigsLocal(VerifyConfig config) {
            return config.cmConfigsLocal;
        }

        public static List getCtConfigsLocal(VerifyConfig config) {
            return config.ctConfigsLocal;
        }

        public void updateLocalConfigs(Set<String> simOperator) {
            cmConfigsLocal = Configs.filterByChannels(simOperator, cmConfigs);
            cuConfigsLocal = Configs.filterByChannels(simOperator, cuConfigs);
            ctConfigsLocal = Configs.filterByChannels(simOperator, ctConfigs);

            Iterator<Configs.Info> cmIterator = cmConfigsLocal.iterator();
            while (cmIterator.hasNext()) {
                Info cmInfo = cmIterator.next();
                // Last "CM" entry wins; without one the prior values stay.
                if ("CM".equals(cmInfo.channel)) {
                    this.cmAppId = cmInfo.appId;
                    this.cmSecret = cmInfo.secret;
                }
            }

            // Same rule for the "CT2" entry in the ct local list.
            Iterator<Info> ctIterator = ctConfigsLocal.iterator();
            while (ctIterator.hasNext()) {
                Info ctInfo = ctIterator.next();
                if ("CT2".equals(ctInfo.channel)) {
                    this.ctAppId = ctInfo.appId;
                    this.ctSecret = ctInfo.secret;
                }
            }
        }

        //三个运营商的本地渠道都没有可用的 appId/secret 时返回 true
        public boolean isAllValid() {
            boolean allIsValid = true;

            boolean cmValid = Configs.isAllConfigValid(cmConfigsLocal);
            boolean cuValid = Configs.isAllConfigValid(cuConfigsLocal);
            boolean ctValid = Configs.isAllConfigValid(ctConfigsLocal);

            allIsValid = cmValid && cuValid && ctValid;
            return allIsValid;
        }

        public void sortAll() {
            Configs.sortChannels(cmConfigsLocal);
            Configs.sortChannels(cuConfigsLocal);
            Configs.sortChannels(ctConfigsLocal);
        }

        @Override
        public String toString() {
            return "VerifyInfo{" +
                    "cmConfigs=" + Arrays.toString(cmConfigs.toArray()) +
                    ", cuConfigs=" + Arrays.toString(cuConfigs.toArray()) +
                    ", ctConfigs=" + Arrays.toString(ctConfigs.toArray()) +
                    ", cmConfigsLocal=" + Arrays.toString(cmConfigsLocal.toArray()) +
                    ", cuConfigsLocal=" + Arrays.toString(cuConfigsLocal.toArray()) +
                    ", ctConfigsLocal=" + Arrays.toString(ctConfigsLocal.toArray()) +
                    ", autoChannel=" + autoChannel +
                    '}';
        }
    }


    private static Info findChannel(String channel, List<Info> list) {
        // A null or empty name returns null at once; otherwise the first exact, case-sensitive
        // channel match is returned.
        if (!TextUtils.isEmpty(channel)) {
            for (int i = 0; i < list.size(); i++) {
                Info info = list.get(i);
                if (channel.equals(info.channel)) {
                    return info;
                }
            }
        }

        return null;
    }


    /*
     * 1.当有一个通道的时候，不用比较；当有多个通道的时候，此通道不包含在黑名单中
     * 2.当同级通道都在黑名单中且需要切换时，重置黑名单
     * 3.先选出可以抽到的渠道，再按比例随机抽取
     */
    private static Info chooseByWeight(List<Info> list, boolean forceChange) {
        int len = list.size();
        Info result;
        // A single entry is returned even if it is marked failed and regardless of forceChange.
        if (1 == len) {
            result = list.get(0);
        } else if (len > 1) {
            // Gathers the highest level that still has an unfailed entry; this relies on the list
            // being sorted by level, descending.
            ArrayList<Info> tempList = collectUnfailed(list);

            if (tempList.size() == 0 && forceChange) {
                // Only with forceChange, when every entry is failed: fails are cleared and the
                // leading level is taken again.
                tempList = collectTopLevel(list);
            }

            if (tempList.size() == 0) {
                return null;
            } else if (tempList.size() == 1) {
                result = tempList.get(0);
            } else {
                // Sums the positive weights; nextInt needs num above zero, which holds for local
                // lists because filterByWeight keeps only positive weights.
                int num = 0;
                for (Info infoTmp : tempList) {
                    Logger2.debug("Configs", "infoTmp:" + infoTmp);
                    if (infoTmp.than > 0)
                        num = num + infoTmp.than;
                }
                // Draws 1..num; with weights 3 and 1, num is 4, so draws 1 to 3 pick the first
                // entry and 4 picks the second.
                int temp = new Random().nextInt(num) + 1;
                Logger2.debug("Configs", "randomN:" + temp);
                TestReporter.report(5012, "供应商比例规制的随机数", temp);
                int beginNum = 0;
                for (Info infoTmp : tempList) {
                    if (infoTmp.than > 0)
                        beginNum = infoTmp.than + beginNum;
                    // Cumulative bounds make each entry's chance its weight over num; an entry
                    // with weight 0 adds nothing, so the draw is always caught earlier.
                    if (temp <= beginNum) {
                        return infoTmp;
                    }
                }
                // Fallback if the loop returns nothing.
                result = tempList.get(0);
            }
        } else {
            result = null;
        }
        return result;
    }


    /**
     * 筛选出本机支持的渠道；若都没有比例，则比例都设为1，否则去掉比例不大于0的渠道
     */
    private static List<Info> filterByWeight(Set<String> channels, List<Info> targetChannelList) {
        // The returned list is new, but its entries are the caller's Info objects.
        List<Info> filterList = new ArrayList<Info>();
        List<Info> filterChannelListTempList = new ArrayList<Info>();
        int num = 0;
        for (Info infoTmp : targetChannelList) {
            // Keeps only channels named in the operator set; unknown channels are dropped here.
            if (channels.contains(infoTmp.channel)) {
                filterChannelListTempList.add(infoTmp);
                if (infoTmp.than > 0)
                    num = num + infoTmp.than;
            }
        }


        Iterator<Info> it = filterChannelListTempList.iterator();
        // When no kept entry has a positive weight, all get weight 1 for an even draw; this writes
        // to the shared Info objects, so the full lists change too. Example: weights 0 and 0
        // become 1 and 1.
        if (num == 0) {
            while (it.hasNext()) {
                Info infoTmp = it.next();
                infoTmp.than = 1;
            }
            filterList.addAll(filterChannelListTempList);
        } else {
            // Otherwise entries with weight 0 or below are dropped: weights 2, 0, 5 keep the first
            // and third, and num is 7.
            while (it.hasNext()) {
                Info infoTmp = it.next();
                if (infoTmp.than > 0) {
                    filterList.add(infoTmp);
                }
            }
        }

        return filterList;
    }

    /**
     * Public wrapper returning a raw List; updateLocalConfigs assigns it straight to the typed
     * local fields.
     */
    public static List filterByChannels(Set<String> channels, List<Info> targetChannelList) {
        return filterByWeight(channels, targetChannelList);
    }

    private static Comparator<Info> levelComparator = new Comparator<Info>() {
        @Override
        public int compare(Info o1, Info o2) {
            return compareByLevel(o1, o2);
        }

        public int compareByLevel(Info o1, Info o2) {
            // Returns a positive value when o2 has the higher level, so higher levels sort first.
            return o2.level - o1.level;
        }
    };

    /**
     * 给渠道信息排序，level数字越大，越在前面
     */
    public static void sortChannels(List<Info> channels) {
        sortByLevel(channels);
    }

    private static void sortByLevel(List<Info> channels) {
        // Collections.sort is stable, so entries of equal level keep their JSON order, which sets
        // the order of the cumulative ranges in chooseByWeight.
        Collections.sort(channels, levelComparator);
    }

    public static Info pickByWeight(List<Info> list, boolean isChange) {
        //渠道信息列表很多时候只有一个；如果有多个，根据比例信息随机抽取
        Info result = chooseByWeight(list, isChange);
        return result;
    }

    public static Info getChannelInfo(String channel, List<Info> list) {
        return findChannel(channel, list);
    }

    /**
     * 按级别筛选出未失败的最高一级渠道，如果一级渠道都已失败，就把下一级的筛选出来
     */
    private static ArrayList<Info> collectUnfailed(List<Info> list) {
        // Failed entries are skipped without ending the scan; the first unfailed entry fixes the
        // level, and the first unfailed entry at another level ends it. Levels 3 failed, 2, 2, 1
        // give both level-2 entries.
        int len = list.size();
        ArrayList<Info> tempList = new ArrayList<Info>();
        Info info;
        for (int i = 0; i < len; i++) {
            info = list.get(i);
            if (info.isFail) {
                continue;
            } else {
                if (tempList.size() == 0) {
                    tempList.add(info);
                } else if (tempList.get(0).level == info.level) {
                    tempList.add(info);
                } else {
                    break;
                }
            }
        }
        return tempList;
    }

    //清空失败记录，重新筛选出最高一级的渠道
    private static ArrayList<Info> collectTopLevel(List<Info> list) {
        // Clears the stored failures in ConfigStore, then resets isFail on every entry in the list
        // so later draws see them as usable again.
        ConfigStore.clearChannelFails();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            list.get(i).isFail = false;
        }

        Info info;
        ArrayList<Info> tempList = new ArrayList<Info>();
        // Takes the leading run of entries sharing the first entry's level; on a sorted list that
        // is the top level.
        for (int i = 0; i < len; i++) {
            info = list.get(i);
            if (tempList.size() == 0) {
                tempList.add(info);
            } else if (tempList.get(0).level == info.level) {
                tempList.add(info);
            } else {
                break;
            }
        }

        return tempList;
    }

    //列表中没有任何渠道带有可用的 appId/secret（CM3 不需要 secret）时返回 true
    public static boolean isAllConfigValid(List<Info> list) {
        return allHaveCredentials(list);
    }

    /**
     * Returns false at the first entry with usable credentials, so a true result means no entry in
     * the list has them; an empty list gives true.
     */
    private static boolean allHaveCredentials(List<Info> channels) {
        boolean isExit = false;

        for (Info info : channels) {
            String appId = info.appId;
            String appKey = info.secret;
            // CM3 counts as usable with an appId alone; e.g. CM3 with appId "a" and empty secret
            // makes the result false.
            isExit = info.channel.equals("CM3");
            if (!TextUtils.isEmpty(appId) && (!TextUtils.isEmpty(appKey) || isExit)) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when any of the chosen flow's three local lists is non-empty; an unknown type gives
     * false.
     */
    public boolean hasCachedConfig(String hasCacheType) {
        boolean ret = false;
        if ("verify_info".equals(hasCacheType)) {
            if (VerifyConfig.getCuConfigsLocal(verifyInfo).size() > 0 || VerifyConfig.getCmConfigsLocal(verifyInfo).size() > 0 || VerifyConfig.getCtConfigsLocal(verifyInfo).size() > 0) {
                ret = true;
            }
        } else if ("logintoken_info".equals(hasCacheType)) {
            if (LoginConfig.getCuConfigsLocal(loginInfo).size() > 0 || LoginConfig.getCmConfigsLocal(loginInfo).size() > 0 || LoginConfig.getCtConfigsLocal(loginInfo).size() > 0) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * True when the chosen flow is null or none of its local channels has credentials; any other
     * type string also gives true.
     */
    public boolean isConfigInvalid(String type) {
        boolean ret;
        if ("verify_info".equals(type)) {
            if (verifyInfo == null) {
                ret = true;
            } else {
                ret = verifyInfo.isAllValid();
                Logger2.debug("Configs", "verify config is :" + verifyInfo + " allInValid :" + ret);
            }
        } else if ("logintoken_info".equals(type)) {
            if (loginInfo == null) {
                ret = true;
            } else {
                ret = loginInfo.isAllValid();
                Logger2.debug("Configs", "login config is :" + loginInfo + "  allInValid :" + ret);
            }
        } else {
            ret = true;
        }
        return ret;
    }

    public static Configs parseConfigs(String jsonStr) throws JSONException {
        // Throws JSONException on text that is not a JSON object; every section after this is
        // optional.
        JSONObject configJson = new JSONObject(jsonStr);
        Configs result = new Configs();

        //解析认证配置
        if (configJson.has("numVerify")) {
            JSONObject jsonNumVerify = configJson.optJSONObject("numVerify");
            if (jsonNumVerify != null && result.verifyInfo != null) {
                // Each section reads its own stored list from ConfigStore, so entries named there
                // start out with isFail set.
                String[] failedChannels = ConfigStore.getFailedVersions(new String[0]);
                parseChannels("cm", jsonNumVerify, result.verifyInfo.cmConfigs, failedChannels);
                parseChannels("cu", jsonNumVerify, result.verifyInfo.cuConfigs, failedChannels);
                parseChannels("ct", jsonNumVerify, result.verifyInfo.ctConfigs, failedChannels);

                // Filtering must follow all three parseChannels calls, since it reads the full
                // lists, and sorting must follow filtering, since filtering replaces the lists.
                result.verifyInfo.updateLocalConfigs(SimOperators.get());

                result.verifyInfo.sortAll();

                // optInt yields 0 when the key is missing.
                result.verifyInfo.autoChannel = jsonNumVerify.optInt("autoChannel");
            }
        }

        //解析登录配置
        if (configJson.has("signOnce")) {
            JSONObject jsonSignOnce = configJson.optJSONObject("signOnce");
            if (jsonSignOnce != null && result.loginInfo != null) {
                // The login section reads its failures through getFailedChannels.
                String[] failedChannels = ConfigStore.getFailedChannels(new String[0]);

                parseChannels("cm", jsonSignOnce, result.loginInfo.cmConfigs, failedChannels);
                parseChannels("cu", jsonSignOnce, result.loginInfo.cuConfigs, failedChannels);
                parseChannels("ct", jsonSignOnce, result.loginInfo.ctConfigs, failedChannels);

                result.loginInfo.updateLocalConfigs(SimOperators.get());

                result.loginInfo.sortAll();

                result.loginInfo.autoChannel = jsonSignOnce.optInt("autoChannel");
            }
        }

        if (configJson.has("changeWifiFlag")) {
            // The fallback 1 only applies when the key exists but is not a number; without the key
            // the field stays 0.
            result.changeWifiFlag = configJson.optInt("changeWifiFlag", 1);
        }


        //解析预取号有效期
        if (configJson.has("preloginExp")) {
            JSONObject preloginJson = configJson.optJSONObject("preloginExp");
            if (preloginJson != null) {
                // Missing or non-numeric values read as 0, and zero or negative values leave the
                // 600000 default; positive values are stored as given, with no unit conversion.
                long cm = preloginJson.optLong("cm");
                long ct = preloginJson.optLong("ct");
                long cu = preloginJson.optLong("cu");

                if (cm > 0) {
                    result.cmPreloginExpireTime = cm;
                }
                if (ct > 0) {
                    result.ctPreloginExpireTime = ct;
                }
                if (cu > 0) {
                    result.cuPreloginExpireTime = cu;
                }
            }
        }

        //解析上报配置
        if (configJson.has("report")) {
            JSONObject reportJson = configJson.optJSONObject("report");
            if (reportJson != null && result.reportInfo != null) {
                // Each missing key becomes 0 here, so {"verifyInfo":1} turns off the other four
                // reports.
                result.reportInfo.configReport = reportJson.optInt("configInfo");
                result.reportInfo.verifyReport = reportJson.optInt("verifyInfo");
                result.reportInfo.loginReport = reportJson.optInt("loginInfo");
                result.reportInfo.preloginReport = reportJson.optInt("preloginInfo");
                result.reportInfo.networkReport = reportJson.optInt("networkInfo");
            }
        }

        if (configJson.has("captcha")) {
            JSONObject jsonCaptcha = configJson.optJSONObject("captcha");
            if (jsonCaptcha != null) {
                // An absent key yields null, and an empty id keeps captchaId null.
                String captchaId = jsonCaptcha.optString("captchaId", null);

                if (!TextUtils.isEmpty(captchaId)) {
                    result.captchaInfo.captchaId = captchaId;
                }
            }
        }


        // The result's toString masks secrets, so this log line shows no secret values.
        Logger2.debug("Configs", "configs:" + result.toString());
        return result;
    }

    private static void parseChannels(String op, JSONObject configJson, List<Info> list, String[] filterChannelList) {
        // A missing or non-array operator key leaves the list unchanged; non-object array items
        // are skipped.
        JSONArray operatorArray = configJson.optJSONArray(op);

        if (operatorArray != null) {
            for (int i = 0; i < operatorArray.length(); i++) {
                JSONObject indexJson = operatorArray.optJSONObject(i);
                if (indexJson != null) {

                    // The null fallback marks a missing key; a JSON null value can come back as
                    // the text "null", so that text is rejected below for channel and appId.
                    String channel = indexJson.optString("channel", null);
                    String appId = indexJson.optString("appId", null);
                    String secret = indexJson.optString("secret", null);
                    int level = indexJson.optInt("level", 0);
                    int than = indexJson.optInt("than", 0);

                    // Channel and appId must be present, not "null" and not blank; secret only has
                    // to be non-null, so an empty secret is accepted.
                    if (channel != null && appId != null && secret != null &&
                            !"null".equals(channel) && !"null".equals(appId) &&
                            !"".equals(channel.trim()) && !"".equals(appId.trim())) {
                        Info info = new Info();
                        info.channel = channel;
                        info.appId = appId;
                        info.secret = secret;
                        info.level = level;
                        info.than = than;
                        // Exact, case-sensitive match against the stored failure names; matched
                        // entries are still added, but flagged.
                        for (String failedChannel : filterChannelList) {
                            if (info.channel.equals(failedChannel)) {
                                info.isFail = true;
                            }
                        }
                        list.add(info);
                    } else {
                        // Rejected entries are only logged, with the secret masked.
                        Logger2.debug("Configs", "channel:" + channel);
                        Logger2.debug("Configs", "appId:" + appId);
                        Logger2.debug("Configs", "secret:" + (secret == null ? null : "***"));
                        Logger2.debug("Configs", "level:" + level);
                        Logger2.debug("Configs", "than:" + than);
                    }

                }
            }
        }
    }

    @Override
    public String toString() {
        return "Configs{" +
                "verifyInfo=" + verifyInfo +
                ", loginInfo=" + loginInfo +
                ", reportInfo=" + reportInfo +
                ", cmPreloginExpireTime=" + cmPreloginExpireTime +
                ", cuPreloginExpireTime=" + cuPreloginExpireTime +
                ", ctPreloginExpireTime=" + ctPreloginExpireTime +
                ", changeWifiFlag=" + changeWifiFlag +
                '}';
    }


}
