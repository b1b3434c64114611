package vn.cyveren.live.model.entity.stringee;

import java.util.ArrayList;

/**
 * Body of a new ticket: its subject and the custom field values (category, user id, content,
 * project, images).
 */
public class CreateTicketRequest {
    private String subject;
    private ArrayList<FieldEntity> fieldvalues;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setFieldvalues(ArrayList<FieldEntity> fieldvalues) {
        this.fieldvalues = fieldvalues;
    }
}
