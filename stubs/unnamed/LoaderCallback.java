// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (compile-only; no job runs through it).
package unnamed;

public class LoaderCallback {
    public void onLoaded(MetadataRepo repo) {
    }

    public void onFailed(Throwable error) {
    }
}
