/*
 * Persistent cours with a generated id and a name, linked many-to-one to its module; queries use
 * c.module.id and c.module.formation.id.
 */
package bilans.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Cours {

    @Id
    @GeneratedValue
    private Long id;
    private String name;
    @ManyToOne
    private Module module;


    protected Cours() {
    }


    public Cours(String name, Module module) {
        this.name = name;
        this.module = module;
    }


    public Long getId() {
        return id;
    }


    public String getName() {
        return name;
    }
}
