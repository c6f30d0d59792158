package unnamed;

import com.belroren.v3.proxima.SkinInfo;

/**
 * Licence allowed on the info screen: posts the given SkinStateRunnable state.
 */
public final class LicenseCheckCallback implements EventListener {
    public final SkinInfo skinInfo;
    public final byte state;

    public LicenseCheckCallback(SkinInfo skinInfo, byte state) {
        this.skinInfo = skinInfo;
        this.state = state;
    }

    @Override
    public void onEvent() {
        skinInfo.runOnUiThread(new SkinStateRunnable(skinInfo, state));
    }
}
