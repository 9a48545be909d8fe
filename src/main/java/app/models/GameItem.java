/*
 * Holds one game's title, URL and image resource id as final fields. The constructor's third and
 * fourth strings are accepted and dropped.
 */
package app.models;

/**
 * One game of a list: its title, the URL that opens it and its picture. The two middle strings
 * that the lists pass are not read anywhere.
 */
public class GameItem {
    public final String title;
    public final String url;
    public final int image;

    public GameItem(String title, String url, String unused1, String unused2, int image) {
        this.title = title;
        this.url = url;
        this.image = image;
    }

    /**
     * The URL without the spaces that some lists write around it, which would break its scheme or
     * path.
     */
    public String getUrl() {
        // For example, a stored URL of "  abc  " is returned as "abc". A null url throws here,
        // because trim is called on it.
        return url.trim();
    }
}
