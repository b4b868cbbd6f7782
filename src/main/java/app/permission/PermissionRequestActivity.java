package app.permission;

/**
 * An activity that checks the request code of each permission request made through
 * PermissionCompat before it is sent (as androidx's RequestPermissionsRequestCodeValidator).
 */
public interface PermissionRequestActivity {
    void validateRequestPermissionsRequestCode(int requestCode);
}
