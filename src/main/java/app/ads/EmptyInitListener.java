/*
 * Initialization listener whose callback does nothing, so SDK initialization completing triggers
 * no further action.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class EmptyInitListener implements OnInitializationCompleteListener {
    public EmptyInitListener(AdsHostActivity host) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
