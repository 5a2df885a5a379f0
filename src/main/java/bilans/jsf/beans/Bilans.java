/*
 * Request-scoped handler for the bilans page. It holds the form fields note, plus, moins and
 * coursId, and saveBilan builds a Bilan from them, the course loaded by id and the user kept in
 * SessionModel. Failures are not rethrown: the exception message is stored, a flag makes the page
 * show it, and null keeps the user on the same page. disconnect clears the session user and its
 * init flag, so the next visit starts from the beginning.
 */
package bilans.jsf.beans;

import bilans.jpa.entities.Bilan;

import javax.annotation.PostConstruct;
import javax.inject.Named;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;

@Named
@Scope("request")
public class Bilans {

    private @Autowired ApplicationModel application;
    private @Autowired SessionModel session;

    private String exceptionMsg;
    /**
     * Starts false on each request, so an error message only shows on the response to the request
     * that failed.
     */
    private boolean exceptionMsgRendered = false;

    private Long coursId;
    private int note;
    private String plus;
    private String moins;


    @PostConstruct
    public void initView() {
        // The flag lives in the session, so this block runs once per session even though a new
        // Bilans is built on every request. The value from getUtilisateur is not used.
        if (!session.isInitBilansDone()) {
            session.getUtilisateur();
            session.setInitBilansDone(true);
        }
    }


    public String disconnect() {
        session.setInitBilansDone(false);
        session.setUtilisateur(null);
        return "connect.xhtml";
    }


    public String saveBilan() {
        try {
            // The course is loaded inside the try, so an exception from that lookup is reported
            // the same way as one from the save.
            application.saveBilan(new Bilan(note, plus, moins, application.getLongCoursById(coursId), session.getUtilisateur()));
        } catch (Exception e) {
            exceptionMsg = e.getMessage();
            exceptionMsgRendered = true;
        }
        return null;
    }


    public String getPlus() {
        return plus;
    }


    public void setPlus(String plus) {
        this.plus = plus;
    }


    public SessionModel getSession() {
        return session;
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


    public Long getCoursId() {
        return coursId;
    }


    public void setCoursId(Long coursId) {
        this.coursId = coursId;
    }


    public int getNote() {
        return note;
    }


    public void setNote(int note) {
        this.note = note;
    }


    public String getMoins() {
        return moins;
    }


    public void setMoins(String moins) {
        this.moins = moins;
    }
}
