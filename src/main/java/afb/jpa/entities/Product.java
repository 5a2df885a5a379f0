/*
 * Persistent catalogue product with a caller-assigned id, a decimal price and a category link that
 * queries use as p.category.id.
 */
package afb.jpa.entities;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Product {

    @Id
    private Long id;
    private String name;
    /**
     * Keeps the scale it was built with, so "1.19" stays at two decimals.
     */
    private BigDecimal price;
    @ManyToOne
    private Category category;


    protected Product() {
    }


    public Product(Long id, String name, BigDecimal price, Category category) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.category = category;
    }


    public Long getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public BigDecimal getPrice() {
        return price;
    }
}
