package vn.cyveren.live.interfaces;

/**
 * <pre>
 *     desc  : recycleView回调
 * </pre>
 */

public interface IRecycleViewListener<T> {
     /**
      * Gives the receiver both the clicked item and its position.
      */
     void onItemClickListener(T data,int position);
}
