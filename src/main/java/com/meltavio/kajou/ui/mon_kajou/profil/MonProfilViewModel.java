/*
 * Empty ViewModel the profile fragment obtains scoped to itself.
 */
package com.meltavio.kajou.ui.mon_kajou.profil;

import androidx.lifecycle.ViewModel;

public class MonProfilViewModel extends ViewModel {
}
