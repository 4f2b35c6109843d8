package com.github.florent37.runtimepermission;

/**
 * Stand-in for the unserved runtime-permission library (com.github.florent37.runtimepermission):
 * the outcome of one RuntimePermission.ask, handed to the listener. The app reads the outcome from
 * the listener's lists only, so this carries nothing more.
 */
public class PermissionResult {

    PermissionResult() {
    }
}
