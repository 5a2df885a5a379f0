/*
 * Persistent customer record filled field by field through its setters, since it has no
 * constructor with arguments; the id is generated and has no getter.
 */
package afb.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Customer {

    /**
     * Stays null until the record is merged or persisted.
     */
    @Id
    @GeneratedValue
    private Long id;
    private String name;
    private String email;
    private String address;
    private String cardNumber;


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public String getEmail() {
        return email;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public String getAddress() {
        return address;
    }


    public void setAddress(String address) {
        this.address = address;
    }


    public String getCardNumber() {
        return cardNumber;
    }


    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
