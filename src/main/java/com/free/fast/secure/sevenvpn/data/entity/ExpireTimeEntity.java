package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

/**
 * Payload of getExpireTime. No screen reads it yet.
 */
public class ExpireTimeEntity extends BaseEntity {
}
