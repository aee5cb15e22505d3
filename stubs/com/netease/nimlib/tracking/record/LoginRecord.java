// Stands in for the NetEase IM SDK's login step record (com.netease.nimlib, internal, served by no registry): one step of a login with its outcome and times.
package com.netease.nimlib.tracking.record;

public class LoginRecord {
    private boolean succeed;
    private int code;
    private String description;
    private String category;
    private String operationType;
    private long startTime;
    private long stopTime;

    public boolean isSucceed() { return succeed; }
    public void setSucceed(boolean succeed) { this.succeed = succeed; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getOperationType() { return operationType; }
    public void setOperationType(String operationType) { this.operationType = operationType; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getStopTime() { return stopTime; }
    public void setStopTime(long stopTime) { this.stopTime = stopTime; }
}
