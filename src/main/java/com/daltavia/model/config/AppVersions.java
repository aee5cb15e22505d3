/*
 * Holds one app version record; every field is a string except the integer status.
 */
package com.daltavia.model.config;

public class AppVersions {
    public String created_at;
    public String desc;
    public String id;
    public String name;
    public int status;
    public String title;
    public String updated_at;
    public String url;
    public String version_num;
}
