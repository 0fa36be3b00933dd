// Stand-in for the bundled media player's DefaultExtractorsFactory (outside code).
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.extractor.amr.AmrExtractor;
import io.bidmachine.media3.extractor.flac.FlacExtractor;

import java.lang.reflect.Constructor;

public final class DefaultExtractorsFactory {
    /**
     * This stub always returns the first public constructor of the bundled FlacExtractor class,
     * unlike the media library, which looks up an optional extension class by reflection and can
     * return null.
     */
    public static Constructor a() {
        return FlacExtractor.class.getConstructors()[0];
    }

    public static Constructor b() {
        return AmrExtractor.class.getConstructors()[0];
    }

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor();
        }
    }
}
