/*
 * Immutable pair of a user id and a token, both passed through Predicates.requireNonNull when
 * built and read back through StringUtils.orEmpty.
 */
package vn.cyveren.live.chat.models;

import vn.cyveren.live.chat.util.Predicates;
import vn.cyveren.live.chat.util.StringUtils;

public final class Credential {
    private final String uid;
    private final String token;

    public Credential(String uid, String token) {
        this.uid = Predicates.requireNonNull(uid);
        this.token = Predicates.requireNonNull(token);
    }

    public String getUid() {
        return StringUtils.orEmpty(this.uid);
    }

    public String getToken() {
        return StringUtils.orEmpty(this.token);
    }
}
