/*
 * Read-only payload with no setters or constructor. Every value, including use and its unit, is
 * kept as a String, so any sum or comparison of times needs parsing first.
 */
package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

import java.util.List;

/**
 * Payload of getUserInfo: last connection time, total connected time and the use per day.
 */
public class UserEntity extends BaseEntity {
    private String lastLinkTime;
    private String connectionDuration;
    private List<DurationDetailBean> durationDetailList;

    public String getLastLinkTime() {
        return lastLinkTime;
    }

    public String getConnectionDuration() {
        return connectionDuration;
    }

    public List<DurationDetailBean> getDurationDetailList() {
        return durationDetailList;
    }

    /**
     * One entry of durationDetailList: a day and the amount used that day. The unit is given apart
     * from use, so the two must be shown or converted together.
     */
    public static class DurationDetailBean extends BaseEntity {
        private String date;
        private String use;
        private String unit;

        public String getDate() {
            return date;
        }

        public String getUse() {
            return use;
        }

        public String getUnit() {
            return unit;
        }
    }
}
