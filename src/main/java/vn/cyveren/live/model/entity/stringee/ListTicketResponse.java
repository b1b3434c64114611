/*
 * Response wrapper that adds a ListTicketResponseData payload to BaseStringeeResponse. data is
 * null until set.
 */
package vn.cyveren.live.model.entity.stringee;

public class ListTicketResponse extends BaseStringeeResponse {
    private ListTicketResponseData data;

    public ListTicketResponseData getData() {
        return data;
    }

    public void setData(ListTicketResponseData data) {
        this.data = data;
    }
}
