/*
 * writeToParcel writes id and then title, and the Parcel constructor reads them back in that same
 * order; swapping either pair would put each value into the other field. The no-argument
 * constructor and the setters let a caller build entries in code before parcelling them.
 */
package com.JallaVan.zhiding365.ui.hotel.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A hotel star level (id and label), handed between the hotel screens as a Parcelable list. */
public class StarBean implements Parcelable {
    private String id;
    private String title;

    public StarBean() {
    }

    protected StarBean(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    /**
     * CREATOR is the public static field that the Parcelable framework looks up to rebuild single
     * objects and arrays from a Parcel.
     */
    public static final Creator<StarBean> CREATOR = new Creator<StarBean>() {
        @Override
        public StarBean createFromParcel(Parcel in) {
            return new StarBean(in);
        }

        @Override
        public StarBean[] newArray(int size) {
            return new StarBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }
}
