// Stand-in for the material library's ParcelableSparseArray (outside code).
package com.google.android.material.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.parcel.ParcelCreator;

public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new ParcelCreator(1);

    public ParcelableSparseArray(Parcel in, ClassLoader loader) {
        for (int i = in.readInt(); i > 0; i--) put(in.readInt(), in.readParcelable(loader));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Interleaves keys and values; material writes one key array, then one value array.
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeInt(keyAt(i));
            out.writeParcelable(valueAt(i), flags);
        }
    }
}
