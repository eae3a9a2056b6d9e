/*
 * Makes a translucent activity opaque by calling Activity's non-public convertFromTranslucent
 * method through reflection.
 */
package com.brarator.views.callbacks2;

import android.app.Activity;

import java.lang.reflect.Method;

public class TranslucentHelper {

    public static void makeActivityOpaque(Activity activity) {
        try {
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = null;
            method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            // setAccessible is needed because the method is not public. Any failure, such as the
            // method being absent, is swallowed by the catch below and leaves the activity
            // unchanged.
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
        }
    }

}
