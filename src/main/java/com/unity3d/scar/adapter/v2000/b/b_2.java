/*
 * Base listener holder whose a(callback) does nothing; d and f extend it.
 */
package com.unity3d.scar.adapter.v2000.b;

public class b_2 {
    public void a(b.e.a.a.a.l.b_2 callback) {

    }
}
