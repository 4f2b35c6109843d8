/*
 * Holds no state; LastViewedContent obtains it as a fragment-scoped view model.
 */
package com.meltavio.kajou.ui.last_viewed_content;

import androidx.lifecycle.ViewModel;

public class LastViewedContentViewModel extends ViewModel {
}
