/*
 * Response wrapper that adds a ListTicketNoteResponseData payload to the fields inherited from
 * BaseStringeeResponse. data stays null until setData is called.
 */
package vn.cyveren.live.model.entity.stringee;

public class ListTicketNoteResponse extends BaseStringeeResponse {
    private ListTicketNoteResponseData data;

    public ListTicketNoteResponseData getData() {
        return data;
    }

    public void setData(ListTicketNoteResponseData data) {
        this.data = data;
    }
}
