// Stand-in for Minecraft's net.minecraft.util.Tuple: a mutable pair.
package net.minecraft.util;

/**
 * Unlike Minecraft's, offers no setA.
 */
public class Tuple<A, B> {
    private final A a;
    private B b;

    public Tuple(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public A getA() {
        return a;
    }

    public B getB() {
        return b;
    }

    public void setB(B b) {
        this.b = b;
    }
}
