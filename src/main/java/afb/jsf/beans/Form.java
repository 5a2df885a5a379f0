package afb.jsf.beans;

import afb.cart.ShoppingCart;
import afb.cart.ShoppingCartItem;
import afb.jpa.entities.Category;
import afb.jpa.entities.Product;

import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

/**
 * Request-scoped backing bean that holds the page actions; a new one is built for each request, so
 * it keeps no state of its own between requests.
 */
@Named
@Scope("request")
public class Form {

    /**
     * Cart and user state belong in the session bean, because this bean's own fields are lost when
     * the request ends.
     */
    private @Autowired SessionData sessionData;
    private @Autowired ApplicationData applicationData;


    public Form() {
        System.out.println("Form");
    }


    /**
     * The actions throw RuntimeException, so binding them to a page makes the request fail.
     */
    public String getProductsFromCategory(Category category) {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    public String addToCart(Product product) {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    public String viewCart(Boolean clear) {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    /**
     * Returns a navigation outcome, so the view named products is shown next.
     */
    public String continueShopping() {
        return "products";
    }


    public String proceedCheckout() {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    public String checkout() {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    public String updateCart(ShoppingCartItem cartItem) {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    /**
     * Private helper for the cart actions; like them it throws for now, so any action calling it
     * fails.
     */
    private ShoppingCart cloneCart() {
        // TODO méthode pas encore implémentée
        throw new RuntimeException("méthode pas encore implémentée");
    }


    /**
     * Goes through the shared application bean, so the reset affects every user.
     */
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
