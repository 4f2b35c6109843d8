/*
 * Declares a class with no fields, methods or behavior.
 */
package com.meltavio.kajou.adapters.store;

public class PlaylistStoreAdapter  {
}
