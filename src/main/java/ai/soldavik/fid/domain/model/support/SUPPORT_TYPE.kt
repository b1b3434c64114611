/*
 * Lists the support channels that GameInfo's URL builders switch on.
 */
package ai.soldavik.fid.domain.model.support

enum class SUPPORT_TYPE {
    FAN_PAGE, GROUP, WEBSITE, CHAT, HOTLINE, ACCOUNT, SUBMIT_ERROR
}
