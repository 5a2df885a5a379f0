/*
 * Persistent product category whose id is given by the caller, not generated; the protected
 * constructor is for JPA.
 */
package afb.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Category {

    @Id
    private Long id;
    private String name;


    protected Category() {
    }


    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }


    public Long getId() {
        return id;
    }


    public String getName() {
        return name;
    }
}
