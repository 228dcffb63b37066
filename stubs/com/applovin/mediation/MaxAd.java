/* Stand-in for the AppLovin MAX SDK (not available here): a loaded ad. */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
