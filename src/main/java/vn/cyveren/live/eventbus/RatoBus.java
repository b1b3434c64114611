/*
 * Carries one DefinitionBean in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.DefinitionBean;

public class RatoBus {
    public DefinitionBean bean;

    public RatoBus(DefinitionBean bean) {
        this.bean = bean;
    }
}
