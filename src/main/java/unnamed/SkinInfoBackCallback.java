package unnamed;

import com.belroren.v3.proxima.SkinInfo;

/**
 * Back on the info screen goes to the dashboard.
 */
public final class SkinInfoBackCallback implements EventListener {
    public final SkinInfo skinInfo;
    public final byte kind;

    public SkinInfoBackCallback(SkinInfo skinInfo, byte kind) {
        this.skinInfo = skinInfo;
        this.kind = kind;
    }

    @Override
    public void onEvent() {
        skinInfo.AnimToSkinDashboard(null);
    }
}
