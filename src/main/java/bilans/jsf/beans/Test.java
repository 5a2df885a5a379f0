/*
 * Request-scoped test page that loads all formations through ApplicationModel when the bean is
 * created and records a status message. If loading fails, the message holds the exception text and
 * formations stays null.
 */
package bilans.jsf.beans;

import bilans.jpa.entities.Formation;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

// Page de test
@Named
@Scope("request")
public class Test {

    private @Autowired ApplicationModel application;

    private List<Formation> formations;
    private String message;


    @PostConstruct
    public void initView() {
        try {
            formations = application.getAllShortFormations();
            // Set only when the load did not throw.
            message = "Formations chargées";
        } catch (Exception e) {
            message = "L'erreur suivante s'est produite : " + e.getMessage();
        }
    }


    public List<Formation> getFormations() {
        return formations;
    }


    public String getMessage() {
        return message;
    }
}
