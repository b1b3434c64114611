/*
 * Serializable pair of an int isVoting flag and a Vote; serializing it requires Vote to be
 * serializable too.
 */
package vn.cyveren.live.eventbus;

import java.io.Serializable;

import vn.cyveren.live.model.entity.Vote;

//直播间投票
public class VoteBus implements Serializable {
    public int isVoting;
    public Vote vote;

    public VoteBus(int isVoting, Vote vote) {
        this.isVoting = isVoting;
        this.vote = vote;
    }
}
