package unnamed;

/**
 * Common base type for the parsers. It declares no methods, so each subclass defines its own
 * parse.
 */
public abstract class JsonParser<T> {

}
