/*
 * Four public int constants, set at compile time, that other code reads directly by field name.
 */
package android.support.v7.a;

public final class i {
    public static final int a = 2131165220;
    public static final int b = 2131165221;
    public static final int c = 2131165229;
    public static final int d = 2131165228;

    public i() {
    }
}
