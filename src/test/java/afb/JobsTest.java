/*
 * Spring Boot tests that drive the shop and bilans beans against the data seeded at startup.
 * fillCart puts a known cart in the session. The shop tests check cart edits and checkout; the
 * bilans tests check login by role, saving and deleting a bilan, and the seeded sample data.
 */
package afb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import afb.jsf.beans.ApplicationData;
import afb.jsf.beans.Form;
import afb.jsf.beans.SessionData;
import afb.jsf.config.JsfConfig;
import bilans.jsf.beans.ApplicationModel;
import bilans.jsf.beans.Bilans;
import bilans.jsf.beans.Connect;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = JsfConfig.class)
class JobsTest {

    private @Autowired Form form;
    private @Autowired SessionData session;
    private @Autowired ApplicationData data;
    private @Autowired Connect connect;
    private @Autowired Bilans bilans;
    private @Autowired ApplicationModel model;
    private @Autowired bilans.jsf.beans.Test testPage;


    private afb.cart.ShoppingCart fillCart() {
        // Index 1 of the id-ordered catalogue is Bakery, so the cart gets Bread twice and
        // Croissant once: two lines, three items, and a subtotal of 2 × 1.89 + 0.99 = 4.77.
        assertEquals("products", form.getProductsFromCategory(data.getCategories().get(1)));
        form.addToCart(session.getProducts().get(0));
        form.addToCart(session.getProducts().get(1));
        form.addToCart(session.getProducts().get(0));
        return session.getCart();
    }


    @Test
    void theCartCountsUpdatesAndClears() {
        var cart = fillCart();
        assertEquals(3, cart.getNumberOfItems());
        // Sets the Croissant line to zero through the live item list; updateCart is expected to
        // drop that line, leaving one.
        cart.getItems().get(1).setQuantity(0);
        form.updateCart(cart.getItems().get(1));
        assertEquals(1, cart.getItems().size());
        assertEquals("cart", form.viewCart(true));
        assertTrue(cart.getItems().isEmpty());
    }


    @Test
    void checkoutPlacesTheOrderAndResetEmptiesTheOrders() {
        fillCart();
        assertEquals("checkout", form.proceedCheckout());
        assertEquals("confirmation", form.checkout());
        long orderId = session.getOrder().getId();
        // 7.57 is the 4.77 subtotal plus a 2.80 surcharge; assertEquals relies on
        // BigDecimal.equals, so the scale must also be two.
        assertEquals(new BigDecimal("7.57"), session.getOrder().getAmount());
        // One order line per distinct product: Bread and Croissant.
        assertEquals(2, data.getOrderDetails(orderId).size());
        // A count of three again means checkout left the cart empty before it was refilled.
        assertEquals(3, fillCart().getNumberOfItems());
        form.checkout();
        form.resetDatabase();
        assertTrue(data.getOrderDetails(orderId).isEmpty());
        // Category 1 is Dairy, seeded again with its three products.
        assertEquals(3, data.getProductsByCategory(1).size());
    }


    @Test
    void onlyAStudentConnectsThenSavesAndDeletesABilan() {
        assertNull(connect.connect());
        connect.setLogin("Form0-Enseignant");
        connect.setPassword("Form0-Enseignant");
        // A teacher's valid credentials still give null; only the student login leads to the
        // bilans page.
        assertNull(connect.connect());
        bilans.saveBilan();
        assertTrue(bilans.isExceptionMsgRendered());
        connect.setLogin("Form0-Etudiant");
        connect.setPassword("Form0-Etudiant");
        assertEquals("bilans.xhtml", connect.connect());
        var etudiant = bilans.getSession().getUtilisateur();
        // Second cours of the student's first formation.
        bilans.setCoursId(model.getShortCoursByFormationId(etudiant.getFormations().get(0).getId()).get(1).getId());
        bilans.setNote(15);
        bilans.saveBilan();
        var bilan = model.getShortBilansByEtudiantId(etudiant.getId()).get(0);
        assertEquals(15, bilan.getNote());
        model.deleteBilan(bilan.getId());
        assertTrue(model.getShortBilansByEtudiantId(etudiant.getId()).isEmpty());
    }


    @Test
    void theTestPageAndTheDaoLookupsSeeTheFilledData() {
        assertEquals("Form1", testPage.getFormations().get(1).getName());
        model.cleanDatabase();
        model.fillDatabase();
        // fillDatabase builds only Form0 and Form1, and cleaning first keeps them from being
        // duplicated.
        assertNull(model.getShortFormationByName("Form2"));
        var etudiant = model.getLongUtilisateurByCredentials("Form1-Etudiant", "Form1-Etudiant");
        // Works outside a transaction because the Long lookup already loaded the formations.
        assertEquals("Form1", etudiant.getFormations().get(0).getName());
    }
}
