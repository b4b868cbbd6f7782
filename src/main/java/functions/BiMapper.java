package functions;

/**
 * A mapping step of two values (MultiTargetCallback kind 18 hands it an array's two elements).
 */
public interface BiMapper {
    Object apply(Object first, Object second);
}
