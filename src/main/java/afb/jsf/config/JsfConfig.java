/*
 * Spring Boot entry point that scans both the afb and bilans packages for beans and JPA entities.
 */
package afb.jsf.config;

import afb.metier.Metier;
import bilans.dao.service.Dao;

import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Bean;

@SpringBootApplication(scanBasePackages = {"afb", "bilans"})
@EntityScan({"afb", "bilans"})
public class JsfConfig {

    @Bean
    public ApplicationRunner fillDatabases(Metier metier, Dao dao) {
        // Runs once the context is up: the shop data is reset first, then the bilans sample data
        // is added.
        return args -> {
            metier.resetDatabase();
            dao.fillDatabase();
        };
    }
}
