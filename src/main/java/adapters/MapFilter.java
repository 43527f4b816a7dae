package adapters;

/** Narrows the map grid to the names containing the text; "" shows all. No adapter yet (online, before the answer): nothing to narrow. */
public class MapFilter {
    private final MapAdapter adapter;

    public MapFilter(MapAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        if (adapter != null) {
            adapter.filter(text);
        }
    }
}
