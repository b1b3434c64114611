/*
 * Stand-in for the chat SDK that the app's chat code calls under vn.cyveren.live.chat.{listener,manager,models}
 * (its client library and native core are not to be had). Filled from the IM server stand-in's JSON by field name.
 */
package vn.cyveren.live.chat.models;

/** A read receipt of a one-to-one conversation; the IM server stand-in sends none. */
public class HaveReadInfo {
}
