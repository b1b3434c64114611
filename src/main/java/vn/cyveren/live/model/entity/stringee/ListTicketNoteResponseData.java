/*
 * Holder of a TicketNoteData list, rows, which has no initializer or setter.
 */
package vn.cyveren.live.model.entity.stringee;

import java.util.ArrayList;

public class ListTicketNoteResponseData {
    private ArrayList<TicketNoteData> rows;

    public ArrayList<TicketNoteData> getRows() {
        return rows;
    }
}
