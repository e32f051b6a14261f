package unnamed;

/**
 * The resource kinds the ad SDK looks up by name.
 */
public enum ResourceType {
    DRAWABLE("drawable"), LAYOUT("layout"), ID("id");

    final String typeName;

    ResourceType(String typeName) {
        this.typeName = typeName;
    }
}
