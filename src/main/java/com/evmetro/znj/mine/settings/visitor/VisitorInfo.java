/*
 * Carries one visitor between screens as a Parcelable. The parcel constructor and writeToParcel
 * read and write the five fields in the same order: visitorId, name, phone, cardID, selfEnable.
 * CREATOR rebuilds instances through that constructor.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A visitor (traveller) of the user: name, phone and identity card; selfEnable is 1 for the user
 * themself.
 */
public class VisitorInfo implements Parcelable {

    private int visitorId;
    private String name;
    private String phone;
    private String cardID;
    private int selfEnable;

    /**
     * The read order must match writeToParcel exactly. Reading an int where a string was written
     * would shift every later field.
     */
    protected VisitorInfo(Parcel in) {
        visitorId = in.readInt();
        name = in.readString();
        phone = in.readString();
        cardID = in.readString();
        selfEnable = in.readInt();
    }

    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo createFromParcel(Parcel in) {
            return new VisitorInfo(in);
        }

        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }
    };

    public int getVisitorId() {
        return visitorId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCradID() {
        return cardID;
    }

    public int getSelfEnable() {
        return selfEnable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the parcel constructor. A new field must be added
        // at the same position in both methods.
        dest.writeInt(visitorId);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(cardID);
        dest.writeInt(selfEnable);
    }
}
