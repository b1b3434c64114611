package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One FAQ group (api/agreement/getFaqList): its title and its questions.
 */
public class FaqInfo implements Serializable {
    String title;
    List<Agreement> list;

    public String getTitle() {
        return title;
    }

    public List<Agreement> getList() {
        return list;
    }
}
