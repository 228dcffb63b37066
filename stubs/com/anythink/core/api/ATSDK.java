/* Stand-in for the AnyThink (TopOn) SDK (not available here): only remembers that it was initialised. */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    private static boolean initialized;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }
}
