/*
 * Contract for bilans data access: lookups by credentials, id or name; lists filtered by
 * formation, module, cours or student; saving and deleting bilans; and clearing and seeding the
 * sample data.
 */
package bilans.dao.service;

import bilans.jpa.entities.Bilan;
import bilans.jpa.entities.Cours;
import bilans.jpa.entities.Formation;
import bilans.jpa.entities.Module;
import bilans.jpa.entities.Utilisateur;

import java.util.List;

public interface IDao {

    /**
     * Same lookup as the short form, but with the user's formations loaded so they can be read
     * outside a transaction.
     */
    Utilisateur getLongUtilisateurByCredentials(String login, String password);


    /**
     * Returns null when no user matches.
     */
    Utilisateur getShortUtilisateurByCredentials(String login, String password);


    List<Formation> getAllShortFormations();


    List<Formation> getShortFormationsByUtilisateurId(Long utilisateurId);


    List<Module> getShortModulesByFormationId(Long formationId);


    List<Cours> getShortCoursByModuleId(Long moduleId);


    List<Cours> getShortCoursByFormationId(Long formationId);


    List<Utilisateur> getShortUtilisateursByFormationId(Long formationId, Utilisateur.UtilisateurType utilisateurType);


    /**
     * Returns the stored instance, which can be a different object from the one passed in.
     */
    Bilan saveBilan(Bilan bilan);


    List<Bilan> getShortBilansByFormationId(Long formationId);


    List<Bilan> getShortBilansByCoursId(Long coursId);


    List<Bilan> getShortBilansByEtudiantIdByFormationId(Long etudiantId, Long formationId);


    Utilisateur getLongUtilisateurById(Long utilisateurId);


    Formation getLongFormationById(Long formationId);


    Cours getLongCoursById(Long coursId);


    Module getLongModuleById(Long moduleId);


    Bilan getLongBilanById(Long bilanId);


    Formation getShortFormationByName(String name);


    void cleanDatabase();


    void fillDatabase();


    void deleteBilan(Long bilanId);


    List<Bilan> getShortBilansByEtudiantId(Long etudiantId);
}
