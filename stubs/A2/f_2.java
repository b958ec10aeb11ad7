/* Adapter standing for minified library code: Hilt's HiltViewModelFactory.createInternal(activity,
   delegateFactory). */
package A2;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class f_2 {
    private f_2() {
    }

    public static ViewModelProvider.Factory d(Activity activity, ViewModelProvider.Factory delegateFactory) {
        return HiltViewModelFactory.createInternal(activity, delegateFactory);
    }
}
