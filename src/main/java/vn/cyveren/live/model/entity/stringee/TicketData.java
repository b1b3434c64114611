/*
 * Serializable record of one ticket, holding ids, people, timestamps, numeric codes and custom
 * fields. Field names keep forms such as last_modified and _version_ rather than Java style. Each
 * custom_field_* field is an ArrayList of strings whose suffix matches a FIELD_KEY_* value in
 * StringeeConstant. Every field is a primitive, a String or an ArrayList<String>, so instances can
 * go through Java serialization. The list getters return the stored lists themselves and not
 * copies.
 */
package vn.cyveren.live.model.entity.stringee;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketData implements Serializable {
    private String assignee; //id

    /**
     * contact_type, create_reason, ticket_role, type and priority are raw int codes with no range
     * checks. Each is 0 until set.
     */
    private int contact_type;

    private ArrayList<String> note_content; //chứa imagelabel + cancel string(nếu có)

    private String creator; //id

    private ArrayList<String> custom_field_images; //chứa label ảnh của ticket

    private String contact;

    private ArrayList<String> custom_field_categoryfbang; //main category, check bộ lọc

    private int ticket_role;

    private String id; //ticket id

    private int create_reason;

    private String ticket_contact_name;

    /**
     * created and last_modified are longs, so they hold values beyond int range. This class fixes
     * no unit for them.
     */
    private long created;

    private ArrayList<String> custom_field_userid; //check bộ lọc uid

    private long last_modified;

    private String object_type;

    private int type;

    private String portal;

    private ArrayList<String> custom_field_content; //nội dung ticket

    /**
     * _version_ is kept as a String, even where it holds a number.
     */
    private String _version_;

    private ArrayList<String> custom_field_categoryfbangdetail; //sub category, check bộ lọc

    /**
     * serial is a separate int from the String id.
     */
    private int serial;

    private String subject;

    /**
     * assignee_name is stored separately from the assignee id, and nothing keeps the two in step.
     */
    private String assignee_name;

    private int priority;

    /**
     * CancelTicketRequest sends status 3, and ListTicketRequest can filter on a status field. This
     * class keeps the code as a plain int.
     */
    private int status;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getCreate_reason() {
        return create_reason;
    }

    public void setCreate_reason(int create_reason) {
        this.create_reason = create_reason;
    }

    public int getTicket_role() {
        return ticket_role;
    }

    public void setTicket_role(int ticket_role) {
        this.ticket_role = ticket_role;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getPortal() {
        return portal;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public long getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(long last_modified) {
        this.last_modified = last_modified;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContact_type() {
        return contact_type;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    public String getTicket_contact_name() {
        return ticket_contact_name;
    }

    public void setTicket_contact_name(String ticket_contact_name) {
        this.ticket_contact_name = ticket_contact_name;
    }

    public ArrayList<String> getNote_content() {
        // Returns the stored list, so a caller that adds to it changes this ticket. It is null if
        // never set.
        return note_content;
    }

    public void setNote_content(ArrayList<String> note_content) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up here too.
        this.note_content = note_content;
    }

    public ArrayList<String> getCustom_field_categoryfbang() {
        return custom_field_categoryfbang;
    }

    public void setCustom_field_categoryfbang(ArrayList<String> custom_field_categoryfbang) {
        this.custom_field_categoryfbang = custom_field_categoryfbang;
    }

    public ArrayList<String> getCustom_field_content() {
        return custom_field_content;
    }

    public void setCustom_field_content(ArrayList<String> custom_field_content) {
        this.custom_field_content = custom_field_content;
    }

    public ArrayList<String> getCustom_field_images() {
        return custom_field_images;
    }

    public void setCustom_field_images(ArrayList<String> custom_field_images) {
        this.custom_field_images = custom_field_images;
    }

    public ArrayList<String> getCustom_field_userid() {
        return custom_field_userid;
    }

    public void setCustom_field_userid(ArrayList<String> custom_field_userid) {
        this.custom_field_userid = custom_field_userid;
    }

    public String get_version_() {
        return _version_;
    }

    public void set_version_(String _version_) {
        this._version_ = _version_;
    }

    public String getAssignee_name() {
        return assignee_name;
    }

    public void setAssignee_name(String assignee_name) {
        this.assignee_name = assignee_name;
    }

    public ArrayList<String> getCustom_field_categoryfbangdetail() {
        return custom_field_categoryfbangdetail;
    }

    public void setCustom_field_categoryfbangdetail(ArrayList<String> custom_field_categoryfbangdetail) {
        this.custom_field_categoryfbangdetail = custom_field_categoryfbangdetail;
    }
}
