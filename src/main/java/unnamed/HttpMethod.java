package unnamed;

/**
 * The request methods of HttpClient.request.
 */
public enum HttpMethod {
    GET, POST
}
