/*
 * Turns the action byte into a SkinStateRunnable state and posts it through
 * skinInfo.runOnUiThread, so the view changes run on the UI thread. The Integer argument only gets
 * a getClass call, which throws on null.
 */
package unnamed;

import com.belroren.v3.proxima.SkinInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SkinActionHandler implements Function1 {
    public final byte action;
    public final SkinInfo skinInfo;

    @Override
    public final Object invoke(Object obj) {
        ((Integer) obj).getClass();
        // each action posts one license state update to the UI thread
        switch (action) {
            // Action 0 posts state 5, which has no case of its own in SkinStateRunnable and so
            // takes its default branch.
            case 0:
                skinInfo.runOnUiThread(new SkinStateRunnable(skinInfo, (byte) 5));
                // Every branch returns Unit.INSTANCE after posting.
                return Unit.INSTANCE;
            case 1:
                skinInfo.runOnUiThread(new SkinStateRunnable(skinInfo, (byte) 4));
                return Unit.INSTANCE;
            case 2:
                skinInfo.runOnUiThread(new SkinStateRunnable(skinInfo, (byte) 3));
                return Unit.INSTANCE;
            default:
                skinInfo.runOnUiThread(new SkinStateRunnable(skinInfo, (byte) 2));
                return Unit.INSTANCE;
        }
    }

    public SkinActionHandler(SkinInfo skinInfo, byte action) {
        this.action = action;
        this.skinInfo = skinInfo;
    }
}
