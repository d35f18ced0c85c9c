/*
 * Carries one matter's display fields between the association screens as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, so the two must
 * change together. The equality rules let lists built from different Parcels still find the same
 * matter.
 */
package cn.telvobex.feep.collaboration.matter.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One associable matter (1 collaboration, 2 meeting, 3 knowledge file) from the association lists.
 * Two matters are the same when their ids match, so a selection survives being passed in an Intent.
 */
public class Matter implements Parcelable {

    public String id;
    public String title;
    public String name;
    public String time;
    public String fileType;
    public String meetingDeal;
    public int matterType;

    public Matter() {
    }

    protected Matter(Parcel in) {
        id = in.readString();
        title = in.readString();
        name = in.readString();
        time = in.readString();
        fileType = in.readString();
        meetingDeal = in.readString();
        matterType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(time);
        dest.writeString(fileType);
        dest.writeString(meetingDeal);
        dest.writeInt(matterType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Matter> CREATOR = new Creator<Matter>() {
        @Override
        public Matter createFromParcel(Parcel in) {
            return new Matter(in);
        }

        @Override
        public Matter[] newArray(int size) {
            return new Matter[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Matter)) return false;
        Matter other = (Matter) o;
        // Equal only when both the ids and the matter types match, and a matter with a null id
        // equals nothing but itself. hashCode uses the id alone, which stays consistent because
        // equal matters always share an id.
        return id != null && id.equals(other.id) && matterType == other.matterType;
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
