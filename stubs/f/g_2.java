/*
 * Stand-in for an outside library's result callback under its obfuscated name: a(result) receives
 * the value that the task delivers.
 */
package f;

public abstract class g_2<T> {
    public abstract void a(T result);
}
