/*
 * Persistent order header holding the charged amount, a confirmation number and a many-to-one link
 * to the customer; the id is generated and the date is set when the object is built.
 */
package afb.jpa.entities;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class CustomerOrder {

    @Id
    @GeneratedValue
    private Long id;
    private BigDecimal amount;
    /**
     * Set to the current time by the field initializer; for rows loaded by JPA, the stored value
     * replaces it.
     */
    private Date date = new Date();
    private int confirmationNumber;
    @ManyToOne
    private Customer customer;


    protected CustomerOrder() {
    }


    public CustomerOrder(BigDecimal amount, int confirmationNumber, Customer customer) {
        this.amount = amount;
        this.confirmationNumber = confirmationNumber;
        this.customer = customer;
    }


    public Long getId() {
        return id;
    }


    public BigDecimal getAmount() {
        return amount;
    }


    public Date getDate() {
        return date;
    }


    public int getConfirmationNumber() {
        return confirmationNumber;
    }


    public Customer getCustomer() {
        return customer;
    }
}
