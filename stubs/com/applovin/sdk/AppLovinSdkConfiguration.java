/* Stand-in for the AppLovin MAX SDK (not available here): configuration passed on initialisation. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
