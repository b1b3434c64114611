/*
 * Holds a single Giveaway entity, exposed as a public field set by the constructor.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.Giveaway;

/**
 * 红包开奖通知
 */
public class GiveawayChangeBus {

    public Giveaway giveaway;

    public GiveawayChangeBus(Giveaway giveaway) {
        this.giveaway = giveaway;
    }
}
