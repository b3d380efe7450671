/*
 * Finds the Application behind an Application, Activity or Service context and passes it to
 * DrawableFactory.init and DisplayUtil.init; for any other kind of context neither is called, so
 * both stay uninitialised.
 */
package io.android.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

public class AppInitializer {
    public static void initialize(Context context) {
        Application application = null;
        if (context instanceof Application) {
            application = Application.class.cast(context);
        } else if (context instanceof Activity) {
            application = Activity.class.cast(context).getApplication();
        } else if (context instanceof Service) {
            application = Service.class.cast(context).getApplication();
        }

        if (application != null) {
            DrawableFactory.init(application);
            DisplayUtil.init(application);
        }
    }
}
