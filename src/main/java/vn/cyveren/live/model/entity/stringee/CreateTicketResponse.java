package vn.cyveren.live.model.entity.stringee;

/**
 * Answer to creating a ticket: the id Stringee gave the new ticket.
 */
public class CreateTicketResponse extends BaseStringeeResponse {
    private String id;

    public String getId() {
        return id;
    }
}
