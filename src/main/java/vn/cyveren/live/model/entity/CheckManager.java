/*
 * Wraps the is_mgr integer flag with a plain getter and setter.
 */
package vn.cyveren.live.model.entity;

//判断是否是后台用户
public class CheckManager {
    int is_mgr;

    public int getIs_mgr() {
        return is_mgr;
    }

    public void setIs_mgr(int is_mgr) {
        this.is_mgr = is_mgr;
    }
}
