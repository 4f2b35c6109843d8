package com.github.florent37.runtimepermission.callbacks;

import com.github.florent37.runtimepermission.PermissionResult;

import java.util.List;

/**
 * Stand-in for the unserved runtime-permission library (com.github.florent37.runtimepermission):
 * told the outcome of RuntimePermission.ask.
 */
public interface PermissionListener {

    /** Every permission asked for is granted; accepted lists them. */
    void onAccepted(PermissionResult permissionResult, List<String> accepted);

    /**
     * Some permission was refused: denied lists the refused ones, foreverDenied those of them the
     * user refused for good ("don't ask again"), which asking again will not show.
     */
    void onDenied(PermissionResult permissionResult, List<String> denied, List<String> foreverDenied);
}
