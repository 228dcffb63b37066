/* Stand-in for the Branch SDK (not available here): a product in a commerce event. */
package io.branch.referral.util;

public class Product {
    private String sku;
    private Double price;
    private Integer quantity;
    private String variant;
    private String brand;
    private ProductCategory category;
    private String name;

    public Product() {
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(ProductCategory category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Product{sku=" + sku + ", name=" + name + ", price=" + price + ", quantity=" + quantity
                + ", variant=" + variant + ", brand=" + brand + ", category=" + category + "}";
    }
}
