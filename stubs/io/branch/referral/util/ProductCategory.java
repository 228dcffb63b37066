/* Stand-in for the Branch SDK (not available here): category of a product. */
package io.branch.referral.util;

public enum ProductCategory {
    ANIMALS_AND_PET_SUPPLIES
}
