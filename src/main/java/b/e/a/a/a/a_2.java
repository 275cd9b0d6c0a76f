package b.e.a.a.a;

/**
 * Counts the queries still running. a() raises the count, b() lowers it, and a(Runnable) runs the
 * runnable once the count is back at 0 (at once if it already is).
 */
public class a_2 {
    private int a;
    private Runnable b;

    public synchronized void a() {
        a++;
    }

    public synchronized void b() {
        a--;
        c();
    }

    public synchronized void a(Runnable runnable) {
        b = runnable;
        c();
    }

    private void c() {
        if (a == 0 && b != null) {
            Runnable runnable = b;
            b = null;
            runnable.run();
        }
    }
}
