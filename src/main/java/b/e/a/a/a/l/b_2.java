package b.e.a.a.a.l;

/**
 * The load listener that the adapters' caller hands to an ad's load.
 */
public interface b_2 {
}
