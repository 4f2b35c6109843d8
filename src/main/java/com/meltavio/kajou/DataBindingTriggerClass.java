/*
 * Empty class with no fields or methods.
 */
package com.meltavio.kajou;

public class DataBindingTriggerClass {
}
