package packet;

/**
 * The header part of a packet (MultiTargetCallback.buildPacket): prepare() is called before its
 * first byte, second byte and bytes are read. The first two bytes carry the length of bytes, low
 * byte first.
 */
public class PacketHeader {
    public byte firstByte;
    public byte secondByte;
    public byte[] bytes = new byte[0];

    public void prepare() {
        firstByte = (byte) bytes.length;
        secondByte = (byte) (bytes.length >> 8);
    }
}
