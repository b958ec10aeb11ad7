package aldalin.diaodu.fas;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Under Compose ui-test an effect resumes after withContext(Dispatchers.IO) on the IO thread, where
 * a Toast finds no Looper; on the phone it resumes on the main thread. The test gives that thread one.
 */
@Implements(Toast.class)
public class AnyThreadToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        if (Looper.myLooper() == null) Looper.prepare();
        return ShadowToast.makeText(context, text, duration);
    }
}
