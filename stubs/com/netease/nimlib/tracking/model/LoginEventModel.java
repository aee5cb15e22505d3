// Stands in for the NetEase IM SDK's login event (com.netease.nimlib, internal, served by no registry): one whole login with its step records.
package com.netease.nimlib.tracking.model;

import com.netease.nimlib.tracking.record.LoginRecord;

import java.util.List;

public class LoginEventModel {
    private String account;
    private String type;
    private boolean update;
    private boolean succeed;
    private long startTime;
    private long stopTime;
    private List<LoginRecord> extensions;

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /** True when this event adds to the open login event instead of replacing it. */
    public boolean isUpdate() { return update; }
    public void setUpdate(boolean update) { this.update = update; }
    public boolean isSucceed() { return succeed; }
    public void setSucceed(boolean succeed) { this.succeed = succeed; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getStopTime() { return stopTime; }
    public void setStopTime(long stopTime) { this.stopTime = stopTime; }
    public List<LoginRecord> getExtensions() { return extensions; }
    public void setExtensions(List<LoginRecord> extensions) { this.extensions = extensions; }
}
