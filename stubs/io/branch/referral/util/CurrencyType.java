/* Stand-in for the Branch SDK (not available here): currency of a commerce event. */
package io.branch.referral.util;

public enum CurrencyType {
    USD
}
