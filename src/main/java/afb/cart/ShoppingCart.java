/*
 * Keeps a cart as one line per distinct product id, each line with a quantity, and works out item
 * counts and money sums from those lines on demand. The total with surcharge is stored apart from
 * the lines and changes only when calculateTotal runs, so it must be recalculated after the cart
 * changes.
 */
package afb.cart;

import afb.jpa.entities.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCart {

    private final List<ShoppingCartItem> items = new ArrayList<>();
    /**
     * Null until calculateTotal first runs; addItem and clear leave it as it was.
     */
    private BigDecimal total;


    public void addItem(Product product) {
        for (ShoppingCartItem item : items) {
            if (item.getProduct().getId().equals(product.getId())) {
                item.setQuantity(item.getQuantity() + 1);
                return;
            }
        }
        items.add(new ShoppingCartItem(product, 1));
    }


    public int getNumberOfItems() {
        return items.stream().mapToInt(ShoppingCartItem::getQuantity).sum();
    }


    public BigDecimal getSubtotal() {
        return items.stream().map(ShoppingCartItem::getTotal).reduce(new BigDecimal("0.00"), BigDecimal::add);
    }


    public void calculateTotal(Double surcharge) {
        total = getSubtotal().add(BigDecimal.valueOf(surcharge));
    }


    public BigDecimal getTotal() {
        return total;
    }


    public List<ShoppingCartItem> getItems() {
        return items;
    }


    public void clear() {
        items.clear();
    }
}
