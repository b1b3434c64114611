/*
 * Serializable holder of one Vote; serializing it requires Vote to be serializable too.
 */
package vn.cyveren.live.eventbus;

import java.io.Serializable;

import vn.cyveren.live.model.entity.Vote;

//直播间编辑投票
public class VoteEditBus implements Serializable {
    public Vote vote;

    public VoteEditBus(Vote vote) {
        this.vote = vote;
    }
}
