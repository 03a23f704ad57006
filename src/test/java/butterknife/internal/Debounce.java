package butterknife.internal;

/**
 * ButterKnife drops clicks while its static flag is off; the flag comes back through the main
 * looper, which Robolectric empties between tests, so a test that ends right after a bound click
 * leaves every later test's first click dropped. Tests that click bound views call reset first.
 */
public final class Debounce {
    public static void reset() {
        DebouncingOnClickListener.enabled = true;
    }
}
