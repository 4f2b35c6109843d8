/*
 * Navigates only when the target can be reached from the current destination, so a stale or
 * repeated call does nothing instead of reaching NavController with an action or destination it
 * would reject with an exception. The search graph is the current destination when that is itself
 * a graph, and otherwise its parent. Both overloads apply this same check. When a check fails, the
 * call returns silently.
 */
package com.meltavio.kajou.ui.klms.utils;

import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;

public class NavigationUtils {
    /**
     * The action must belong to the current destination, and its destination must be found in the
     * search graph. No current destination, no such action, or a missing node all mean no
     * navigation.
     */
    public static void navigateSafe(NavController navController, NavDirections direction) {
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction navAction = currentDestination.getAction(direction.getActionId());
            if (navAction != null) {
                // A destination id of 0 marks an action with no destination, and it is skipped by
                // the check below.
                int destId = orEmpty(navAction.getDestinationId());
                NavGraph currentGraph;
                if (currentDestination instanceof NavGraph) {
                    currentGraph = (NavGraph) currentDestination;
                } else {
                    currentGraph = currentDestination.getParent();
                }
                if (destId != 0 && currentGraph != null && currentGraph.findNode(destId) != null) {
                    navController.navigate(direction);
                }
            }
        }
    }

    /**
     * resId may be an action id or a destination id. An action on the current destination is
     * checked as above. Otherwise the id is treated as a destination and is navigated to only if
     * the search graph holds it.
     */
    public static void navigateSafe(NavController navController, int resId, Bundle args) {
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            NavAction action = currentDestination.getAction(resId);
            if (action != null) {
                int destinationId = orEmpty(action.getDestinationId());
                NavGraph currentGraph;
                if (currentDestination instanceof NavGraph) {
                    currentGraph = (NavGraph) currentDestination;
                } else {
                    currentGraph = currentDestination.getParent();
                }
                if (destinationId != 0 && currentGraph != null && currentGraph.findNode(destinationId) != null) {
                    navController.navigate(resId, args);
                }
            } else {
                // This fallback also lets a plain destination id be used, for example one reached
                // without any action defined.
                NavGraph currentGraph = currentDestination instanceof NavGraph
                        ? (NavGraph) currentDestination : currentDestination.getParent();
                if (currentGraph != null && currentGraph.findNode(resId) != null) {
                    navController.navigate(resId, args);
                }
            }
        }
    }

    /**
     * Maps null to 0, so unboxing cannot throw and a missing destination fails the != 0 check.
     */
    private static int orEmpty(Integer value) {
        if (value == null) {
            return 0;
        } else {
            return value;
        }
    }
}
