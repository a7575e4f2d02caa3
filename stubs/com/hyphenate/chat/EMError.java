// Stand-in for the Hyphenate chat SDK, which is not served: the chat package's name for the error
// codes (same values as com.hyphenate.EMError).
package com.hyphenate.chat;

public class EMError extends com.hyphenate.EMError {
}
