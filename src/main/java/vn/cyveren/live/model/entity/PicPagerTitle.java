/*
 * Holds a pair of ints named for a normal and a selected picture, with no logic. The empty
 * constructor leaves both at 0 until they are set.
 */
package vn.cyveren.live.model.entity;

public class PicPagerTitle {
    int normalPic;
    int selectPic;

    public PicPagerTitle() {
    }

    public PicPagerTitle(int normalPic, int selectPic) {
        this.normalPic = normalPic;
        this.selectPic = selectPic;
    }

    public int getNormalPic() {
        return normalPic;
    }

    public void setNormalPic(int normalPic) {
        this.normalPic = normalPic;
    }

    public int getSelectPic() {
        return selectPic;
    }

    public void setSelectPic(int selectPic) {
        this.selectPic = selectPic;
    }
}
