// Stand-in for Firebase's FirebaseCommonRegistrar (outside code).
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    /** The installer name as reported; the stand-in hands it back unchanged. */
    public static String a(String installer) {
        return installer;
    }
}
