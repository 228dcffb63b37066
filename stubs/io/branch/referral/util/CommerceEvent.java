/* Stand-in for the Branch SDK (not available here): a commerce event. */
package io.branch.referral.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Only revenue, currency and products exist; the real class also holds tax and shipping.
 */
public class CommerceEvent {
    private final List<Product> products = new ArrayList<>();
    private Double revenue;
    private CurrencyType currencyType;

    public CommerceEvent() {
    }

    public void setRevenue(Double revenue) {
        this.revenue = revenue;
    }

    public void setCurrencyType(CurrencyType currencyType) {
        this.currencyType = currencyType;
    }

    public void addProduct(Product product) {
        products.add(product);
    }

    public Double getRevenue() {
        return revenue;
    }

    public CurrencyType getCurrencyType() {
        return currencyType;
    }

    public List<Product> getProducts() {
        return products;
    }
}
