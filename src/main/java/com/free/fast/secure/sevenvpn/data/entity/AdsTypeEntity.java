/*
 * One ad package in the list returned by CountryApi.getAdsList, holding plain fields with getters
 * and setters.
 */
package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

public class AdsTypeEntity extends BaseEntity {
    private String id;
    /**
     * appId and adNum are ints, but adDuration and sort are strings; sorting on sort as text puts
     * "10" before "9", so parse it first when ordering packages.
     */
    private int appId;
    private int adNum;
    private String adContent;
    private String adDuration;
    /**
     * adUnit and adContent are free strings, and nothing here checks their format.
     */
    private String adUnit;
    private String sort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public int getAdNum() {
        return adNum;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getAdDuration() {
        return adDuration;
    }

    public void setAdDuration(String adDuration) {
        this.adDuration = adDuration;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
