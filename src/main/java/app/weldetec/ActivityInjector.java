/*
 * The type that ActivityInjectedFragment casts f() to, to inject ExhibitorBannerImagesFragment.
 */
package app.weldetec;

public interface ActivityInjector {
    void inject(ExhibitorBannerImagesFragment exhibitorBannerImagesFragment);
}
