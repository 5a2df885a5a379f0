/*
 * Pairs a product with a quantity that can change, and prices the line from the two.
 */
package afb.cart;

import afb.jpa.entities.Product;

import java.math.BigDecimal;

public class ShoppingCartItem {

    private final Product product;
    private int quantity;


    public ShoppingCartItem(Product product, int quantity) {
        this.product = product;
        this.quantity = quantity;
    }


    public Product getProduct() {
        return product;
    }


    public int getQuantity() {
        return quantity;
    }


    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }


    public BigDecimal getTotal() {
        // Price times quantity, keeping the price's scale: a price of 1.89 and a quantity of 2
        // give 3.78.
        return product.getPrice().multiply(BigDecimal.valueOf(quantity));
    }
}
