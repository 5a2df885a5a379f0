/*
 * Starts the Spring Boot application with JsfConfig as its configuration.
 */
package afb.jsf.boot;

import afb.jsf.config.JsfConfig;

import org.springframework.boot.SpringApplication;

public class Boot {

    public static void main(String[] args) {
        SpringApplication.run(JsfConfig.class, args);
    }
}
