/*
 * Tests, under Robolectric, how the plug-in reads what UnityExample.startUnity publishes:
 * getActivity must not keep an earlier null, and getSignature must join the signatures in order
 * and give null without a package.
 */
package com.evrarel.evoandroidtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EvoAndroidToolTest {

    @Test
    public void getActivityLooksAgainUntilUnityHasOne() {
        // The field is static, so it is reset here to keep an earlier test's activity out.
        UnityPlayer.currentActivity = null;
        var tool = new EvoAndroidTool();
        assertNull(tool.getActivity());
        assertSame(UnityExample.startUnity(), tool.getActivity());
    }

    @Test
    public void getSignatureJoinsInOrderAndIsNullWithoutPackage() {
        var activity = UnityExample.startUnity("0a1b", "ff00");
        var tool = new EvoAndroidTool();
        // The signatures 0a1b then ff00 join to 0a1bff00.
        assertEquals("0a1bff00", tool.getSignature());
        shadowOf(activity.getPackageManager()).removePackage(activity.getPackageName());
        assertNull(tool.getSignature());
    }
}
