/*
 * Finds the app's launcher activity from its launch intent, creates and resumes it under
 * Robolectric, runs pending main-looper work, then prints the activity class beside the text of
 * the newest dialog's first content view.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Robolectric as the host starts the app: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        // Work posted to the main looper, such as the ad stub's delayed load answer, runs only
        // here, so before this the newest dialog may not exist yet.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ad = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        System.out.println(activity.getClass().getName() + " shows " + ((TextView) ad.getChildAt(0)).getText());
    }
}
