package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : 关注
 * </pre>
 */
public interface OnFollowListener {
    /**
     * Takes a numeric id, while OnRankClickListener passes ids as String.
     */
    void follow(int id);

}
