package com.reward.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class ImmersionBarUtils {
    /**
     * Paints the status bar white; with darkFont its icons and text turn dark to stay readable.
     */
    public static void whiteStatusBar(Activity activity, boolean darkFont) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
