/* Stand-in for the Google Mobile Ads SDK (not available here): initialisation status. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
