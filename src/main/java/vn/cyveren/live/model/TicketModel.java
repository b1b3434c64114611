/*
 * Forwards support-ticket operations of the ticket contract to the getApiStringee interface from
 * RetrofitClient, passing typed request objects and ticket ids through unchanged. Unlike the live
 * model, responses are not wrapped in BaseResponse; they use the ticket entity types directly. The
 * class keeps no state, so calls can be made in any order.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;

import vn.cyveren.live.contract.TicketContract;
import vn.cyveren.live.model.entity.stringee.BaseStringeeResponse;
import vn.cyveren.live.model.entity.stringee.CancelTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketNoteRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketNoteResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketRequest;
import vn.cyveren.live.model.entity.stringee.ListTicketResponse;
import vn.cyveren.live.net.RetrofitClient;

public class TicketModel implements TicketContract.Model {

    @Override
    public Flowable<CreateTicketResponse> createTicket(CreateTicketRequest request) {
        return RetrofitClient.getInstance().getApiStringee().createTicket(request);
    }

    /**
     * Cancelling needs both a request object and the ticket id; the id identifies the ticket
     * separately from the body.
     */
    @Override
    public Flowable<BaseStringeeResponse> cancelTicket(CancelTicketRequest request, String ticketId) {
        return RetrofitClient.getInstance().getApiStringee().cancelTicket(request, ticketId);
    }

    @Override
    public Flowable<ListTicketResponse> getListTicket(ListTicketRequest request) {
        return RetrofitClient.getInstance().getApiStringee().getListTicket(request);
    }

    /**
     * Detail for one ticket decodes into ListTicketResponse, the same type as the list call, so a
     * single ticket is read from a list-shaped response.
     */
    @Override
    public Flowable<ListTicketResponse> getTicketDetail(String ticketId) {
        return RetrofitClient.getInstance().getApiStringee().getTicketDetail(ticketId);
    }
    @Override
    public Flowable<BaseStringeeResponse> createTicketNote(CreateTicketNoteRequest request) {
        return RetrofitClient.getInstance().getApiStringee().createTicketNote(request);
    }
    /**
     * Notes are fetched by ticket id alone, whereas creating a note sends a full request object.
     */
    @Override
    public Flowable<ListTicketNoteResponse> getListTicketNote(String ticketId) {
        return RetrofitClient.getInstance().getApiStringee().getListTicketNote(ticketId);
    }
}
