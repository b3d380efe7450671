// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served here: only the members this app calls.
package tv.danmaku.ijk.media.player;

/** Type of IjkMediaPlayer.loadLibrariesOnce's argument; the app passes null. */
public interface IjkLibLoader {
    void loadLibrary(String libName);
}
