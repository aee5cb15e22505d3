/*
 * Wraps either a yes/no flag or a text string so it can be passed through a Parcel, and the class
 * is also marked Serializable. The private Parcel constructor reads back the same byte-then-string
 * order that writeToParcel writes.
 */
package com.netease.nimlib.ipc.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ParcelableFlag implements Parcelable, Serializable {

    /**
     * Stored as 1 or 0; any other byte read from a Parcel makes isFlag() false.
     */
    private byte flag;

    private String text;

    public boolean isFlag() {
        return flag == 1;
    }

    public String getText() {
        return text;
    }

    public ParcelableFlag(boolean flag) {
        super();
        AppMethodBeat.i(227193);
        this.flag = (byte) (flag ? 1 : 0);
        AppMethodBeat.o(227193);
    }

    /**
     * Leaves flag at 0, so isFlag() is false for text-only instances.
     */
    public ParcelableFlag(String text) {
        super();
        this.text = text;
    }

    private ParcelableFlag(Parcel in) {
        AppMethodBeat.i(227192);
        this.flag = in.readByte();
        this.text = in.readString();
        AppMethodBeat.o(227192);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableFlag> CREATOR;

    static {
        AppMethodBeat.i(227191);
        CREATOR = new Creator<ParcelableFlag>() {
            @Override
            public ParcelableFlag createFromParcel(Parcel in) {
                AppMethodBeat.i(227186);
                ParcelableFlag flag = new ParcelableFlag(in);
                AppMethodBeat.o(227186);
                return flag;
            }

            @Override
            public ParcelableFlag[] newArray(int size) {
                AppMethodBeat.i(227188);
                ParcelableFlag[] array = new ParcelableFlag[size];
                AppMethodBeat.o(227188);
                return array;
            }
        };
        AppMethodBeat.o(227191);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(227194);
        // A boolean-only instance writes a null text, which the reading constructor gets back as
        // null.
        dest.writeByte(flag);
        dest.writeString(text);
        AppMethodBeat.o(227194);
    }
}
