// Stand-in for the installation-id SDK's registration states; files store the ordinal.
package i8;

public enum c_2 {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
