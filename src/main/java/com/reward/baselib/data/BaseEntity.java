package com.reward.baselib.data;

import java.io.Serializable;

/**
 * Base of every payload the backend sends inside BaseData.
 */
public class BaseEntity implements Serializable {
}
