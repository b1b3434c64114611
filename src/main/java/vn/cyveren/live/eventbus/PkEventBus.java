/*
 * Pairs an int type code with a socket MessageBean payload, both public fields.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.socket.MessageBean;

public class PkEventBus {

   public  int  type;
   public MessageBean value;

    public PkEventBus(int type, MessageBean value) {
        this.type = type;
        this.value = value;
    }
}
