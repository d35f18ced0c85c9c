package com.hyphenate.chat;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): the body of a message. */
public abstract class EMMessageBody {
}
