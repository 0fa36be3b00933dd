package loading;

// What a load was fetching; dataType is the kind of data.
public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
