/*
 * Shop service contract covering catalogue reads, placing an order from a customer and a cart,
 * reading an order's lines, and restoring the seed catalogue.
 */
package afb.metier;

import afb.cart.ShoppingCart;
import afb.jpa.entities.Category;
import afb.jpa.entities.Customer;
import afb.jpa.entities.CustomerOrder;
import afb.jpa.entities.OrderedProduct;
import afb.jpa.entities.Product;

import java.util.List;

public interface IMetier {

    List<Category> getCategories();


    List<Product> getProductsByCategory(long categoryId);


    CustomerOrder placeOrder(Customer customer, ShoppingCart shoppingCart);


    List<OrderedProduct> getOrderDetails(long orderId);


    void resetDatabase();
}
