/*
 * Application-scoped facade that implements IDao by passing each call, with its arguments
 * unchanged, to an injected IDao, so all page beans share one instance for data access. Nothing is
 * cached and no argument is checked here. Null results, empty lists and exceptions from the DAO
 * reach the caller as they are. The paired Short and Long methods mirror IDao one to one, and the
 * caller chooses which one to use.
 */
package bilans.jsf.beans;

import bilans.dao.service.IDao;
import bilans.jpa.entities.Bilan;
import bilans.jpa.entities.Cours;
import bilans.jpa.entities.Formation;
import bilans.jpa.entities.Module;
import bilans.jpa.entities.Utilisateur;

import java.util.List;

import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@Named
@Scope("application")
public class ApplicationModel implements IDao {

    /**
     * This is the only state. Every method depends on it being injected, so on an instance built
     * with new any call would throw NullPointerException.
     */
    private @Autowired IDao dao;


    /**
     * Left empty because Spring fills dao after construction.
     */
    public ApplicationModel() {
    }


    @Override
    public Utilisateur getLongUtilisateurByCredentials(String login, String password) {
        // Connect calls this to log in, and a null result is treated there as unknown credentials.
        return dao.getLongUtilisateurByCredentials(login, password);
    }


    @Override
    public Utilisateur getShortUtilisateurByCredentials(String login, String password) {
        return dao.getShortUtilisateurByCredentials(login, password);
    }


    @Override
    public List<Formation> getAllShortFormations() {
        // The Test page calls this when its bean is created, and an exception is turned into a
        // message there.
        return dao.getAllShortFormations();
    }


    @Override
    public List<Formation> getShortFormationsByUtilisateurId(Long utilisateurId) {
        return dao.getShortFormationsByUtilisateurId(utilisateurId);
    }


    @Override
    public List<Module> getShortModulesByFormationId(Long formationId) {
        return dao.getShortModulesByFormationId(formationId);
    }


    @Override
    public List<Cours> getShortCoursByModuleId(Long moduleId) {
        return dao.getShortCoursByModuleId(moduleId);
    }


    @Override
    public List<Cours> getShortCoursByFormationId(Long formationId) {
        return dao.getShortCoursByFormationId(formationId);
    }


    @Override
    public List<Utilisateur> getShortUtilisateursByFormationId(Long formationId, Utilisateur.UtilisateurType utilisateurType) {
        return dao.getShortUtilisateursByFormationId(formationId, utilisateurType);
    }


    @Override
    public Bilan saveBilan(Bilan bilan) {
        // Bilans builds the Bilan from its form fields, a course loaded through getLongCoursById
        // and the session user before calling this.
        return dao.saveBilan(bilan);
    }


    @Override
    public List<Bilan> getShortBilansByFormationId(Long formationId) {
        return dao.getShortBilansByFormationId(formationId);
    }


    @Override
    public List<Bilan> getShortBilansByCoursId(Long coursId) {
        return dao.getShortBilansByCoursId(coursId);
    }


    @Override
    public List<Bilan> getShortBilansByEtudiantIdByFormationId(Long etudiantId, Long formationId) {
        return dao.getShortBilansByEtudiantIdByFormationId(etudiantId, formationId);
    }


    @Override
    public Utilisateur getLongUtilisateurById(Long utilisateurId) {
        return dao.getLongUtilisateurById(utilisateurId);
    }


    @Override
    public Formation getLongFormationById(Long formationId) {
        return dao.getLongFormationById(formationId);
    }


    @Override
    public Cours getLongCoursById(Long coursId) {
        // Bilans uses this to attach the full course to a new Bilan before saving it.
        return dao.getLongCoursById(coursId);
    }


    @Override
    public Module getLongModuleById(Long moduleId) {
        return dao.getLongModuleById(moduleId);
    }


    @Override
    public Bilan getLongBilanById(Long bilanId) {
        return dao.getLongBilanById(bilanId);
    }


    @Override
    public Formation getShortFormationByName(String name) {
        return dao.getShortFormationByName(name);
    }


    @Override
    public void cleanDatabase() {
        // Forwarded as is, so what gets removed depends entirely on the DAO.
        dao.cleanDatabase();
    }


    @Override
    public void fillDatabase() {
        dao.fillDatabase();
    }


    @Override
    public void deleteBilan(Long bilanId) {
        // Returns nothing, so the caller cannot tell from here whether a row was removed.
        dao.deleteBilan(bilanId);
    }


    @Override
    public List<Bilan> getShortBilansByEtudiantId(Long etudiantId) {
        return dao.getShortBilansByEtudiantId(etudiantId);
    }
}
