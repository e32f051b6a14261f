package unnamed;

/**
 * Whether the reader, in this reading, has agreed on the order page to buy chapters.
 */
public class BuySettings {
	private boolean enabled;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
