/*
 * Holds data shared by every page and user: a category list loaded once at startup and a delivery
 * surcharge that starts at 2.8. It implements IMetier by passing each business call on to an
 * injected IMetier, so pages use one bean for both the cached data and the operations. init runs
 * after injection, so metier is set when categories are read, unlike in the constructor.
 */
package afb.jsf.beans;

import afb.cart.ShoppingCart;
import afb.jpa.entities.Category;
import afb.jpa.entities.Customer;
import afb.jpa.entities.CustomerOrder;
import afb.jpa.entities.OrderedProduct;
import afb.jpa.entities.Product;
import afb.metier.IMetier;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@Named
@Scope("application")
// Un scope "@Scope("application")" est nécessaire pour qu'une variable soit partagée entre toutes les pages (les fichiers .xhtml)
public class ApplicationData implements IMetier, Serializable {

    private static final long serialVersionUID = 1L;
    private List<Category> categories;
    /**
     * Form passes this value to the cart when it computes totals, so a change through the setter
     * affects every user from then on.
     */
    private Double deliverySurcharge = 2.8;
    private @Autowired IMetier metier;


    public ApplicationData() {
        System.out.println("ApplicationData");
    }


    @PostConstruct
    public void init() {
        System.out.println("ApplicationData [init]");
        // Read only once, so later changes in storage are not seen until setCategories is called
        // or the bean is created again.
        categories = metier.getCategories();
    }


    // Methodes metier
    @Override
    public CustomerOrder placeOrder(Customer customer, ShoppingCart shoppingCart) {
        return metier.placeOrder(customer, shoppingCart);
    }


    @Override
    public List<Product> getProductsByCategory(long categoryId) {
        return metier.getProductsByCategory(categoryId);
    }


    @Override
    public List<OrderedProduct> getOrderDetails(long orderId) {
        return metier.getOrderDetails(orderId);
    }


    /**
     * Returns the cached list and does not query metier again.
     */
    public List<Category> getCategories() {
        return categories;
    }


    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }


    public Double getDeliverySurcharge() {
        return deliverySurcharge;
    }


    public void setDeliverySurcharge(Double deliverySurcharge) {
        this.deliverySurcharge = deliverySurcharge;
    }


    @Override
    public void resetDatabase() {
        metier.resetDatabase();
    }
}
