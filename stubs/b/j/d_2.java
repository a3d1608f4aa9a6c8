/*
 * Stand-in for data binding's DataBindingComponent under its obfuscated name.
 */
package b.j;

public interface d_2 {
}
