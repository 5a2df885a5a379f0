/*
 * Persistent formation with a generated id and a name; modules and users point to it, and it holds
 * no links of its own.
 */
package bilans.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Formation {

    @Id
    @GeneratedValue
    private Long id;
    private String name;


    protected Formation() {
    }


    public Formation(String name) {
        this.name = name;
    }


    public Long getId() {
        return id;
    }


    public String getName() {
        return name;
    }
}
