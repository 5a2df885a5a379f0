/*
 * Session-scoped Spring bean holding the connected user, which is null until set, and a boolean
 * initBilansDone flag that starts false.
 */
package bilans.jsf.beans;

import bilans.jpa.entities.Utilisateur;

import javax.inject.Named;

import org.springframework.context.annotation.Scope;

@Named
@Scope("session")
public class SessionModel {

    /**
     * Holds whatever setUtilisateur was given; nothing here checks its role.
     */
    private Utilisateur utilisateur;
    private boolean initBilansDone;


    public Utilisateur getUtilisateur() {
        return utilisateur;
    }


    public void setUtilisateur(Utilisateur utilisateur) {
        this.utilisateur = utilisateur;
    }


    public boolean isInitBilansDone() {
        return initBilansDone;
    }


    public void setInitBilansDone(boolean initBilansDone) {
        this.initBilansDone = initBilansDone;
    }
}
