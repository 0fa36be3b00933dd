package binding;

/** Creates the views of divs. */
public class ViewCreator {
}
