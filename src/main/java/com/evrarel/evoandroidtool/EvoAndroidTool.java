/*
 * Finds Unity's current activity through reflection, caches it, and uses it to read this app's own
 * signing certificates, returned as one concatenated string. getSignature relies on getActivity
 * for both the package manager and the package name.
 */
package com.evrarel.evoandroidtool;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class EvoAndroidTool {

    /**
     * Set only after a successful lookup; while it is null, each getActivity call repeats the
     * reflection.
     */
    private Activity _unityActivity;

    public Activity getActivity() {
        if (_unityActivity == null) {
            try {
                Class<?> unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
                // currentActivity is read as a static field, so the argument passed to get is
                // ignored.
                _unityActivity = (Activity) unityPlayer.getDeclaredField("currentActivity").get(unityPlayer);
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                // Unity player not available; the activity stays null
            }

        }

        return _unityActivity;

    }

    public String getSignature() {

        PackageManager pm = getActivity().getPackageManager();
        StringBuilder builder = new StringBuilder();
        String joined=null;

        try{
            PackageInfo packageInfo = pm.getPackageInfo(getActivity().getPackageName(),PackageManager.GET_SIGNATURES);
            Signature[] signatures= packageInfo.signatures;
            for(Signature signature: signatures){
                // toCharsString gives each signature's bytes as hex text, appended with no
                // separator between certificates.
                builder.append(signature.toCharsString());
            }
            joined = builder.toString();
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        // Stays null when the package name lookup fails.
        return joined;

    }

}
