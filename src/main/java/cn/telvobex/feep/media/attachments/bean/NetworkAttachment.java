package cn.telvobex.feep.media.attachments.bean;

import android.os.Parcel;

/**
 * An attachment kept on the server; its path is the URL it downloads from.
 */
public class NetworkAttachment extends Attachment {

    /** The mail attachment's key and owner code (mail attachments only). */
    public String attachPK;
    public String su00;

    public NetworkAttachment() {
    }

    protected NetworkAttachment(Parcel in) {
        super(in);
        attachPK = in.readString();
        su00 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(attachPK);
        dest.writeString(su00);
    }

    public static final Creator<NetworkAttachment> CREATOR = new Creator<NetworkAttachment>() {
        @Override
        public NetworkAttachment createFromParcel(Parcel in) {
            return new NetworkAttachment(in);
        }

        @Override
        public NetworkAttachment[] newArray(int size) {
            return new NetworkAttachment[size];
        }
    };
}
