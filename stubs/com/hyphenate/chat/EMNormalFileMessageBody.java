// Stand-in for the Hyphenate chat SDK, which is not served: plain file message content.
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody implements Parcelable {
    /** Rebuilds a body written by writeToParcel (callers cache bodies by their remote url). */
    public static final Parcelable.Creator<EMNormalFileMessageBody> CREATOR = new Parcelable.Creator<EMNormalFileMessageBody>() {
        @Override
        public EMNormalFileMessageBody createFromParcel(Parcel in) {
            EMNormalFileMessageBody body = new EMNormalFileMessageBody();
            String local = in.readString();
            body.setRemoteUrl(in.readString());
            body.setFileName(in.readString());
            body.setFileLength(in.readLong());
            body.setDownloadStatus(EMDownloadStatus.values()[in.readInt()]);
            if (local != null) {
                body.setLocalUri(Uri.parse(local));
            }
            return body;
        }

        @Override
        public EMNormalFileMessageBody[] newArray(int size) {
            return new EMNormalFileMessageBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getLocalUri() == null ? null : getLocalUri().toString());
        dest.writeString(getRemoteUrl());
        dest.writeString(getFileName());
        dest.writeLong(getFileLength());
        dest.writeInt(downloadStatus().ordinal());
    }

    public EMNormalFileMessageBody() {
    }

    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }

    public EMNormalFileMessageBody(File file) {
        super(Uri.fromFile(file));
    }
}
