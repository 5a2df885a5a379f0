/*
 * Reads and writes the bilans data (formations, modules, cours, users and bilans) through one JPA
 * entity manager, with each public method running in a transaction. List methods run JPQL with
 * positional parameters through the list helper. The Long methods load single entities with find;
 * for users they also load the lazy formations list before the transaction ends, so callers can
 * read it afterwards. cleanDatabase and fillDatabase remove the sample data and build it again.
 */
package bilans.dao.service;

import bilans.jpa.entities.Bilan;
import bilans.jpa.entities.Cours;
import bilans.jpa.entities.Formation;
import bilans.jpa.entities.Module;
import bilans.jpa.entities.Utilisateur;
import bilans.jpa.entities.Utilisateur.UtilisateurType;

import java.util.List;

import javax.inject.Named;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.hibernate.Hibernate;
import org.springframework.transaction.annotation.Transactional;

@Named
@Transactional
public class Dao implements IDao {

    @PersistenceContext
    private EntityManager em;


    /**
     * Binds the varargs in order to ?1, ?2 and so on, so their count and order must match the
     * query's placeholders.
     */
    private <T> List<T> list(Class<T> type, String jpql, Object... parameters) {
        TypedQuery<T> query = em.createQuery(jpql, type);
        for (int i = 0; i < parameters.length; i++) {
            query.setParameter(i + 1, parameters[i]);
        }
        return query.getResultList();
    }


    /**
     * Forces the lazy formations list to load while the persistence session is still open; a null
     * user, as from a failed lookup, passes through unchanged.
     */
    private static Utilisateur withFormations(Utilisateur utilisateur) {
        if (utilisateur != null) {
            Hibernate.initialize(utilisateur.getFormations());
        }
        return utilisateur;
    }


    public Utilisateur getLongUtilisateurByCredentials(String login, String password) {
        return withFormations(getShortUtilisateurByCredentials(login, password));
    }


    public Utilisateur getShortUtilisateurByCredentials(String login, String password) {
        // Returns the first matching row, or null when the login and password match nothing.
        return list(Utilisateur.class, "select u from Utilisateur u where u.login = ?1 and u.password = ?2", login, password).stream().findFirst().orElse(null);
    }


    public List<Formation> getAllShortFormations() {
        return list(Formation.class, "select f from Formation f order by f.name");
    }


    public List<Formation> getShortFormationsByUtilisateurId(Long utilisateurId) {
        return list(Formation.class, "select f from Utilisateur u join u.formations f where u.id = ?1", utilisateurId);
    }


    public List<Module> getShortModulesByFormationId(Long formationId) {
        return list(Module.class, "select m from Module m where m.formation.id = ?1", formationId);
    }


    public List<Cours> getShortCoursByModuleId(Long moduleId) {
        return list(Cours.class, "select c from Cours c where c.module.id = ?1", moduleId);
    }


    public List<Cours> getShortCoursByFormationId(Long formationId) {
        // Follows cours to module to formation, so every cours of every module in the formation
        // comes back.
        return list(Cours.class, "select c from Cours c where c.module.formation.id = ?1", formationId);
    }


    public List<Utilisateur> getShortUtilisateursByFormationId(Long formationId, UtilisateurType utilisateurType) {
        // Both the formation membership and the role must match; the role is bound as the enum
        // value itself.
        return list(Utilisateur.class, "select u from Utilisateur u join u.formations f where f.id = ?1 and u.role = ?2", formationId, utilisateurType);
    }


    public Bilan saveBilan(Bilan bilan) {
        // Merge inserts a bilan that has no id and updates one that has an id; the generated id is
        // on the returned managed copy, not on the argument.
        return em.merge(bilan);
    }


    public List<Bilan> getShortBilansByFormationId(Long formationId) {
        return list(Bilan.class, "select b from Bilan b where b.cours.module.formation.id = ?1", formationId);
    }


    public List<Bilan> getShortBilansByCoursId(Long coursId) {
        return list(Bilan.class, "select b from Bilan b where b.cours.id = ?1", coursId);
    }


    public List<Bilan> getShortBilansByEtudiantIdByFormationId(Long etudiantId, Long formationId) {
        return list(Bilan.class, "select b from Bilan b where b.etudiant.id = ?1 and b.cours.module.formation.id = ?2", etudiantId, formationId);
    }


    public Utilisateur getLongUtilisateurById(Long utilisateurId) {
        return withFormations(em.find(Utilisateur.class, utilisateurId));
    }


    public Formation getLongFormationById(Long formationId) {
        return em.find(Formation.class, formationId);
    }


    public Cours getLongCoursById(Long coursId) {
        return em.find(Cours.class, coursId);
    }


    public Module getLongModuleById(Long moduleId) {
        return em.find(Module.class, moduleId);
    }


    public Bilan getLongBilanById(Long bilanId) {
        return em.find(Bilan.class, bilanId);
    }


    public Formation getShortFormationByName(String name) {
        // Nothing here makes names unique, so the first match wins; no match gives null.
        return list(Formation.class, "select f from Formation f where f.name = ?1", name).stream().findFirst().orElse(null);
    }


    public void cleanDatabase() {
        // Removes rows that point to others first: bilans point to cours and users, cours point to
        // modules, and modules and users point to formations.
        for (String entity : new String[] {"Bilan", "Utilisateur", "Cours", "Module", "Formation"}) {
            em.createQuery("delete from " + entity).executeUpdate();
        }
    }


    public void fillDatabase() {
        // Builds two formations, each with one user per role and two modules holding two cours
        // each: four users, four modules and eight cours in all.
        for (int f = 0; f < 2; f++) {
            Formation formation = new Formation("Form" + f);
            em.persist(formation);
            for (UtilisateurType role : UtilisateurType.values()) {
                // Login and password are the same string, for example Form0-Etudiant; the tests
                // connect with these.
                String login = "Form" + f + (role == UtilisateurType.ETUDIANT ? "-Etudiant" : "-Enseignant");
                em.persist(new Utilisateur(login, login, role, List.of(formation)));
            }
            for (int m = 0; m < 2; m++) {
                Module module = new Module("Form" + f + "-Module" + m, formation);
                em.persist(module);
                for (int c = 0; c < 2; c++) {
                    em.persist(new Cours("Form" + f + "-Module" + m + "-Cours" + c, module));
                }
            }
        }
    }


    public void deleteBilan(Long bilanId) {
        // An unknown id makes find return null, and remove then throws IllegalArgumentException.
        em.remove(em.find(Bilan.class, bilanId));
    }


    public List<Bilan> getShortBilansByEtudiantId(Long etudiantId) {
        return list(Bilan.class, "select b from Bilan b where b.etudiant.id = ?1", etudiantId);
    }
}
