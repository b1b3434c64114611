/*
 * Read-only Serializable ticket note: a long creation time, the creator's name, a file id and file
 * name, the note text and an int internal-note flag.
 */
package vn.cyveren.live.model.entity.stringee;

import java.io.Serializable;

public class TicketNoteData implements Serializable {

    long created;
    String creator_name;
    String file_id;
    String file_name;
    int is_internal_note;
    String note;

    public long getCreated() {
        return created;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getIs_internal_note() {
        return is_internal_note;
    }

    public String getNote() {
        return note;
    }
}
