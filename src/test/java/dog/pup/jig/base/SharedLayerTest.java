/*
 * Robolectric tests for the shared base activities and the Utils helpers: interstitial handling on
 * the launch screen, the custom action bar title, toasts gated by isDebug, slide transitions when
 * starting and leaving activities, and bitmap-to-JPEG conversion. Most tests build a fresh
 * BaseFragmentActivity through fragmentScreen and check results through Robolectric shadows.
 */
package dog.pup.jig.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.ads.Ad;
import com.jaumape.streetbasket.R;

import dog.pup.jig.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    @Test
    public void launcherShowsOnlyItsOwnInterstitial() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An anonymous Ad is not the screen's own interstitial, and the test still expects a
        // single dialog, so onReceiveAd must ignore ads the screen did not load.
        screen.onReceiveAd(new Ad() {});
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void actionBarShowsScrollingTitle() {
        BaseFragmentActivity screen = fragmentScreen();
        ActionBar bar = screen.getSupportActionBar();
        TextView title = (TextView) bar.getCustomView();
        assertEquals(screen.getString(R.string.app_name), title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(1, title.getMaxLines());
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
        // A repeat limit of -1 makes the marquee scroll forever, and a marquee only scrolls while
        // its view is selected, hence the next check.
        assertEquals(-1, title.getMarqueeRepeatLimit());
        assertTrue(title.isSelected());
        // Home-as-up must be on and the built-in title off, since the custom view carries the
        // title text.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void toastsAndDebugToasts() {
        BaseFragmentActivity screen = fragmentScreen();
        // Before isDebug is set, a debug toast must be dropped, leaving the shown count at zero.
        screen.showToastDebug("hidden");
        assertEquals(0, ShadowToast.shownToastCount());

        screen.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        screen.isDebug = true;
        screen.showToastDebug("debug");
        assertEquals("debug", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startActSlidesNextAndAnimBackActSlidesBack() {
        BaseFragmentActivity act = fragmentScreen();
        ShadowActivity shadow = shadowOf(act);
        Intent next = new Intent(act, BaseActivity.class);
        Utils.startAct(act, next);
        // assertSame checks that startAct hands on the caller's own Intent object rather than a
        // copy.
        assertSame(next, shadow.getNextStartedActivity());
        assertEquals(R.anim.animation_next_enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animation_next_leave, shadow.getPendingTransitionExitAnimationResourceId());

        // The shadow keeps only the most recent pending transition, so these reads see the back
        // animations replacing the next ones.
        Utils.animBackAct(act);
        assertEquals(R.anim.animation_back_enter, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animation_back_leave, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void bitmapBecomesJpegBytesAndStream() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        byte[] bytes = Utils.convertBitmapToByte(bitmap);
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(8, decoded.getWidth());
        assertEquals(6, decoded.getHeight());
        // Every JPEG stream opens with the FF D8 start-of-image marker, so these two bytes prove
        // the encoding format.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);

        // The stream helper must yield exactly the same bytes, so both helpers encode a bitmap the
        // same way.
        assertArrayEquals(bytes, Utils.convertBitmapToStream(bitmap).readAllBytes());
    }

    /**
     * No intent is given, and setup drives create, start and resume before the activity is
     * returned.
     */
    private static BaseFragmentActivity fragmentScreen() {
        return Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
    }
}
