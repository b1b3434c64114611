/*
 * Three kinds of header alert: error, warning and success.
 */
package ai.soldavik.fid.common

enum class HEADER_ALERT_TYPE{
    ERROR,
    WARNING,
    SUCCESS
}
