package tracks;

/** A resource waiting for a ReleaseCallback to release it. */
public final class PendingRelease {
    public interface Resource {
        void release();
    }

    public final Resource resource;

    public PendingRelease(Resource resource) {
        this.resource = resource;
    }
}
