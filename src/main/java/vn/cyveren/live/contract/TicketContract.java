/*
 * Declares the three roles of the ticket feature in a model-view-presenter split: a Presenter
 * receives raw user input, a Model exposes each ticket call as an RxJava Flowable built from
 * request objects or a ticket id, and the View receives each result through a matching callback.
 * Presenter methods return void, so results reach the screen only through the View callbacks.
 */
package vn.cyveren.live.contract;

import io.reactivex.Flowable;

import java.util.ArrayList;

import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.model.entity.Category;
import vn.cyveren.live.model.entity.stringee.BaseStringeeResponse;
import vn.cyveren.live.model.entity.stringee.CancelTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketNoteRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketRequest;
import vn.cyveren.live.model.entity.stringee.CreateTicketResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketNoteResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketRequest;
import vn.cyveren.live.model.entity.stringee.ListTicketResponse;
import vn.cyveren.live.model.entity.stringee.ListTicketResponseData;
import vn.cyveren.live.model.entity.stringee.TicketData;
import vn.cyveren.live.model.entity.stringee.TicketNoteData;

public interface TicketContract {

    /**
     * Every callback has an empty default body, so a screen implements only the results it shows,
     * and a result for any other callback is ignored.
     */
    interface View extends BaseView {

        default void createTicket(CreateTicketResponse response) {

        }

        default void cancelTicket(String id) {

        }

        default void getListTicket(ListTicketResponseData responseData) {

        }

        default void getListTicketNote(ArrayList<TicketNoteData> ticketNoteDataList) {

        }

        default void getTicketDetail(TicketData ticketData) {

        }

        default void createTicketNote() {

        }
    }

    interface Presenter {

        void createTicket(Category category, String ticket_code, String content, ArrayList<String> images);

        void cancelTicket(String id, String reason);

        void getTicketList(String keyword, String status, int page);

        void getTicketDetail(String id);

        void createTicketNote(String ticket_id, String note_content);

        void getListTicketNote(String ticket_id);
    }

    /**
     * getTicketDetail yields a ListTicketResponse, while View.getTicketDetail expects a single
     * TicketData. Cancelling and note creation return only a BaseStringeeResponse, and the
     * matching View callbacks receive an id or nothing at all.
     */
    interface Model {

        Flowable<CreateTicketResponse> createTicket(CreateTicketRequest request);

        Flowable<BaseStringeeResponse> cancelTicket(CancelTicketRequest request, String ticketId);

        Flowable<ListTicketResponse> getListTicket(ListTicketRequest request);

        Flowable<ListTicketResponse> getTicketDetail(String ticketId);

        Flowable<BaseStringeeResponse> createTicketNote(CreateTicketNoteRequest request);

        Flowable<ListTicketNoteResponse> getListTicketNote(String ticketId);

    }
}
