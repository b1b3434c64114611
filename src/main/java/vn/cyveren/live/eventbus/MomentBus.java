/*
 * Holds one Moment entity in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.Moment;

//收藏 moment
public class MomentBus {


    public Moment moment;

    public MomentBus(Moment moment) {
        this.moment = moment;
    }
}
