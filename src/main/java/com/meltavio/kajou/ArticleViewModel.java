/*
 * Declares a ViewModel subclass that adds no fields or methods.
 */
package com.meltavio.kajou;

import androidx.lifecycle.ViewModel;

public class ArticleViewModel extends ViewModel {
}
