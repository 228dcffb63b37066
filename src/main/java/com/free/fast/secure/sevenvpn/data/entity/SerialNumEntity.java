/*
 * Reply payload of CountryApi.getSerialNum: an int serialNum plus two durations, timeDuration and
 * noticeDuration, kept as strings whose units are not fixed here.
 */
package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

public class SerialNumEntity extends BaseEntity {
    /**
     * serialNum is a primitive int, so it reads 0 when never set, not null.
     */
    private int serialNum;
    private String timeDuration;
    private String noticeDuration;

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public String getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(String timeDuration) {
        this.timeDuration = timeDuration;
    }

    public String getNoticeDuration() {
        return noticeDuration;
    }

    public void setNoticeDuration(String noticeDuration) {
        this.noticeDuration = noticeDuration;
    }
}
