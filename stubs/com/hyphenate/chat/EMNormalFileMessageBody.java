// Stand-in for the Hyphenate chat SDK, which is not served: plain file message content.
package com.hyphenate.chat;

import android.net.Uri;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody() {
    }

    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }

    public EMNormalFileMessageBody(File file) {
        super(Uri.fromFile(file));
    }
}
