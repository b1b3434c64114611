package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A help category name and its list of strings, both replaceable through setters.
 */
public class RubyHelpInfo implements Serializable {

    String category;
    ArrayList<String> list;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns the list itself, so changes made through it show in this object.
     */
    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
