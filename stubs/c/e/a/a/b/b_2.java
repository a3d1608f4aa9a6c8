/*
 * Stand-in for the ExoMedia player's OnCompletionListener under its obfuscated name.
 */
package c.e.a.a.b;

public interface b_2 {
    void a();
}
