package app.core;

import java.util.List;

// Supplies a list (ListHolder.provideList).
public interface ListSource {
    List<Object> provideList();
}
