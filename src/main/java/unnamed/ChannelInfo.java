/*
 * Holds a Wi-Fi channel number and how many scanned networks share that channel.
 */
package unnamed;

public class ChannelInfo {
    public int channel;
    public int networkCount;
}
