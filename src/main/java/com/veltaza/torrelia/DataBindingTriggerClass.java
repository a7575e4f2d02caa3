/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltaza.torrelia;

public class DataBindingTriggerClass {
}
