/*
 * Persistent user with a login, a password, a role and a many-to-many list of formations, which
 * JPA loads lazily by default.
 */
package bilans.jpa.entities;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class Utilisateur {

    public enum UtilisateurType {
        ETUDIANT, ENSEIGNANT
    }

    @Id
    @GeneratedValue
    private Long id;
    private String login;
    private String password;
    private UtilisateurType role;
    @ManyToMany
    private List<Formation> formations;


    protected Utilisateur() {
    }


    public Utilisateur(String login, String password, UtilisateurType role, List<Formation> formations) {
        this.login = login;
        this.password = password;
        this.role = role;
        this.formations = formations;
    }


    public Long getId() {
        return id;
    }


    public String getLogin() {
        return login;
    }


    public UtilisateurType getRole() {
        return role;
    }


    public List<Formation> getFormations() {
        return formations;
    }
}
