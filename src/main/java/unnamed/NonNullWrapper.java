/*
 * Holds one value and rejects null at construction with IllegalArgumentException.
 */
package unnamed;

class NonNullWrapper<T> {
	final T value;

	NonNullWrapper(T t) {
		if(t==null){
			throw new IllegalArgumentException("Wrapped Object can not be null.");
		}
		value = t;
	}
}
