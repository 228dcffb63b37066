package com.reward.baselib.data;

/**
 * What a connect returns: the id of the opened session and the server profile the tunnel needs.
 */
public class OVpnEntity extends BaseEntity {
    private String userUseId;
    private String ovpn;

    public String getUserUseId() {
        return userUseId;
    }

    public String getOvpn() {
        return ovpn;
    }
}
