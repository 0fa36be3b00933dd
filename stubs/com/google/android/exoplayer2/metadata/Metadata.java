// Stand-in for ExoPlayer's Metadata (outside code).
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
