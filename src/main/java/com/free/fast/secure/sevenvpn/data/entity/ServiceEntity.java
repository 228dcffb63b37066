package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

/**
 * One country of the getService list. semaphore is the signal level "1" to "5".
 */
public class ServiceEntity extends BaseEntity {
    private String id;
    private String name;
    private String iconUrl;
    private String tag;
    private String semaphore;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTag() {
        return tag;
    }

    public String getSemaphore() {
        return semaphore;
    }
}
