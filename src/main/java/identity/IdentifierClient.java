package identity;

/**
 * The device-identifier client MultiTargetCallback.buildPacket is handed (it reads nothing of it).
 */
public interface IdentifierClient {
}
