/*
 * Holds one browser session's shop state as a Spring session-scoped bean. The cart and the
 * customer are created once per session and are never replaced; the chosen category, its product
 * list and the last placed order are swapped in through setters.
 */
package afb.jsf.beans;

import afb.cart.ShoppingCart;
import afb.jpa.entities.Category;
import afb.jpa.entities.Customer;
import afb.jpa.entities.CustomerOrder;
import afb.jpa.entities.Product;

import java.util.List;

import javax.inject.Named;

import org.springframework.context.annotation.Scope;

@Named
@Scope("session")
public class SessionData {

    private final ShoppingCart cart = new ShoppingCart();
    private final Customer customer = new Customer();
    private Category category;
    private List<Product> products;
    /**
     * Null until an order is stored here; the test reads its id and amount after checkout.
     */
    private CustomerOrder order;


    public ShoppingCart getCart() {
        return cart;
    }


    public Customer getCustomer() {
        return customer;
    }


    public Category getCategory() {
        return category;
    }


    public void setCategory(Category category) {
        this.category = category;
    }


    public List<Product> getProducts() {
        return products;
    }


    public void setProducts(List<Product> products) {
        this.products = products;
    }


    public CustomerOrder getOrder() {
        return order;
    }


    public void setOrder(CustomerOrder order) {
        this.order = order;
    }
}
