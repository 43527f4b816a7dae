package adapters;

/** Narrows the skin grid to the names containing the text; "" shows all. No adapter yet (online, before the answer): nothing to narrow. */
public class SkinFilter {
    private final SkinAdapter adapter;

    public SkinFilter(SkinAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        if (adapter != null) {
            adapter.filter(text);
        }
    }
}
