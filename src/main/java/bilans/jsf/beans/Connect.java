/*
 * Request-scoped login handler. connect looks the user up by login and password through
 * ApplicationModel. Only a user with role ETUDIANT is stored in SessionModel and sent to
 * bilans.xhtml. Each refusal sets exceptionMsg and the flag that shows it, then returns null so
 * the login page is shown again.
 */
package bilans.jsf.beans;

import bilans.jpa.entities.Utilisateur;

import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@Named
@Scope("request")
public class Connect {

    private @Autowired ApplicationModel application;

    private @Autowired SessionModel session;

    /**
     * Preset value that the login form shows before the user types.
     */
    private String login = "Form0-Etudiant";
    private String password;

    /**
     * connect never sets this; only its setter changes it.
     */
    private boolean errLoginRendered = false;
    private String exceptionMsg;
    private boolean exceptionMsgRendered = false;


    public Connect() {
    }


    /**
     * Does nothing and keeps the current page.
     */
    public String connect2() {
        return null;
    }


    public String connect() {
        Utilisateur utilisateur;
        try {
            utilisateur = application.getLongUtilisateurByCredentials(login, password);
        } catch (Exception e) {
            exceptionMsg = e.getMessage();
            exceptionMsgRendered = true;
            return null;
        }
        // A null user means the credentials matched no account, which is reported differently from
        // a lookup that threw.
        if (utilisateur == null) {
            exceptionMsg = "Vous n'avez pas été reconnu...";
            exceptionMsgRendered = true;
            return null;
        }
        // Any role other than ETUDIANT is refused, and the session is left unchanged.
        if (utilisateur.getRole() != Utilisateur.UtilisateurType.ETUDIANT) {
            exceptionMsg = "Pour l'instant, seuls les étudiants peuvent se connecter...";
            exceptionMsgRendered = true;
            return null;
        } else {
            session.setUtilisateur(utilisateur);
            return "bilans.xhtml";
        }
    }


    public String getLogin() {
        return login;
    }


    public void setLogin(String login) {
        this.login = login;
    }


    public String getPassword() {
        return password;
    }


    public void setPassword(String password) {
        this.password = password;
    }


    public boolean isErrLoginRendered() {
        return errLoginRendered;
    }


    public void setErrLoginRendered(boolean errLoginRendered) {
        this.errLoginRendered = errLoginRendered;
    }


    public String getExceptionMsg() {
        return exceptionMsg;
    }


    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }


    public boolean isExceptionMsgRendered() {
        return exceptionMsgRendered;
    }


    public void setExceptionMsgRendered(boolean exceptionMsgRendered) {
        this.exceptionMsgRendered = exceptionMsgRendered;
    }
}
