/*
 * Observer told when connectivity is lost, or when it returns together with its NetworkType.
 */
package vn.cyveren.live.interfaces;

import vn.cyveren.live.utils.NetworkType;

public interface  NetStateChangeObserver {
    /**
     * 当前没有网络连接
     */
    void onNetDisconnected();

    /**
     * 网络连接连接时
     */
    void onNetConnected(NetworkType networkType);

}
