package com.reward.baselib.utils;

import android.content.Context;
import android.content.Intent;

public class JumpUtil {
    /**
     * Opens the given activity on top of the current one.
     */
    public static void overlay(Context context, Class<?> target) {
        context.startActivity(new Intent(context, target));
    }
}
