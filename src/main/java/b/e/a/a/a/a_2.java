package b.e.a.a.a;

/**
 * Counts the queries still running. a() raises the count, b() lowers it, and a(Runnable) runs the
 * runnable once the count is back at 0 (at once if it already is).
 */
public class a_2 {
    private int pending;
    private Runnable onDone;

    /**
     * Each a() must be matched by exactly one b(). The runnable runs only when the count returns
     * to exactly 0.
     */
    public synchronized void a() {
        pending++;
    }

    public synchronized void b() {
        pending--;
        runIfDone();
    }

    public synchronized void a(Runnable runnable) {
        // Replaces any runnable still waiting, so an earlier one never runs.
        onDone = runnable;
        runIfDone();
    }

    private void runIfDone() {
        if (pending == 0 && onDone != null) {
            // Cleared before running, so the runnable runs at most once, even if it calls b()
            // again.
            Runnable runnable = onDone;
            onDone = null;
            runnable.run();
        }
    }
}
