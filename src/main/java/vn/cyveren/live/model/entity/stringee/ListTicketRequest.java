/*
 * Builds a ticket search request as parallel lists. field_choose, field_condition and field_type
 * each get one entry per filtered field. field_and gets one AND for each pair of neighbouring
 * fields, so it is always one shorter.
 */
package vn.cyveren.live.model.entity.stringee;

import java.util.ArrayList;

public class ListTicketRequest {
    private final String type = "ticket";
    private final String name = "";
    private final int has_access = 0;
    private final ArrayList<String> groups = new ArrayList<>();
    private ArrayList<String> field_choose = new ArrayList<>();
    private ArrayList<String> field_condition = new ArrayList<>();
    private ArrayList<String> field_and = new ArrayList<>();
    private ArrayList<String> field_type = new ArrayList<>();
    private ArrayList<String> field_value; //replace when use
    private int page;
    private int limit;

    /**
     * cate and status act only as switches. Their values are never stored, and only whether each
     * is null decides whether the category or status field is added. With both null, field_choose
     * is [userid, project] with a single AND. With both set, it has four fields and three ANDs.
     * value is kept as passed, and its size is not checked against field_choose.
     */
    public ListTicketRequest(String cate, String status, ArrayList<String> value, int page) {
        field_choose.add(StringeeConstant.FIELD_KEY_UID);
        field_condition.add("like");
        field_type.add("text");

        if (cate != null) {
            field_choose.add(StringeeConstant.FIELD_KEY_CATEGORY);
            field_condition.add("like");
            field_and.add("AND");
            field_type.add("text");
        }

        if (status != null) {
            field_choose.add("status");
            field_condition.add("like");
            field_and.add("AND");
            field_type.add("text");
        }

        // The project field is always appended last, so it is the final entry in every list.
        field_choose.add(StringeeConstant.FIELD_KEY_PROJECT);
        field_condition.add("like");
        field_and.add("AND");
        field_type.add("text");

        this.field_value = value;
        this.page = page;
        // Page size is fixed at 10, and there is no setter for limit.
        this.limit = 10;
    }

    public void setField_value(ArrayList<String> field_value) {
        this.field_value = field_value;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
