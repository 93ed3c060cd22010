/*
 * Empty public class with no fields or methods.
 */
package com.renvania.prycam_home_professional;

public class DataBindingTriggerClass {
}
