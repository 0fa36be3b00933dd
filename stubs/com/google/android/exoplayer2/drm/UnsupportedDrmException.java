// Stand-in for the media player's UnsupportedDrmException (outside code).
package com.google.android.exoplayer2.drm;

public class UnsupportedDrmException extends Exception {
}
