/*
 * Declares a single no-argument bind method, generic in a type T.
 */
package unnamed;

public interface Callback<T> {

	void bind();
}
