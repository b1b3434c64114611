/*
 * Declares an empty class with no members or behaviour.
 */
package ai.soldavik.tracking.appsflyer

class AppsflyerConfig
