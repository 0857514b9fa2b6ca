/*
 * Static helpers for activity navigation and bitmap encoding. startAct launches an intent and then
 * applies the forward slide transition, and animBackAct supplies the matching back transition.
 * Both bitmap converters compress to JPEG at quality 100 into memory, returning the bytes or a
 * stream over them.
 */
package dog.pup.jig.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.jaumape.streetbasket.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Utils {

    // Transitions
    public static void animNextAct(Activity act) {
        // overridePendingTransition affects only a transition that starts right after
        // startActivity or finish, which is why startAct calls this after launching.
        act.overridePendingTransition(R.anim.animation_next_enter, R.anim.animation_next_leave);
    }

    public static void animBackAct(Activity act) {
        act.overridePendingTransition(R.anim.animation_back_enter, R.anim.animation_back_leave);
    }

    public static void startAct(Activity context, Intent i) {
        context.startActivity(i);
        Utils.animNextAct(context);
    }

    /**
     * Convertir imagen a array de bytes
     * @param _bitmap - Imagen
     * @return Array de bytes
     */
    public static byte[] convertBitmapToByte(Bitmap _bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream ();
        // The full encoded image is held in memory, and a null bitmap throws here.
        _bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();
        // System.gc is only a request to the runtime; the array is returned either way.
        System.gc();
        return data;
    }

    /**
     * Convertir imagen a InputStream
     * @param _bitmap - Imagen
     * @return InputStream
     */
    public static InputStream convertBitmapToStream(Bitmap _bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream ();
        InputStream is;
        _bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        is = new ByteArrayInputStream(baos.toByteArray());
        System.gc();
        return is;
    }


}
