// Stand-in for the div kit's image loader interface (outside code).
package k3;

public interface c_2 {
    boolean hasSvgSupport();

    d_2 loadImage(String imageUrl, b_2 callback);

    d_2 loadImage(String imageUrl, b_2 callback, int ignored);

    d_2 loadImageBytes(String imageUrl, b_2 callback);

    d_2 loadImageBytes(String imageUrl, b_2 callback, int ignored);
}
