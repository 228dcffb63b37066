/*
 * Reply payload of CountryApi.watchAdOver: an ad id and a time duration, both held as strings that
 * callers must parse before doing any arithmetic.
 */
package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

public class AdIdEntity extends BaseEntity {
    private String adId;
    private String timeDuration;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(String timeDuration) {
        this.timeDuration = timeDuration;
    }
}
