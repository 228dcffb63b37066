package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

/**
 * One feedback option; check is the user's choice on screen and is not sent by the server.
 */
public class FeedbackEntity extends BaseEntity {
    private String id;
    private String regulation;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getRegulation() {
        return regulation;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
