// Stand-in for io.rong.imlib.model.MessageContent of the RongCloud IM SDK: base of the message bodies.
package io.rong.imlib.model;

/**
 * Empty here, unlike the SDK's Parcelable base that declares encode().
 */
public abstract class MessageContent {
}
