package ai.soldavik.dev.base.common

/**
 * Status bar colour and whether its icons are drawn dark.
 */
class StatusBar {
    var color: Int = 0
    var darkText: Boolean = false
}
