/*
 * Request-scoped action handlers for the shopping pages. Each method updates the cart, category,
 * products or order kept in SessionData and returns the outcome name of the next page, or null to
 * stay on the current one. Product lists, order placement and the delivery surcharge come from the
 * shared ApplicationData. Checkout runs in order: proceedCheckout computes the total for display,
 * then checkout places the order with a copy of the cart and empties the session cart.
 */
package afb.jsf.beans;

import afb.cart.ShoppingCart;
import afb.cart.ShoppingCartItem;
import afb.jpa.entities.Category;
import afb.jpa.entities.Product;

import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@Named
@Scope("request")
public class Form {

    private @Autowired SessionData sessionData;
    private @Autowired ApplicationData applicationData;


    public Form() {
        System.out.println("Form");
    }


    public String getProductsFromCategory(Category category) {
        sessionData.setCategory(category);
        // Both the chosen category and its products are kept in the session, so the products page
        // can still show them after this request ends.
        sessionData.setProducts(applicationData.getProductsByCategory(category.getId()));
        return "products";
    }


    public String addToCart(Product product) {
        sessionData.getCart().addItem(product);
        return null;
    }


    public String viewCart(Boolean clear) {
        if (clear) {
            sessionData.getCart().clear();
        }
        return "cart";
    }


    public String continueShopping() {
        return "products";
    }


    public String proceedCheckout() {
        sessionData.getCart().calculateTotal(applicationData.getDeliverySurcharge());
        return "checkout";
    }


    public String checkout() {
        // A copy is passed, so clearing the session cart on the next line does not empty the items
        // of the order just placed.
        sessionData.setOrder(applicationData.placeOrder(sessionData.getCustomer(), cloneCart()));
        sessionData.getCart().clear();
        return "confirmation";
    }


    public String updateCart(ShoppingCartItem cartItem) {
        // Zero or a negative quantity removes the item. Any other quantity leaves the cart as it
        // is.
        if (cartItem.getQuantity() <= 0) {
            sessionData.getCart().getItems().remove(cartItem);
        }
        return null;
    }


    private ShoppingCart cloneCart() {
        ShoppingCart clone = new ShoppingCart();
        for (ShoppingCartItem item : sessionData.getCart().getItems()) {
            // The new items share each Product but have their own quantity, so later edits to the
            // session cart do not change the copy.
            clone.getItems().add(new ShoppingCartItem(item.getProduct(), item.getQuantity()));
        }
        // The copy's total uses the current surcharge and does not depend on the total last
        // computed for the session cart.
        clone.calculateTotal(applicationData.getDeliverySurcharge());
        return clone;
    }


    public void resetDatabase() {
        applicationData.resetDatabase();
    }


    public SessionData getSessionData() {
        return sessionData;
    }


    public void setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
    }


    public ApplicationData getApplicationData() {
        return applicationData;
    }


    public void setApplicationData(ApplicationData applicationData) {
        this.applicationData = applicationData;
    }
}
