/*
 * Sixteen public int arrays, each filled once in the static initializer when the class loads.
 * Callers index into them and never construct the class. Some arrays share values: every value in
 * f and one value in i also appears in a, and j and k share five values. e is a zero-length array,
 * not null, so code that iterates it does nothing.
 */
package android.support.v7.a;

public final class k {
    public static final int[] a;
    public static final int[] b;
    public static final int[] c;
    public static final int[] d;
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] l;
    public static final int[] m;
    public static final int[] n;
    public static final int[] o;
    public static final int[] p;

    static {
        // a holds nineteen consecutive values that rise by one, from 2130772037 to 2130772055.
        a = new int[]{2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055};
        b = new int[]{16842931};
        c = new int[]{2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006};
        d = new int[]{16843071};
        // Empty but non-null, so reading its length gives 0 rather than throwing.
        e = new int[0];
        f = new int[]{2130772038, 2130772042, 2130772043, 2130772047, 2130772049};
        g = new int[]{2130772106, 2130772107};
        h = new int[]{2130772109};
        i = new int[]{2130772046, 2130772085, 2130772086};
        j = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        k = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130772077, 2130772078, 2130772079, 2130772080};
        l = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843832};
        m = new int[]{16843039, 16843296, 16843364, 2130772090, 2130772091};
        n = new int[]{16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772081, 2130772082, 2130772083, 2130772084};
        o = new int[]{2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076};
        p = new int[]{16842970, 2130772056, 2130772057};
    }

    public k() {
    }
}
