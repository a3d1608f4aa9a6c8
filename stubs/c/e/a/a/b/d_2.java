/*
 * Stand-in for the ExoMedia player's OnPreparedListener under its obfuscated name.
 */
package c.e.a.a.b;

public interface d_2 {
    void a();
}
