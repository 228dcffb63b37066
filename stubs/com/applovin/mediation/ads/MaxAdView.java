/* Stand-in for the AppLovin MAX SDK (not available here): a banner view that, once loaded,
 * shows as a plain grey placeholder. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setContentDescription("Ad");
    }
}
