/*
 * Fixed set of screen identifiers with no behaviour of its own.
 */
package ai.soldavik.fid

enum class SCREEN {
    LOGIN,
    REGISTER,
    CONNECT_ACCOUNT,
    CHANGE_PASSWORD,
    SUPPORT,
    UPDATE_PHONE
}
