/*
 * Fixed request body carrying status 3 and is_internal_note false, with no accessors.
 */
package vn.cyveren.live.model.entity.stringee;

public class CancelTicketRequest {
    private final int status = 3;
    private final boolean is_internal_note = false;
}
