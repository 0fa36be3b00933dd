package media;

import java.util.List;

/** Told the cues now on screen. */
public interface CueListener {
    void onCues(List<?> cues);
}
