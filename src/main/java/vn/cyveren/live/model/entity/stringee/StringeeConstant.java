/*
 * Shared string keys used to build ticket requests and ticket notes.
 */
package vn.cyveren.live.model.entity.stringee;

public class StringeeConstant {
    public static final String AUTH_KEY = "X-STRINGEE-AUTH";
    public static final String AUTH_VALUE = "YOUR_STRINGEE_AUTH_TOKEN";

    /**
     * The FIELD_KEY_* values match the suffixes of TicketData's custom_field_* names, for example
     * custom_field_userid. ListTicketRequest uses userid, categoryfbang and project as filter
     * keys.
     */
    public static final String FIELD_KEY_UID = "userid";
    public static final String FIELD_KEY_CATEGORY = "categoryfbang";
    public static final String FIELD_KEY_CATEGORY_DETAIL = "categoryfbangdetail";
    public static final String FIELD_KEY_IMAGE = "images";
    public static final String FIELD_KEY_CONTENT = "content";
    public static final String FIELD_KEY_PROJECT = "project";
    public static final String FIELD_KEY_PROJECT_VALUE = "CYVEREN";
    /**
     * Each note prefix ends in a colon and a space, so text can follow it directly.
     */
    public static final String TICKET_NOTE_IMAGE_KEY = "label_images: ";
    public static final String TICKET_NOTE_CANCEL_KEY = "Cancel: ";
    public static final String TICKET_NOTE_USER_KEY = "user: ";



}
