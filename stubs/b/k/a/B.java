/*
 * Stand-in for the support library's FragmentTransaction under its obfuscated name.
 */
package b.k.a;

public abstract class B {
    /** commit */
    public abstract int a();
}
