/*
 * Player callbacks for a new metadata snapshot, a batch of cues, stream metadata and device
 * details.
 */
package player;

import com.google.android.exoplayer2.metadata.Metadata;

import cues.CueBatch;

public interface PlayerListener {
    void onMediaMetadataChanged(MetadataSnapshot mediaMetadata);

    void onCues(CueBatch cues);

    void onMetadata(Metadata metadata);

    void onDeviceInfoChanged(DeviceDetails deviceInfo);
}
