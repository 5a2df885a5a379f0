/*
 * One persisted order line recording which product, how many, and which order it belongs to; both
 * links are many-to-one, so many lines can share an order or a product.
 */
package afb.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class OrderedProduct {

    @Id
    @GeneratedValue
    private Long id;
    @ManyToOne
    private CustomerOrder customerOrder;
    @ManyToOne
    private Product product;
    /**
     * Copied from the cart line when the order is placed.
     */
    private int quantity;


    protected OrderedProduct() {
    }


    public OrderedProduct(CustomerOrder customerOrder, Product product, int quantity) {
        this.customerOrder = customerOrder;
        this.product = product;
        this.quantity = quantity;
    }


    public Product getProduct() {
        return product;
    }


    public int getQuantity() {
        return quantity;
    }
}
