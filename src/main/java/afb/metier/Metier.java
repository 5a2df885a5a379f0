/*
 * Serves the shop's catalogue and orders through one JPA entity manager, with each public method
 * running in a transaction. placeOrder turns the cart's stored total and lines into a
 * CustomerOrder plus one OrderedProduct per line. resetDatabase deletes all shop rows and seeds
 * the catalogue again from a fixed table.
 */
package afb.metier;

import afb.cart.ShoppingCart;
import afb.cart.ShoppingCartItem;
import afb.jpa.entities.Category;
import afb.jpa.entities.Customer;
import afb.jpa.entities.CustomerOrder;
import afb.jpa.entities.OrderedProduct;
import afb.jpa.entities.Product;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

import javax.inject.Named;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.transaction.annotation.Transactional;

@Named
@Transactional
public class Metier implements IMetier {

    /**
     * Each row holds a category name followed by pairs of product name and price, so product names
     * sit at odd indexes with their prices right after them.
     */
    private static final String[][] CATALOGUE = {
        {"Dairy", "Milk", "1.19", "Cheese", "2.39", "Butter", "1.09"},
        {"Bakery", "Bread", "1.89", "Croissant", "0.99", "Muffin", "1.29"},
        {"Fruit & Veg", "Apples", "2.49", "Carrots", "1.39", "Lettuce", "0.89"}};

    @PersistenceContext
    private EntityManager em;


    public List<Category> getCategories() {
        return em.createQuery("select c from Category c order by c.id", Category.class).getResultList();
    }


    public List<Product> getProductsByCategory(long categoryId) {
        return em.createQuery("select p from Product p where p.category.id = ?1 order by p.id", Product.class)
                .setParameter(1, categoryId).getResultList();
    }


    public CustomerOrder placeOrder(Customer customer, ShoppingCart shoppingCart) {
        // Takes the cart's stored total, so calculateTotal must already have run. merge returns a
        // managed copy and leaves the session's own instance unmanaged. The confirmation number is
        // a random value from 0 to 999,999,999.
        CustomerOrder order = new CustomerOrder(shoppingCart.getTotal(), new Random().nextInt(1_000_000_000), em.merge(customer));
        em.persist(order);
        for (ShoppingCartItem item : shoppingCart.getItems()) {
            em.persist(new OrderedProduct(order, item.getProduct(), item.getQuantity()));
        }
        return order;
    }


    public List<OrderedProduct> getOrderDetails(long orderId) {
        return em.createQuery("select o from OrderedProduct o where o.customerOrder.id = ?1", OrderedProduct.class)
                .setParameter(1, orderId).getResultList();
    }


    public void resetDatabase() {
        // Deletes rows that point to others first: order lines point to orders and products,
        // orders point to customers, and products point to categories.
        for (String entity : new String[] {"OrderedProduct", "CustomerOrder", "Customer", "Product", "Category"}) {
            em.createQuery("delete from " + entity).executeUpdate();
        }
        for (int c = 0; c < CATALOGUE.length; c++) {
            Category category = new Category(c + 1L, CATALOGUE[c][0]);
            em.persist(category);
            for (int p = 1; p < CATALOGUE[c].length; p += 2) {
                // Each id is the category id times ten plus the column index, so Bakery (id 2)
                // gets Bread 21, Croissant 23 and Muffin 25.
                em.persist(new Product(category.getId() * 10 + p, CATALOGUE[c][p], new BigDecimal(CATALOGUE[c][p + 1]), category));
            }
        }
    }
}
