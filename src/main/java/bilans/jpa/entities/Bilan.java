/*
 * Persistent record holding an integer note, two text fields named plus and moins, and many-to-one
 * links to a cours and to a user stored as etudiant.
 */
package bilans.jpa.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class Bilan {

    @Id
    @GeneratedValue
    private Long id;
    private int note;
    private String plus;
    private String moins;
    @ManyToOne
    private Cours cours;
    @ManyToOne
    private Utilisateur etudiant;


    protected Bilan() {
    }


    public Bilan(int note, String plus, String moins, Cours cours, Utilisateur etudiant) {
        this.note = note;
        this.plus = plus;
        this.moins = moins;
        this.cours = cours;
        this.etudiant = etudiant;
    }


    public Long getId() {
        return id;
    }


    public int getNote() {
        return note;
    }


    public String getPlus() {
        return plus;
    }


    public String getMoins() {
        return moins;
    }


    public Cours getCours() {
        return cours;
    }
}
