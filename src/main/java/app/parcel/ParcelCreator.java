/*
 * Supplies Parcelable creators for two Material component types from one class. The kind fixed at
 * construction decides whether a parcel becomes an ExtendableSavedState or a
 * ParcelableSparseArray, and newArray allocates the matching typed array.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    // 0 creates ExtendableSavedState, anything else ParcelableSparseArray
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }

    /**
     * This form, which takes no loader, passes a null ClassLoader to the same constructors, so
     * both createFromParcel overloads build the same type for a given kind.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }
}
