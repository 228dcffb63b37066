/*
 * Callback interface that hands a list of FeedbackEntity items to its implementer through check.
 */
package com.free.fast.secure.sevenvpn.data.api;

import com.free.fast.secure.sevenvpn.data.entity.FeedbackEntity;

import java.util.List;

public interface FeedbackClickListener {

    void check(List<FeedbackEntity> feedbackEntityList);
}
