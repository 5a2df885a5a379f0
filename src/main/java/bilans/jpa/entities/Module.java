/*
 * Persistent module linked many-to-one to its formation; it has no getters, so code reads it only
 * through queries such as m.formation.id.
 */
package bilans.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Module {

    @Id
    @GeneratedValue
    private Long id;
    private String name;
    @ManyToOne
    private Formation formation;


    protected Module() {
    }


    public Module(String name, Formation formation) {
        this.name = name;
        this.formation = formation;
    }
}
