package com.free.fast.secure.sevenvpn.data.entity;

import com.reward.baselib.data.BaseEntity;

/**
 * One help entry: the question as title and its answer as content.
 */
public class HelpEntity extends BaseEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
