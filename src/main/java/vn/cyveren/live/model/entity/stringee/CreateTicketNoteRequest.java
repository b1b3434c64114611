/*
 * Request body for adding a note to a ticket, built from the note text and the ticket id.
 */
package vn.cyveren.live.model.entity.stringee;

public class CreateTicketNoteRequest {
    private String note;
    private String ticket_id;
    /**
     * Starts as false and the constructor leaves it unchanged, so only setIs_internal_note can
     * make the note internal.
     */
    private boolean is_internal_note = false;

    /**
     * Neither argument is checked, so a null note or ticket_id is stored as given.
     */
    public CreateTicketNoteRequest(String note, String ticket_id) {
        this.note = note;
        this.ticket_id = ticket_id;
    }

    public boolean isIs_internal_note() {
        return is_internal_note;
    }

    public void setIs_internal_note(boolean is_internal_note) {
        this.is_internal_note = is_internal_note;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }
}
