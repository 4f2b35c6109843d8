/*
 * ViewModel subclass with no members, adding nothing to its base.
 */
package com.meltavio.kajou;

import androidx.lifecycle.ViewModel;

public class SeedViewModel extends ViewModel {
}
