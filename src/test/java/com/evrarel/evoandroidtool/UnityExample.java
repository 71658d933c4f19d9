/*
 * Starts an activity under Robolectric, signs its package with the given hex strings, and
 * publishes it through UnityPlayer.currentActivity, where the plug-in looks; run then prints both
 * plug-in results.
 */
package com.evrarel.evoandroidtool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;
import com.unity3d.player.UnityPlayer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays Unity's part: starts its activity, signs the app, calls the plug-in.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    static Activity startUnity(String... hexSignatures) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Writing the mutable package info makes later package-manager lookups return these
        // signatures, one Signature per hex string, in argument order.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = Arrays.stream(hexSignatures).map(Signature::new).toArray(Signature[]::new);
        UnityPlayer.currentActivity = activity;
        return activity;
    }

    @Test
    public void run() {
        // The signatures come from the comma-separated signatures property, which defaults to 0a1b
        // and ff00.
        startUnity(System.getProperty("signatures", "0a1b,ff00").split(","));
        var tool = new EvoAndroidTool();
        System.out.println("getActivity(): " + tool.getActivity());
        System.out.println("getSignature(): " + tool.getSignature());
    }
}
