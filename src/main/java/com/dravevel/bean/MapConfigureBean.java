/*
 * Plain mutable holder of five strings about a scenic area: name, summary, address, opening time
 * and cover, each with a getter and setter and no checks. Fields start null and keep whatever is
 * set, null or empty text included; no value is derived or validated here.
 */
package com.dravevel.bean;

/**
 * 景区导览配置
 */
public class MapConfigureBean {

    private String name;
    private String summary;
    private String sceneryAddress;
    private String sceneryOpentime;
    private String cover;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSceneryAddress() {
        return sceneryAddress;
    }

    public void setSceneryAddress(String sceneryAddress) {
        this.sceneryAddress = sceneryAddress;
    }

    public String getSceneryOpentime() {
        return sceneryOpentime;
    }

    public void setSceneryOpentime(String sceneryOpentime) {
        this.sceneryOpentime = sceneryOpentime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
