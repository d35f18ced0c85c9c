package cn.telvobex.feep.core;

import android.content.Context;

/**
 * Service locator of the core library, set up by the Application at start: the application
 * context, the login user and the services and settings that screens read.
 */
public class CoreZygote {
    private static Context sContext;

    /** Called once by the Application. */
    public static void init(Context context) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
