// Stand-in for the material library's ExtendableSavedState (outside code).
package com.google.android.material.stateful;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public class ExtendableSavedState implements Parcelable {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ParcelCreator(0);

    public final Parcelable superState;
    /**
     * A single Bundle here; the library keeps a SimpleArrayMap of Bundles keyed by string.
     */
    public final Bundle extendableStates;

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        superState = in.readParcelable(loader);
        extendableStates = in.readBundle(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeBundle(extendableStates);
    }
}
