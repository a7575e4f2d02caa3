// Stand-in for the Hyphenate chat SDK, which is not served: the content part of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** A copy for the receiving side's message (bodies hold no per-side state but the download status). */
    EMMessageBody copy() {
        return this;
    }
}
