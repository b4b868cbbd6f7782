package com.velromex.heybang.mine;

/**
 * A conversation row of the merchant inbox (DelicacyMessageActivity): the conversation row of
 * MessageAdapterItem2 (face, name, last message, time, unread badge, swipe actions).
 */
public class MessageAdapterItem3 extends MessageAdapterItem2 {

    public MessageAdapterItem3() {
    }

    public MessageAdapterItem3(Object o) {
        super(o);
    }
}
