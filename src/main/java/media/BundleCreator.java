package media;

import android.os.Bundle;

/** Restores a value from the Bundle it was written to. */
public interface BundleCreator {
    BundleValue fromBundle(Bundle bundle);
}
