package com.luck.picture.lib;

import android.content.Context;

// Holds the application Context for global access
public class ContextHolder{
    /**
     * Stays null until initial is called; nothing here checks or guards that order.
     */
    public static Context ApplicationContext;

    public static void initial(Context context) {
        ApplicationContext = context;
    }

    public static Context getContext() {
        return ApplicationContext;
    }

}
