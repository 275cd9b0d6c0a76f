package b.e.a.a.a.l;

import android.app.Activity;

/**
 * An ad that the adapters' caller can show.
 */
public interface a_2 {
    /**
     * Show before load goes to the error handler rather than throwing.
     */
    void show(Activity activity);
}
