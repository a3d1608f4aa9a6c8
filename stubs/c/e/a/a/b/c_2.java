/*
 * Stand-in for the ExoMedia player's OnErrorListener under its obfuscated name.
 */
package c.e.a.a.b;

public interface c_2 {
    boolean a();
}
