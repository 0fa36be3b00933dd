// Stand-in for kotlinx.serialization's JsonEncodingException (internal in the library).
package kotlinx.serialization.json.internal;

public class JsonEncodingException extends IllegalArgumentException {
    public JsonEncodingException(String message) {
        super(message);
    }
}
