package config;

/**
 * Builds a text from a start string; callers chain append(...) and take toString().
 * The three factory names do the same thing.
 */
public class PathBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startWith(String start) {
        return newBuilder(start);
    }

    public static StringBuilder create(String start) {
        return newBuilder(start);
    }
}
