package cn.telvobex.feep.media.attachments.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attachment shown in the attachment lists: its id, name, path or URL, type code and size.
 */
public class Attachment implements Parcelable {

    private String id;
    public String name;
    /** A local path, or the URL of a network attachment. */
    public String path;
    /** The type code of FileIconResolver, as text. */
    public String type;
    public long size;

    public Attachment() {
    }

    protected Attachment(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
        type = in.readString();
        size = in.readLong();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
