/* Stand-in for the AnyThink (TopOn) SDK (not available here): information about a shown ad. */
package com.anythink.core.api;

public class ATAdInfo {
}
