/*
 * Serializable holder of a TicketData list, rows, with a getter and no setter.
 */
package vn.cyveren.live.model.entity.stringee;

import java.io.Serializable;
import java.util.List;

public class ListTicketResponseData implements Serializable {

    List<TicketData> rows;

    public List<TicketData> getRows() {
        return rows;
    }
}
